/*
 * Wraps one loading Dialog bound to an Activity, built lazily on the first showDialog and reused
 * afterwards. hideDialog only dismisses it, so the next showDialog shows the same instance again.
 */
package com.evrelix.evrelix.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;

import com.evrelix.evrelix.R;
import com.bumptech.glide.Glide;

public class CustomProgressDialog {

    private Activity activity;
    private Dialog dialog;


    /**
     * Must be called before the first showDialog to affect touch-outside cancelling, because that
     * is set only when the dialog is built. Later shows reapply only the back-button
     * cancelability.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    private boolean cancelable=true;

    public CustomProgressDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog() {
        // Any exception while building or showing is printed and swallowed, so callers never see a
        // failure.
        try {
            if (dialog == null) {
                dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(cancelable);
                dialog.setCanceledOnTouchOutside(cancelable);
                dialog.setContentView(R.layout.dialog_modist_loding);
                ImageView imgLoader = dialog.findViewById(R.id.image_loader);
                // The looping loader drawable is loaded through Glide into the layout's image
                // view, with the same drawable as its placeholder.
                Glide.with(activity).load(R.drawable.modist_loading)
                        .placeholder(R.drawable.modist_loading)
                        .centerCrop().into(imgLoader);
                dialog.show();
            } else if (!dialog.isShowing()) {
                dialog.setCancelable(cancelable);
                dialog.show();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideDialog() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
