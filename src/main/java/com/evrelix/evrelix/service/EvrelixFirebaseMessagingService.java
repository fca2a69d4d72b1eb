/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. A message whose data payload the
 * MoEngage helper recognises is handed to that SDK. The application is then flagged to load the
 * home page, and a local broadcast with the action "notification_received_broadcast" notifies
 * listeners in the app. Any other message is shown as a system notification that opens
 * HomeActivity. New tokens are forwarded to the MoEngage helper.
 */
package com.evrelix.evrelix.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.HomeActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.pushbase.MoEPushHelper;

public class EvrelixFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Because the id is fixed, each non-MoEngage push replaces the notification previously posted
     * with this id instead of stacking beside it.
     */
    private static final int NOTIFICATION_ID = 6578;
    private static final int REQUEST_CODE = 1;

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if (MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.getData())) {
            MoEFireBaseHelper.Companion.getInstance().passPushPayload(getApplicationContext(), remoteMessage.getData());

            ModistApplication.getInstance().setLoadHomePageAfterNotification(true);

            // Only receivers registered through LocalBroadcastManager in this process for this
            // exact action string get this broadcast.
            Intent notificationIntent = new Intent("notification_received_broadcast");
            LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(notificationIntent);
        } else {
            // Not a MoEngage push: show it from the data payload's title and body.
            showNotifications(remoteMessage.getData().get("title"), remoteMessage.getData().get("body"));
        }
    }


    private void showNotifications(String title, String body) {

        Intent notificationIntent = new Intent(this, HomeActivity.class);

        // FLAG_UPDATE_CURRENT reuses any existing pending intent with the same request code and
        // intent, updating its extras. FLAG_IMMUTABLE stops other apps from altering the wrapped
        // intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, REQUEST_CODE, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        Notification notification = new NotificationCompat.Builder(this, "channel_id")
                .setContentText(body)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_notification_small_icon_default)
                .build();

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notification);

    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        MoEFireBaseHelper.Companion.getInstance().passPushToken(getApplicationContext(), token);
    }
}
