/*
 * Wraps AppWidgetManager for the AllNoteAppWidgetProvider widget: one call asks the launcher to
 * pin a widget, and the other checks whether any already exist.
 */
package app.util

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import com.jalvonex.dailytodo.widget.AllNoteAppWidgetProvider

class AppWidgetUtils {
    companion object {
        const val TAG = "AppWidgetUtils"

        /**
         * On API levels below 26 (Android O) the request is skipped and nothing is shown; the log
         * line is written in either case.
         */
        fun requestPinWidget(context: Context) {
            Logger.log(TAG, "---already--add---not--real--")
            val provider = ComponentName(context, AllNoteAppWidgetProvider::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                appWidgetManager.requestPinAppWidget(provider, null, null)
            }
        }

        /**
         * Returns true once at least one widget id exists for the provider and logs the count;
         * zero ids gives false.
         */
        fun hasWidgets(context: Context): Boolean {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val widgets =
                appWidgetManager.getAppWidgetIds(
                    ComponentName(context, AllNoteAppWidgetProvider::class.java),
                )
            if (widgets.size != 0) {
                Logger.log(TAG, "---already--add---" + widgets.size)
                return true
            } else {
                return false
            }
        }
    }
}
