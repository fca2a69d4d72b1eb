/*
 * Shows an existing ExoPlayer in a full-screen dialog and shuts it down when the dialog closes.
 * onCreate attaches the given player to the dialog's own PlayerView. Closing with the close icon
 * or the back button runs dismissDialog, which detaches the view, stops and releases the player,
 * and reports position and playing state to the dismiss listener before the dialog closes.
 */
package com.evrelix.evrelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.interfaces.FullScreenDialogDismissListener;

public class FullScreenVideoDialog extends Dialog {
    private ImageView closeDialog;
    private final ExoPlayer exoPlayer;
    private FullScreenDialogDismissListener dismissListener;

    /**
     * The playerView and parent arguments are not stored; only the context, player and listener
     * are used.
     */
    public FullScreenVideoDialog(Context context,ExoPlayer exoPlayer, PlayerView playerView, ViewGroup parent, FullScreenDialogDismissListener dismissListener) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.exoPlayer = exoPlayer;
        this.dismissListener = dismissListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.full_screen_dialog);
        closeDialog=findViewById(R.id.closeDialogIv);
        PlayerView playerView = findViewById(R.id.full_screen_player_view);
        playerView.setPlayer(exoPlayer);
        closeDialog.setOnClickListener(v-> dismissDialog());
    }

    @Override
    public void onBackPressed() {
        dismissDialog();
    }

    public void dismissDialog() {
        // Playing state is read first, before stop() changes it.
        boolean isPLaying = exoPlayer.isPlaying();
        PlayerView playerView = findViewById(R.id.full_screen_player_view);
        if (playerView.getPlayer() != null) {
            playerView.setPlayer(null);
        }
        ViewGroup parentView = (ViewGroup) playerView.getParent();
        if (parentView != null) {
            parentView.removeView(playerView);
        }
        exoPlayer.stop();
        exoPlayer.release();
        dismissListener.onDialogDismissed(exoPlayer.getCurrentPosition(), isPLaying);
        super.dismiss();
    }
}
