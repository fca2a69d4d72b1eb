/*
 * Shows a full-width gallery of ImagesVideo items in a dialog. It pairs a horizontal RecyclerView
 * that snaps one page at a time with a second RecyclerView of indicator dots, kept in step through
 * a scroll listener. Both lists open at the position passed in, and the indicator is hidden when
 * there is exactly one item. The gallery adapter gets the lifecycle owner; cancelling the dialog
 * calls its onPause, while the back key calls its onDestroy before dismissing.
 */
package com.evrelix.evrelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.adapter.PDPGalleryDialogAdapter;
import com.evrelix.evrelix.adapter.PDPGalleryDialogIndicatorAdapter;
import com.evrelix.evrelix.autoplayvideo.ImagesVideo;
import com.evrelix.evrelix.utils.PDPImageScrollListener;

import java.util.ArrayList;

public class PDPGalleryDialog extends Dialog {
    Context context;
    ArrayList<ImagesVideo> galleryData;
    /**
     * Start index for both the gallery and the indicator; it is not range-checked here.
     */
    int viewPagerPosition;
    RecyclerView galleryRecyclerview;
    PDPGalleryDialogAdapter pdpGalleryAdapter;
    RecyclerView viewPagerIndicator;
    LifecycleOwner lifecycleOwner;

    public PDPGalleryDialog(@NonNull Context context, int viewPagerPosition, ArrayList<ImagesVideo> galleryData, LifecycleOwner lifecycleOwner) {
        // The base Dialog is themed with TransparentDialog; the width is widened later in
        // onCreate.
        super(context, R.style.TransparentDialog);
        this.context = context;
        this.viewPagerPosition = viewPagerPosition;
        this.galleryData = galleryData;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdp_gallery_dialog);
        galleryRecyclerview = (RecyclerView) findViewById(R.id.pdp_gallery_rv);
        viewPagerIndicator = (RecyclerView) findViewById(R.id.dot_carousel_indicator_gallery_rv);
        pdpGalleryAdapter = new PDPGalleryDialogAdapter(context, galleryData, lifecycleOwner);
        galleryRecyclerview.setAdapter(pdpGalleryAdapter);

        // Create and attach the PagerSnapHelper
        SnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper settles each fling on a single item, so the gallery behaves like a
        // pager.
        snapHelper.attachToRecyclerView(galleryRecyclerview);

        // Posted so the scroll runs after the RecyclerView has been laid out and its layout
        // manager is usable; skipped for a single item, where position 0 is already shown.
        galleryRecyclerview.post(() -> {
            if (galleryRecyclerview.getLayoutManager() != null && galleryData.size() > 1) {
                galleryRecyclerview.getLayoutManager().scrollToPosition(viewPagerPosition);
            }
        });


        // The indicator adapter gets the start position too, so its first selection matches the
        // page scrolled to above.
        PDPGalleryDialogIndicatorAdapter indicatorAdapter = new PDPGalleryDialogIndicatorAdapter(context, galleryData, viewPagerPosition);
        viewPagerIndicator.setAdapter(indicatorAdapter);

        viewPagerIndicator.post(() -> {
            if (viewPagerIndicator.getLayoutManager() != null && galleryData.size() > 1) {
                viewPagerIndicator.getLayoutManager().scrollToPosition(viewPagerPosition);
            }
        });

        // The cast assumes the layout gives the gallery a LinearLayoutManager; the indicator
        // adapter's setSelection is handed to the listener as its callback.
        galleryRecyclerview.addOnScrollListener(new PDPImageScrollListener((LinearLayoutManager) galleryRecyclerview.getLayoutManager(), indicatorAdapter::setSelection));
        // Hidden only for exactly one item; an empty list leaves the indicator visible.
        if(galleryData.size() == 1){
            viewPagerIndicator.setVisibility(View.GONE);
        }else{
            viewPagerIndicator.setVisibility(View.VISIBLE);
        }
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // copyFrom keeps the window's existing attributes, so only the width changes to fill
            // the screen.
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }

        // The back key never reaches this listener because onBackPressed is overridden; it runs on
        // other cancel paths such as touching outside, and only pauses the adapter.
        setOnCancelListener(dialogInterface -> {
                    pdpGalleryAdapter.onPause();
                }
        );

    }


    @Override
    public void onBackPressed() {
        dismissDialog();
    }

    /**
     * Releases the adapter first, then closes with super.dismiss().
     */
    private void dismissDialog() {
        pdpGalleryAdapter.onDestroy();
        super.dismiss();
    }
}
