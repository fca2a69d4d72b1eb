/*
 * Exposes recommendation loading to the UI through three LiveData values: a progress flag, the
 * last error and the filled slot list. getEinsteinProducts runs the repository pipeline and
 * attaches each returned product list to the repository's slot at the same index. sendViewProduct
 * fires a view event and discards the reply. Every subscription goes into one CompositeDisposable,
 * which is cleared when the ViewModel is cleared.
 */
package com.evrelix.evrelix.vissi;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evrelix.evrelix.model.PDPResponse;
import com.evrelix.evrelix.model.recommender.PDPListResponse;
import com.evrelix.evrelix.vissi.models.RecommendationSlot;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

public class RecommendationViewModel extends ViewModel {
    /**
     * Collects both kinds of subscription so onCleared can dispose them together.
     */
    private CompositeDisposable disposable;

    private MutableLiveData<Throwable> throwableMutableLiveData;

    private MutableLiveData<List<RecommendationSlot>> einsteinRecommendationListMutableLiveData;

    private MutableLiveData<Boolean> progressStatusMutableLiveData;

    private RecommendationRepository recommendationRepository;

    public RecommendationViewModel() {
        disposable = new CompositeDisposable();
        throwableMutableLiveData = new MutableLiveData<>();
        recommendationRepository = new RecommendationRepository();
        einsteinRecommendationListMutableLiveData = new MutableLiveData<>();
        progressStatusMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<Boolean> getProgressStatusMutableLiveData() {
        return progressStatusMutableLiveData;
    }

    public MutableLiveData<Throwable> getThrowableMutableLiveData() {
        return throwableMutableLiveData;
    }

    public MutableLiveData<List<RecommendationSlot>> getEinsteinRecommendationListMutableLiveData() {
        return einsteinRecommendationListMutableLiveData;
    }

    public void getEinsteinProducts(String customerID, PDPResponse pdpResponse, String slotKey) {

        // Uses postValue, so the true value is delivered asynchronously on the main thread.
        progressStatusMutableLiveData.postValue(true);

        disposable.add(recommendationRepository.getEinsteinProducts(customerID, pdpResponse, slotKey)
                .subscribeWith(new DisposableSingleObserver<List<PDPListResponse>>() {
                    @Override
                    public void onSuccess(@androidx.annotation.NonNull List<PDPListResponse> pdpListResponseList) {
                        // This list holds only the slots that were requested, in the same order as
                        // pdpListResponseList, so index i pairs each response with its slot.
                        List<RecommendationSlot> recommendationBeans = recommendationRepository.getEinsteinRecommendationSlotList();
                        for (int i = 0; i < pdpListResponseList.size(); i++) {
                            // Labels each product list with the title of its slot.
                            pdpListResponseList.get(i).set_type(recommendationBeans.get(i).title);
                            recommendationBeans.get(i).pdpListResponse = pdpListResponseList.get(i);

                        }
                        // setValue can be used here because the repository delivers results on the
                        // main thread.
                        einsteinRecommendationListMutableLiveData.setValue(recommendationBeans);
                        progressStatusMutableLiveData.postValue(false);
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {
                        e.printStackTrace();
                        throwableMutableLiveData.postValue(e);
                        // Posts false on failure as well, so the progress flag clears after an
                        // error.
                        progressStatusMutableLiveData.postValue(false);
                    }
                }));
    }

    /**
     * Sends the view event; nothing is exposed to the UI on success or failure.
     */
    public void sendViewProduct(String customerID, PDPResponse pdpResponse) {

        disposable.add(recommendationRepository.sendViewProducts(customerID, pdpResponse)
                .subscribeWith(new DisposableSingleObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(@androidx.annotation.NonNull ResponseBody pdpListResponseList) {
                        try {
                            // Reading the body consumes it, and the text is discarded.
                            pdpListResponseList.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the pending requests so their callbacks don't run after the ViewModel is gone.
        disposable.clear();
    }
}
