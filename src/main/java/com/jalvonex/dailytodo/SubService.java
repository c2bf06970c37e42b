/*
 * Builds a daily check-in reminder notification, in a morning and an evening variant that differ
 * only in their body text; the title carries the value from DateUtils.getToday(). Tapping either
 * variant opens the activity that handles ACTION_CLICK_NOTIFICATION_TIPS. Both variants post under
 * the same NOTIFICATION_ID, so posting one replaces whichever is showing. The static morningMode
 * flag, shared by every caller, decides which variant onCreate builds when the service starts.
 */
package com.jalvonex.dailytodo;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;

import androidx.annotation.Nullable;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.util.DateUtils;
import app.util.Logger;

public class SubService extends Service {

    /**
     * Read only in onCreate, so set it before the service is created to pick the morning (true) or
     * evening (false) text.
     */
    public static boolean morningMode = true;
    public static final String ACTION_CLICK_NOTIFICATION_TIPS = "daytodo.action.click_notification_tips";
    /**
     * Both variants use this one id, and the system treats a notify with an id already on screen
     * as an update of that notification.
     */
    public static int NOTIFICATION_ID = 1001;


    /**
     * Builds the morning reminder but posts it only when isNeedTrigger is true; otherwise the
     * method just builds it and writes the log line.
     */
    public static void showMorningNotification(SubService subService, boolean isNeedTrigger) {
        Intent intent = new Intent(ACTION_CLICK_NOTIFICATION_TIPS);
        // MainActivity is not exported: from Android 14 an implicit intent reaches it only when it
        // names this package.
        intent.setPackage(App.app.getPackageName());
        // Recent Android releases require an explicit mutability flag on a PendingIntent. Because
        // both methods use request code 0 and an identical intent, they match the same
        // PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(App.app, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(App.app, App.CHANNEL_ID)
                .setContentTitle("打卡提醒【" + DateUtils.getToday() + "】")
                .setContentText("一日之计在于晨，期待您今日继续坚持~")
                .setSmallIcon(R.drawable.icon_back)
                .setLargeIcon(BitmapFactory.decodeResource(App.app.getResources(), R.drawable.icon_back))
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .build();
        if (isNeedTrigger) {
            NotificationManagerCompat.from(App.app)
                    .notify(NOTIFICATION_ID, notification);
        }
        Logger.log("MainForeService","-------sub--sendDailyPushMorning--------");
    }

    public static void showTonightNotification(SubService subService, boolean isNeedTrigger) {
        Intent intent = new Intent(ACTION_CLICK_NOTIFICATION_TIPS);
        intent.setPackage(App.app.getPackageName());
        PendingIntent contentIntent = PendingIntent.getActivity(App.app, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(App.app, App.CHANNEL_ID)
                .setContentTitle("打卡提醒【" + DateUtils.getToday() + "】")
                .setContentText("自律打卡继续，期待您今晚完成~")
                .setSmallIcon(R.drawable.icon_back)
                .setLargeIcon(BitmapFactory.decodeResource(App.app.getResources(), R.drawable.icon_back))
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .build();
        if (isNeedTrigger) {
            NotificationManagerCompat.from(App.app)
                    .notify(NOTIFICATION_ID, notification);
        }
        Logger.log("MainForeService","-------sub--sendDailyPushTonight--------");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.log("MainForeService","-------sub--onCreate--------");
        // Passes false, so starting the service builds the chosen variant and logs it without
        // posting it.
        if (morningMode){
            showMorningNotification(this,false);
        }else{
            showTonightNotification(this,false);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
