// Stand-in for the push SDK (com.pushwoosh, not served here): the base class of the app's
// notification factory, and the SDK's part of delivering a push to it.
package com.pushwoosh.notification;

import android.app.Notification;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

public abstract class PushwooshNotificationFactory {
    /** The manifest meta-data that names the app's factory class. */
    public static final String FACTORY_META_DATA = "com.pushwoosh.notification_factory";

    private Context applicationContext;

    public abstract Notification onGenerateNotification(PushMessage message);

    /** A push carries no large icon here. */
    protected Bitmap getLargeIcon(PushMessage message) {
        return null;
    }

    public final Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Delivers a received push: creates the factory that the manifest names, gives it the
     * application context and lets it build and post the notification.
     */
    public static Notification deliver(Context context, PushMessage message) throws Exception {
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                context.getPackageName(), PackageManager.GET_META_DATA);
        PushwooshNotificationFactory factory = (PushwooshNotificationFactory) Class
                .forName(info.metaData.getString(FACTORY_META_DATA))
                .getDeclaredConstructor().newInstance();
        factory.applicationContext = context.getApplicationContext();
        return factory.onGenerateNotification(message);
    }
}
