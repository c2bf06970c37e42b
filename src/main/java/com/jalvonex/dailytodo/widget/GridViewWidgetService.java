/*
 * Supplies the rows of the widget's list: each request builds a GridViewFactory bound to the
 * intent's data_type extra, which chooses a daily, weekly or monthly filter. The factory loads
 * every action from ActionRepository, keeps the matching ones, and lays them out three per row.
 * getViewAt fills the three cells of one row and hides the cells that fall past the end of the
 * list. onDataSetChanged reloads the filtered list when the host is told that the widget data
 * changed.
 */
package com.jalvonex.dailytodo.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.jalvonex.dailytodo.App;
import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.SetUpActionActivity;
import com.jalvonex.dailytodo.bean.ActionDetail;

import java.util.ArrayList;

import app.marked.MarkIconProvider;
import app.storage.ActionRepository;
import app.util.ActionDrawables;
import app.util.AppSettings;
import app.util.DateUtils;
import app.util.IconResourcePool;
import app.util.Logger;
import app.util.ViewUtils;

/**
 * 矩阵小部件 RemoteViewsService 类。
 * 这是一个服务类，用于向矩阵小部件提供数据。它使用 GridViewFactory 类来创建数据源
 */
public class GridViewWidgetService extends RemoteViewsService {
    public static final String TAG = "GridViewWidgetServiceTag";
    /** 传递数据类型的额外键 */
    public static final String EXTRA_DATA_TYPE = "data_type";
    public static final int FREQUENCY_DAILY = 1;
    public static final int FREQUENCY_WEEKLY = 2;
    public static final int FREQUENCY_MONTHLY = 3;

    /**
     * Besides counting frequency types, this value of 3 also serves as the number of cells per row
     * and as the reported view type count.
     */
    public static final int FREQUENCY_TYPE_COUNT = 3;

