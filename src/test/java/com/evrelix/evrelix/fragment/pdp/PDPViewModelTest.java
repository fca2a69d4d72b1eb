/*
 * Checks that PDPViewModel delivers review pages through one LiveData, where each getRatings call
 * replaces the stored RatingsResponse. The first call, with 0 as its second argument, must report
 * the total and a full first page. The call with 1 must bring back only the leftover review, and
 * its id must differ from every id on the first page. The two trailing arguments stay 1 in both
 * calls.
 */
package com.evrelix.evrelix.fragment.pdp;

import static com.evrelix.evrelix.fragment.pdp.PdpTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.evrelix.evrelix.model.ratings.RatingsResponse;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Ratings and reviews as the product page pages them (5 a page): W1001 has 6 reviews.
 */
@RunWith(RobolectricTestRunner.class)
public class PDPViewModelTest {

    @BeforeClass
    public static void server() {
        PdpTestSupport.startServer();
    }

    @Before
    public void start() {
        PdpTestSupport.startGuestSession();
    }

    @Test
    public void reviews_secondPageLoads() {
        PDPViewModel viewModel = new PDPViewModel();
        viewModel.getRatings("W1001", 0, 1, 1);
        // The response arrives asynchronously, so the looper is driven until the LiveData holds a
        // value.
        idleUntil(() -> viewModel.getRatingsResponseMutableLiveData().getValue() != null);
        RatingsResponse first = viewModel.getRatingsResponseMutableLiveData().getValue();
        assertEquals(6, first.getReviews().getTotalReviews());
        assertEquals(5, first.getReviews().getReviews().size());

        viewModel.getRatings("W1001", 1, 1, 1);
        // The comparison is by reference: the wait ends only when a new response object replaces
        // first.
        idleUntil(() -> viewModel.getRatingsResponseMutableLiveData().getValue() != first);
        RatingsResponse second = viewModel.getRatingsResponseMutableLiveData().getValue();
        assertEquals(1, second.getReviews().getReviews().size());
        // The one review on the second page must not repeat any of the five from the first page,
        // so the pages do not overlap.
        for (int i = 0; i < 5; i++)
            assertNotEquals(first.getReviews().getReviews().get(i).getId(), second.getReviews().getReviews().get(0).getId());
    }
}
