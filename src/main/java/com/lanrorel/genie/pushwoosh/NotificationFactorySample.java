/*
 * Builds and posts a notification for each incoming Pushwoosh push message instead of the
 * library's default layout. The message text is both the collapsed text and the expanded big-text
 * body, titled with the app name. Tapping the notification opens LanroRelActivity through a
 * one-shot PendingIntent. On Android O and later it first registers the channel the builder posts
 * to, and the icons and accent colour depend on whether the device runs Lollipop or later.
 */
package com.lanrorel.genie.pushwoosh;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lanrorel.genie.LanroRelActivity;
import com.lanrorel.genie.R;
import com.pushwoosh.notification.PushMessage;
import com.pushwoosh.notification.PushwooshNotificationFactory;

public class NotificationFactorySample extends PushwooshNotificationFactory {

    private static final String TAG = "NotificationFactorySamp";
    Notification notification;
    NotificationCompat.Builder builder;
    String id = "default_channel_id";

    @Override
    public Notification onGenerateNotification(PushMessage message) {
        Log.d(TAG, "onGenerateNotification: ");

        Intent notificationIntent = new Intent(getApplicationContext(), LanroRelActivity.class);
        // NEW_TASK is required when starting from a non-activity context. Combined with
        // CLEAR_TASK, a tap starts LanroRelActivity at the root of a fresh task.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // FLAG_ONE_SHOT lets this PendingIntent fire only once, and request code 0 is shared by
        // every notification built here.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent,
                PendingIntent.FLAG_ONE_SHOT);

        // The manager registers the channel and later posts with the fixed id 0, so a newer push
        // replaces one still showing.
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26; re-creating an existing channel with the same id on
        // each push does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("default_channel_id", "Actor Genie", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The channel id must match the one registered above, or Android O and later will not show
        // the notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "default_channel_id")
                .setContentTitle(getApplicationContext().getResources().getString(R.string.app_name))
                .setContentText(message.getMessage())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);


        // Expanded, the full message shows instead of the single truncated line from
        // setContentText.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message.getMessage());
        bigTextStyle.setBigContentTitle(getApplicationContext().getResources().getString(R.string.app_name));
        builder.setStyle(bigTextStyle);

        // Lollipop and later get a tinted small icon in the colour (255, 163, 26) plus a large
        // icon; the cast requires that mipmap to load as a BitmapDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.mipmap.notitrasparent);
            builder.setColor(Color.rgb(255, 163, 26));
            builder.setLargeIcon(((BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.mipmap.pw_notification)).getBitmap());
        } else {
            builder.setSmallIcon(R.drawable.notification_icon);
        }


        // Show a simple notification
        notificationManager.notify(0, builder.build());

        return notification;
    }

    /**
     * Defers to the base class; onGenerateNotification above sets its own large icon and does not
     * call this.
     */
    @Override
    protected Bitmap getLargeIcon(PushMessage message) {
        return super.getLargeIcon(message);
    }


}