    @Override
    public RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Each call creates a new factory bound to the data type carried by this intent.
        return new GridViewFactory(this.getApplicationContext(), intent);
    }

    /**
     * GridView 适配器数据提供者。
     * 这是一个内部类，用于提供 GridView 的数据。它实现了 RemoteViewsService.RemoteViewsFactory 接口，并实现了该接口的方法。
     */
    public class GridViewFactory implements RemoteViewsService.RemoteViewsFactory {
        public Context context;
        public ArrayList<ActionDetail> actions;
        public int frequencyType = FREQUENCY_DAILY;
        /**
         * These arrays run in parallel: entry i in each one is a view id for cell i (0 to 2) of
         * the row layout.
         */
        public int[] bgIds = {R.id.img_icon_bg_1, R.id.img_icon_bg_2, R.id.img_icon_bg_3};
        public int[] iconIds = {R.id.img_icon_1, R.id.img_icon_2, R.id.img_icon_3};
        public int[] iconTextIds = {R.id.txt_icon_1, R.id.txt_icon_2, R.id.txt_icon_3};
        public int[] titleIds = {R.id.txt_title_1, R.id.txt_title_2, R.id.txt_title_3};
        public int[] areaIds = {R.id.area_1, R.id.area_2, R.id.area_3};
        public int[] stateIds = {R.id.states_1, R.id.states_2, R.id.states_3};
        public String todayKey = DateUtils.formatMillis(DateUtils.DATE_PATTERN, System.currentTimeMillis());

        /**
         * 构造函数，传递上下文对象
         * @param context 上下文对象
         */
        public GridViewFactory(Context context, Intent intent) {
            // A missing extra falls back to daily, the same default the field has.
            frequencyType = intent.getIntExtra(EXTRA_DATA_TYPE, FREQUENCY_DAILY);
            Logger.log(TAG, "----data_type:" + frequencyType);
            this.context = context;
            actions = loadActions();
        }

        /**
         * Returns only the actions matching frequencyType. Meanwhile the actions field holds the
         * full repository list; the constructor and onDataSetChanged then overwrite it with the
         * filtered result.
         */
        public final ArrayList<ActionDetail> loadActions() {
            actions = ActionRepository.Companion.getInstance().getActions();
            ArrayList<ActionDetail> filtered = new ArrayList<>();
            for (ActionDetail action : actions) {
                if (matchesFrequency(action)) {
                    filtered.add(action);
                }
            }
            return filtered;
        }

        public final void bindActionItem(int bgId, int iconId, int iconTextId,
                                    RemoteViews remoteViews,
                                    ActionDetail action) {
            // The icon type is stored as an ordinal of SetUpActionActivity.IconType. For IMAGE,
            // actionIconResource holds a decimal index into IconResourcePool, and Integer.parseInt
            // throws if it is not numeric.
            if (action.getActionIconType() == SetUpActionActivity.IconType.IMAGE.ordinal()) {
                String actionIconResource = action.getActionIconResource();
                int iconResId = IconResourcePool.getResourceId(Integer.parseInt(actionIconResource));
                remoteViews.setImageViewResource(iconId, iconResId);
                remoteViews.setViewVisibility(iconId, View.VISIBLE);
                remoteViews.setViewVisibility(iconTextId, View.GONE);
                int bgResource = action.getActionBgResource();
                // A background resource that AppSettings does not list is replaced by a bitmap
                // generated at 19dp; a listed one is set directly as a resource.
                if (!AppSettings.Companion.containsIconDrawable(bgResource)) {
                    int bgSize = ViewUtils.dpToPxWithContext(App.app, 19.0F);
                    remoteViews.setImageViewBitmap(bgId, ActionDrawables.createBitmapFromBackground(bgSize));
                } else {
                    remoteViews.setImageViewResource(bgId, bgResource);
                }
            } else {
                // A text icon hides the image view, shows the text, and always gets a generated
                // 18dp background bitmap.
                remoteViews.setViewVisibility(iconId, View.GONE);
                remoteViews.setViewVisibility(iconTextId, View.VISIBLE);
                remoteViews.setTextViewText(iconTextId, action.getActionIconText());
                int bgSize = ViewUtils.dpToPxWithContext(App.app, 18.0F);
                remoteViews.setImageViewBitmap(bgId, ActionDrawables.createBitmapFromBackground(bgSize));
            }
        }

        /**
         * @Description 检查给定的 `ActionDetail` 对象是否匹配配置的频率类型
         * @param action 要检查的 `ActionDetail` 对象
         * @return 如果 `ActionDetail` 对象匹配配置的频率类型，则为 `true`; 否则为 `false`
         */
        public boolean matchesFrequency(ActionDetail action) {
            // Any type value other than the three constants falls back to the daily check.
            if (frequencyType == FREQUENCY_DAILY) {
                return action.isFrequencyDaily();
            } else if (frequencyType == FREQUENCY_WEEKLY) {
                return action.isFrequencyWeekly();
            } else if (frequencyType == FREQUENCY_MONTHLY) {
                return action.isFrequencyMonthly();
            }
            return action.isFrequencyDaily();
        }

        /**
         * 数据发生更改。
         */
        @Override
        public void onDataSetChanged() {
            actions = loadActions();
        }

        /**
         * 获取行数（每行三项）。
         * @return 行数
         */
        @Override
        public int getCount() {
            // Rounds up when dividing by three cells per row: 7 actions give 7 % 3 = 1, so 7 / 3 +
            // 1 = 3 rows; 6 give 2 rows; an empty list gives 0 rows.
            return actions.size() % FREQUENCY_TYPE_COUNT == 0 ? actions.size() / FREQUENCY_TYPE_COUNT : actions.size() / FREQUENCY_TYPE_COUNT + 1;
        }

        /**
         * 获取指定行的 RemoteViews 对象。
         * @param itemIndex 行索引
         * @return 指定行的 RemoteViews 对象
         */
        @Override
        public RemoteViews getViewAt(int itemIndex) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.mark_action_item_view_appwidget);
            Logger.log(TAG, "----position:" + itemIndex);
            for (int i = 0; i < FREQUENCY_TYPE_COUNT; i++) {
                // Maps row and cell to a list index. With 7 actions, row 2 covers indexes 6, 7 and
                // 8, so only cell 0 is filled.
                int index = itemIndex * FREQUENCY_TYPE_COUNT + i;
                if (index >= actions.size()) {
                    // INVISIBLE rather than GONE keeps the empty cell's space, so the filled cells
                    // of a short last row stay in their columns.
                    remoteViews.setViewVisibility(areaIds[i], View.INVISIBLE);
                    continue;
                }
                // Visibility is set in both branches, so each cell's state depends only on the row
                // being built.
                remoteViews.setViewVisibility(areaIds[i], View.VISIBLE);
                ActionDetail action = actions.get(index);
                bindActionItem(bgIds[i], iconIds[i], iconTextIds[i], remoteViews, action);
                remoteViews.setTextViewText(titleIds[i], action.actionName);
                // The state icon for each cell is chosen per action by MarkIconProvider.
                int flagRes = MarkIconProvider.getInstance().resolveIcon(action);
                remoteViews.setImageViewResource(stateIds[i], flagRes);
            }
            return remoteViews;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null lets the host show its default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return FREQUENCY_TYPE_COUNT;
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, and hasStableIds reports these ids as stable.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public void onCreate() {}

        @Override
        public void onDestroy() {}

    }
}
