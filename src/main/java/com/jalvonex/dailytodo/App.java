/*
 * Application subclass whose onCreate publishes the instance and its application context in static
 * fields and creates the notification channel. Other code reaches the app through these statics or
 * the two getters, which give null until onCreate has run.
 */
package com.jalvonex.dailytodo;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * The application: holds the process-wide context that the storage code, the settings and the
 * notifications read, and registers the notification channel they post on.
 */
public class App extends Application {

    /** The channel every notification of the app is posted on (its id is also its name). */
    public static final String CHANNEL_ID = "默认通知通道";

    public static App app;

    public static Context context;

    /** Id of the timer's notification. */
    public static int timerNotificationId = 1002;

    public static App getInstance() {
        return app;
    }

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: the settings, the stores and the word lists read these on first touch.
        app = this;
        context = getApplicationContext();
        createNotificationChannel();
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26 on. Creating a channel whose id already
        // exists does not add a second one, so this can run on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID,
                    NotificationManager.IMPORTANCE_HIGH);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
