/*
 * Retrofit endpoint posting an order-note request to APPOrder-AddNotesToOrder, resolved against
 * whichever base URL built the Retrofit instance.
 */
package com.evrelix.evrelix.tabby.api;

import com.evrelix.evrelix.tabby.model.ordernote.OrderNoteRequest;
import com.evrelix.evrelix.tabby.model.ordernote.OrderNoteResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TabbyOCAPIService {


    @POST("APPOrder-AddNotesToOrder")
    Call<OrderNoteResponse> orderNotesApi(@Body OrderNoteRequest orderNoteRequest);

}
