/*
 * Builds the home-screen widget: a title, a list whose rows come from GridViewWidgetService with
 * the daily data type, two buttons that open MainActivity in a given mode, and a time label. A
 * refresh comes either from the system through onUpdate or from the custom broadcast that
 * sendUpdateBroadcast sends. onReceive catches that broadcast and refreshes every placed instance
 * of this provider. Both paths end in updateWidget, which pushes fresh RemoteViews and then asks
 * the host to reload the list rows.
 */
package com.jalvonex.dailytodo.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.jalvonex.dailytodo.MainActivity;
import com.jalvonex.dailytodo.R;

import app.util.DateUtils;
import app.util.Logger;

public class AllNoteAppWidgetProvider extends AppWidgetProvider {
    public static final String TAG = "AllNoteAppWidgetProviderTag";
    public  static final String ACTION_UPDATE_ALL_NOTE = "com.android.note.widget.UPDATE_ALL_NOTE";

    /**
     * The title argument is only written to the log; the shown text comes from string resources
     * and the current time.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, String title) {
        Logger.log(TAG, "--updateAppWidget--, title:" + title);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.all_note_appwidget_layout);
        views.setTextViewText(R.id.title, context.getString(R.string.app_name_all));

        // 多行行为打点
        Intent serviceIntent = new Intent(context, GridViewWidgetService.class);
        // The data type decides which habits GridViewFactory keeps; FREQUENCY_DAILY keeps the
        // daily ones.
        serviceIntent.putExtra(GridViewWidgetService.EXTRA_DATA_TYPE, GridViewWidgetService.FREQUENCY_DAILY);
        views.setRemoteAdapter(R.id.card_list_view, serviceIntent);

        // 全部备忘录清理
        Intent actionIntent = new Intent(context, MainActivity.class);
        actionIntent.putExtra(MainActivity.KEY_OPEN_TYPE, MainActivity.OPEN_CLEAR_DATA);
        // The two PendingIntents use distinct request codes (100 and 101) because their intents
        // differ only in extras, which intent matching ignores; with one shared code the second
        // getActivity call would return the first PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 100, actionIntent, PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.delete_all_data, pendingIntent);

        // 退出登入
        Intent logoutIntent = new Intent(context, MainActivity.class);
        logoutIntent.putExtra(MainActivity.KEY_OPEN_TYPE, MainActivity.OPEN_LOGOUT);
        PendingIntent logoutPendingIntent = PendingIntent.getActivity(context, 101, logoutIntent, PendingIntent.FLAG_MUTABLE);
        views.setOnClickPendingIntent(R.id.login_out, logoutPendingIntent);

        // 当前时间
        views.setTextViewText(R.id.daily_area_title, "-测试-" + DateUtils.getNowDateTime());
        appWidgetManager.updateAppWidget(appWidgetId, views);
        // The host keeps the list's rows while the adapter intent stays the same: ask it to load
        // them again (GridViewFactory.onDataSetChanged), so new habits and marks show.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.card_list_view);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log(TAG, "--onReceive--" + intent);
        // Only this app's own action is handled here; anything else goes to the base class, which
        // turns the standard widget broadcasts into the onUpdate call.
        if ( ACTION_UPDATE_ALL_NOTE.equals( intent.getAction() ) ) {
            AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            ComponentName cn = new ComponentName(context, getClass());
            // If no instance of this widget is placed, the array is empty and nothing is redrawn.
            int[] appWidgetIds = mgr.getAppWidgetIds(cn);
            for (int id : appWidgetIds) {
                updateWidget(context, mgr, id, "收到广播");
            }
        } else {
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Logger.log(TAG, "onUpdate--appWidgetIds--" + appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId, "onUpdate()" + appWidgetId);
        }
    }

    public static void sendUpdateBroadcast(Context context) {
        // The intent names this provider class, so the broadcast is delivered straight to it.
        Intent intent = new Intent(ACTION_UPDATE_ALL_NOTE, null, context, AllNoteAppWidgetProvider.class);
        context.sendBroadcast(intent);
    }

}
