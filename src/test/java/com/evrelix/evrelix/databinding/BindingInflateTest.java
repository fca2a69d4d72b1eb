/*
 * Inflates three generated binding classes through a themed inflater and checks their fields. The
 * one-argument inflate of an activity layout should reach views inside its included layouts. The
 * three-argument form with attach set to true should put the root under the given parent. The
 * two-argument form of a merge layout should place its views directly in the parent.
 */
package com.evrelix.evrelix.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.evrelix.evrelix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts hold every view their binding classes look up, so each form of inflate() binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * The bare application context has no activity theme, so the wrapper applies AppTheme so that
     * theme attributes resolve during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void activityLayoutBindsItsIncludes() {
        ActivityAddAddressBinding b = ActivityAddAddressBinding.inflate(inflater);
        // Included layouts show up as nested binding fields, and these assertions reach through
        // them to views inside the includes.
        assertNotNull(b.toolbar.imageWishlist);
        assertNotNull(b.textHeaderTitle.textUnderlineTitle);
        assertNotNull(b.ccpLoadFullNumber);
    }

    @Test
    public void listItemBindsInsideItsParent() {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        ItemMyOrderShipmentDetailsBinding b = ItemMyOrderShipmentDetailsBinding.inflate(inflater, parent, true);
        // With attachToParent set to true, the inflated root is added to the FrameLayout.
        assertSame(parent, b.getRoot().getParent());
        assertNotNull(b.orderStatusTrack.progressBar2);
    }

    @Test
    public void mergeLayoutAddsItsViewsToTheParent() {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        ExoSimplePlayerViewBinding b = ExoSimplePlayerViewBinding.inflate(inflater, parent);
        // A merge layout has no root view of its own, so surfaceView's parent is the FrameLayout
        // passed in.
        assertSame(parent, b.surfaceView.getParent());
    }
}
