package app.marked;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.ActionRepository;
import app.storage.MarkedTimeStore;
import app.cache.NetRequestManager;
import app.util.AppSettings;
import app.util.ActionDrawables;
import app.util.DateUtils;
import app.util.IconResourcePool;
import app.util.Logger;
import app.util.MainHandler;
import app.base.ActionHelper;
import app.base.NotificationActivity;

import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.SetUpActionActivity;
import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.bean.MarkActionDetail;
import com.sackcentury.shinebuttonlib.ShineButton;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.util.ViewUtils;

public class TodayMarkedListAdapter extends RecyclerView.Adapter<TodayMarkedListAdapter.ItemHolder> {

    public static final String TAG = "TodayMarkedListAdapter";
    public Activity activity;
    public long currentTime  = System.currentTimeMillis();
    public String currentDate;
    public ArrayList<ActionDetail> actionList = new ArrayList<>();
    public ArrayList<Integer> actionIds = new ArrayList<>();
    public ArrayList<String> dateList = new ArrayList<>();
    public Map<Integer, ArrayList<String>> successDates = new HashMap<>();
    public Map<Integer, ArrayList<String>> failedDates = new HashMap<>();
    public Map<Integer, MarkActionDetail> markDetails = new HashMap<>();
    public int todayDoneCount = 0;
    public int todayTotalCount = 0;
    public int animatedCount = 0;
    public static boolean allMarksAnimated;
    public String editedText;
    public TextView countView;
    public int selectedState = 1;
    public boolean finishedAll = false;
    public static boolean userClicked;
    public View lastItemView;
    public Dialog markDialog = null;

    public boolean isNotFinished() {
        return !finishedAll;
    }

    public void confirmDialogIfShowing() {
        if (markDialog != null && markDialog.isShowing()) {
            selectDone(markDialog.getWindow());
            markDialog.getWindow().findViewById(R.id.button_ok).performClick();
        }
    }


    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(activity).inflate(R.layout.mark_action_item_view, parent, false));
    }

    public View getLastItemView() {
        return lastItemView;
    }

    public String getCurrentDate() {
        return currentDate;
    }
    
    public void selectDone(Window window) {
        selectedState = 1;
        window.findViewById(R.id.button_area_1).setBackgroundDrawable(getSuccessBackground());
        window.findViewById(R.id.button_area_2).setBackgroundResource(R.drawable.marked_failed_bg);
        window.findViewById(R.id.button_area_3).setBackgroundResource(R.drawable.marked_failed_bg);
    }

    public void selectSkipped(Window window) {
        selectedState = 0;
        window.findViewById(R.id.button_area_1).setBackgroundResource(R.drawable.marked_failed_bg);
        window.findViewById(R.id.button_area_2).setBackgroundDrawable(getSuccessBackground());
        window.findViewById(R.id.button_area_3).setBackgroundResource(R.drawable.marked_failed_bg);
    }

    public void selectFailed(Window window) {
        selectedState = -1;
        window.findViewById(R.id.button_area_3).setBackgroundDrawable(getSuccessBackground());
        window.findViewById(R.id.button_area_2).setBackgroundResource(R.drawable.marked_failed_bg);
        window.findViewById(R.id.button_area_1).setBackgroundResource(R.drawable.marked_failed_bg);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView iconImage;
        public TextView iconText;
        public TextView titleText;
        public TextView sumText;
        public ShineButton shineButton;
        public ImageView stateImage;
        public TextView statesTipText;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            iconImage = itemView.findViewById(R.id.img_icon);
            iconText = itemView.findViewById(R.id.txt_icon);
            titleText = itemView.findViewById(R.id.txt_title);
            sumText = itemView.findViewById(R.id.sum_count);
            shineButton = itemView.findViewById(R.id.shine_button);
            stateImage = itemView.findViewById(R.id.states);
            statesTipText = itemView.findViewById(R.id.states_tips);
        }
    }

    public TodayMarkedListAdapter() {
    }

    public boolean isAllDone() {
        if(todayDoneCount < todayTotalCount){
            return false;
        }
        for (ActionDetail action: actionList) {
            if(!successDates.get(action.actionId).contains(currentDate) && isNeededToday(action)){
                return false;
            }
        }
        return true;
    }

    public TodayMarkedListAdapter(Activity activity, long currentTime, TextView countView) throws ParseException {
        this.activity = activity;
        this.currentTime = currentTime;
        this.countView = countView;
        currentDate = DateUtils.formatMillis(DateUtils.DATE_PATTERN, currentTime);
        dateList = DateUtils.getWeekDays(currentDate, this.currentTime);

        initDataList();

        updateCountText();
    }

    public final ArrayList<ActionDetail> filterByFrequency() {
        actionList = ActionRepository.Companion.getInstance().getActions();
        ArrayList<ActionDetail> matching = new ArrayList<>();
        for (ActionDetail action : actionList) {
            if (matchesFrequency(action)) {
                matching.add(action);
            }
        }
        return matching;
    }

    public String getPeriodLabel() {
        return "本周";
    }

    public boolean matchesFrequency(ActionDetail action) {
        return action.isFrequencyDaily();
    }

    public Drawable getSuccessBackground() {
        GradientDrawable drawable = (GradientDrawable) activity.getResources().getDrawable(R.drawable.marked_success_bg);
        drawable.setColor(activity.getResources().getColor(AppSettings.Companion.getBgColorForTheme()));
        return drawable;
    }

    public boolean isMarkedSuccess(int position) {
        if (successDates.get(actionList.get(position).actionId) == null) {
            return false;
        }
        return successDates.get(actionList.get(position).actionId).contains(currentDate);
    }

    public boolean isMarkedFailed(int position) {
        if (successDates.get(actionList.get(position).actionId) == null) {
            return false;
        }
        return failedDates.get(actionList.get(position).actionId).contains(currentDate);
    }

    public void initDataList() {

        Logger.log(TAG, "--start--initDataList--:" + currentDate + "," + dateList);

        actionList = filterByFrequency();
        successDates.clear();
        failedDates.clear();
        actionIds.clear();
        markDetails.clear();
        todayDoneCount = 0;
        todayTotalCount = 0;

        for (ActionDetail action : actionList) {
            successDates.put(action.actionId, new ArrayList<>());
            failedDates.put(action.actionId, new ArrayList<>());
            actionIds.add(action.actionId);
            if (isNeededToday(action)) {
                ++todayTotalCount;
            }
        }
        for (MarkActionDetail markAction : MarkedTimeStore.Companion.getInstance().getMarkedList()) {
            if (!actionIds.contains(markAction.actionId)) {
                continue;
            }
            if (markAction.isSuccess == 1) {
                successDates.get(markAction.actionId).add(markAction.markedDate);
            } else if (markAction.isSuccess == -1) {
                failedDates.get(markAction.actionId).add(markAction.markedDate);
            }

            if (currentDate.equals(markAction.markedDate)) {
                markDetails.put(markAction.actionId, markAction);
                if (markAction.isSuccess == 1) {
                    ++todayDoneCount;
                }
            }
        }

        actionList = sortByState(actionList);

        Logger.log(TAG, "--start--initDataList--end--" + actionList.size() + "," + MarkedTimeStore.Companion.getInstance().getMarkedList().size());
    }

    public final void bindDialogIcon(ActionDetail action, final Window window) {
        if (action.getActionIconType() == SetUpActionActivity.IconType.IMAGE.ordinal()) {
            //图标
            window.findViewById(R.id.txt_icon).setVisibility(View.INVISIBLE);
            window.findViewById(R.id.img_icon).setVisibility(View.VISIBLE);
            ((ImageView) window.findViewById(R.id.img_icon)).setImageResource(IconResourcePool.getResourceId(Integer.parseInt(action.getActionIconResource())));

            //背景
            int bgResource = action.getActionBgResource();
            if (ActionDrawables.containsInt(AppSettings.Companion.getIconDrawables(), bgResource)) {
                window.findViewById(R.id.img_icon).setBackgroundResource(bgResource);
            } else {
                window.findViewById(R.id.img_icon).setBackgroundDrawable(ActionDrawables.createIconTextBackground());
            }

        } else {

            window.findViewById(R.id.img_icon).setVisibility(View.INVISIBLE);
            window.findViewById(R.id.txt_icon).setVisibility(View.VISIBLE);
            ((TextView)window.findViewById(R.id.txt_icon)).setText(action.getActionIconText());
            window.findViewById(R.id.txt_icon).setBackgroundDrawable(ActionDrawables.createIconTextBackground());
        }

        ((TextView)window.findViewById(R.id.text_title)).setText(action.actionName);
    }

    public void bindIcon(ItemHolder holder, final ActionDetail action, final int position) {
        String[] iconAttrs = action.actionIcon.split("=");
        if(iconAttrs.length != 2){
            //icon格式错误
            return;
        }

        if (Integer.parseInt(iconAttrs[0]) == SetUpActionActivity.IconType.TEXT.ordinal()) {
            holder.iconImage.setVisibility(View.GONE);
            holder.iconText.setText(iconAttrs[1]);
            holder.iconText.setVisibility(View.VISIBLE);
            holder.iconText.setBackgroundDrawable(ActionDrawables.createIconTextBackground());

        } else {
            holder.iconText.setVisibility(View.GONE);
            holder.iconImage.setVisibility(View.VISIBLE);
            holder.iconImage.setImageResource(IconResourcePool.getResourceId(Integer.parseInt(action.getActionIconResource())));

            int bgResource = action.getActionBgResource();
            if (ActionDrawables.containsInt(AppSettings.Companion.getIconDrawables(), bgResource)) {
                holder.iconImage.setBackgroundResource(bgResource);
            } else {
                holder.iconImage.setBackgroundDrawable(ActionDrawables.createIconTextBackground());
            }
        }

        holder.iconText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.log("zycccc", "-------onClick-----" + isMarkedSuccess(position) + "--failed--" + isMarkedFailed(position));
                userClicked = true;
                showMarkDialog(holder, position);
            }
        });

        holder.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.iconText.performClick();
            }
        });
    }

    public final void bindSumText(ItemHolder holder, ActionDetail action) {
        //单元格内部的0/1统计
        int sum = 0;
        for (String day : dateList) {
            if (successDates == null || successDates.get(action.actionId) == null) {
                continue;
            }
            if (successDates.get(action.actionId).contains(day)) {
                sum ++;
            }
        }
        holder.sumText.setText(getPeriodLabel() + " " + sum + "/" + action.getWeekMonthSum());
    }

    public void bindDialogButtons(MarkActionDetail markAction, final Window window){

        if (!TextUtils.isEmpty(markAction.wordToSay)) {
            ((TextView)window.findViewById(R.id.edit_this_name)).setText(markAction.wordToSay);
        }

        if(markAction.isSuccess == 1){
            selectDone(window);
        }

        if(markAction.isSuccess == -1){
            selectFailed(window);
        }

        if(markAction.isSuccess == 0){
            selectSkipped(window);
        }

        window.findViewById(R.id.button_area_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedState = 1;
                selectDone(window);
            }
        });

        window.findViewById(R.id.button_area_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSkipped(window);
            }
        });

        window.findViewById(R.id.button_area_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFailed(window);
            }
        });
    }

    public final void bindStatus(ItemHolder holder, ActionDetail action, int position) {
        boolean markAsSuccess = isMarkedSuccess(position);
        boolean markAsFailed = isMarkedFailed(position);
        holder.shineButton.init(activity);
        holder.rootView.setAlpha(1f);
        holder.stateImage.setVisibility(View.VISIBLE);
        holder.statesTipText.setVisibility(View.INVISIBLE);
        if (markAsSuccess) {
            holder.stateImage.setPadding(ViewUtils.dpToPxWithContext(activity, 0f),
                    ViewUtils.dpToPxWithContext(activity, 0f),
                    ViewUtils.dpToPxWithContext(activity, 0f),
                    ViewUtils.dpToPxWithContext(activity, 0f));
            holder.stateImage.setImageResource(R.drawable.today_done);
        } else if (!isNeededToday(action)) {
            holder.rootView.setAlpha(0.5f);
            holder.stateImage.setVisibility(View.INVISIBLE);
            holder.statesTipText.setVisibility(View.VISIBLE);
        } else if (markAsFailed) {
            holder.stateImage.setPadding(ViewUtils.dpToPxWithContext(activity, 2f),
                    ViewUtils.dpToPxWithContext(activity, 2f),
                    ViewUtils.dpToPxWithContext(activity, 2f),
                    ViewUtils.dpToPxWithContext(activity, 2f));
            holder.stateImage.setImageResource(R.drawable.ic_ed_clean);
        } else {
            holder.stateImage.setPadding(ViewUtils.dpToPxWithContext(activity, 1f),
                    ViewUtils.dpToPxWithContext(activity, 1f),
                    ViewUtils.dpToPxWithContext(activity, 1f),
                    ViewUtils.dpToPxWithContext(activity, 1f));
            holder.stateImage.setImageResource(R.drawable.today_has_not_done);
        }
        holder.shineButton.setEnabled(false);

        scheduleAutoClick(holder, markAsSuccess);
    }

    public boolean isNeededToday(ActionDetail action) {
        Logger.log("zycccc", "---needToDoToday---" + action.hintTimesForDB);
        return action.needToDoToday(currentDate);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, final int position) {

        holder.titleText.setText(actionList.get(position).actionName);

        bindIcon(holder, actionList.get(position), position);

        bindSumText(holder, actionList.get(position));

        bindStatus(holder, actionList.get(position), position);

        lastItemView = holder.rootView;

    }

    public final void showMarkDialog(final ItemHolder holder, final int position) {
        final ActionDetail action = actionList.get(position);
        MarkActionDetail markAction = markDetails.get(action.actionId);
        if (markAction == null) {
            markAction = new MarkActionDetail();
            markAction.isSuccess = 1;
            Logger.log("zycccc", "-------showMarkDialog---null--");
        } else {
            Logger.log("zycccc", "-------showMarkDialog-----" + markAction.isSuccess);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(R.layout.marked_dialog);
        final AlertDialog dialog = builder.create();
        dialog.show();
        markDialog = dialog;
        markDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                markDialog = null;
            }
        });
        bindDialogIcon(action, dialog.getWindow());

        dialog.getWindow().setBackgroundDrawable(null);

        bindDialogButtons(markAction, dialog.getWindow());

        dialog.getWindow().findViewById(R.id.button_ok).setBackgroundDrawable(getSuccessBackground());
        ((TextView) dialog.getWindow().findViewById(R.id.today_time)).setText(DateUtils.formatMinute(System.currentTimeMillis()));

        dialog.getWindow().findViewById(R.id.button_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (actionIds.size() == 0) {
                    initDataList();
                }
                editedText = ((TextView) dialog.getWindow().findViewById(R.id.edit_this_name)).getText().toString().trim();

                if (successDates.get(action.actionId) == null) {
                    successDates.put(action.actionId, new ArrayList<>());
                }
                if (failedDates.get(action.actionId) == null) {
                    failedDates.put(action.actionId, new ArrayList<>());
                }

                boolean exist = successDates.get(action.actionId) != null && successDates.get(action.actionId).contains(currentDate)
                        || failedDates.get(action.actionId) != null && failedDates.get(action.actionId).contains(currentDate);

                int markedIndex = MarkedTimeStore.Companion.getInstance().generateUnusedId();
                if (exist) {
                    markedIndex = markDetails.get(action.actionId).markedIndex;
                }

                MarkActionDetail markAction = new MarkActionDetail();
                markAction = markAction.build(markedIndex, action.actionId, currentTime + "", currentDate, editedText, 1);

                markDetails.put(action.actionId, markAction);

                if (selectedState == 1 && successDates.get(action.actionId).contains(currentDate)) {
                    MarkedTimeStore.Companion.getInstance().updateMarked(markAction);
                    //替换最后一条文案
                    ((NotificationActivity) activity).showNotification("打卡内容更新成功");
                }

                if (selectedState == 0) {
                    successDates.get(action.actionId).remove(currentDate);
                    failedDates.get(action.actionId).remove(currentDate);
                    markDetails.remove(action.actionId);
                    MarkedTimeStore.Companion.getInstance().removeMarked(action.actionId, currentDate);
                } else if (selectedState == 1) {
                    if (!successDates.get(action.actionId).contains(currentDate)) {
                        successDates.get(action.actionId).add(currentDate);
                    }
                    failedDates.get(action.actionId).remove(currentDate);

                    if (exist) {
                        MarkedTimeStore.Companion.getInstance().updateMarked(markAction);
                    } else {
                        MarkedTimeStore.Companion.getInstance().insertMarked(markAction);
                    }

                    NetRequestManager.uploadUserData(null);
                    holder.shineButton.showAnim();
                } else if (selectedState == -1) {
                    if (!failedDates.get(action.actionId).contains(currentDate)) {
                        failedDates.get(action.actionId).add(currentDate);
                    }
                    successDates.get(action.actionId).remove(currentDate);
                    markAction = new MarkActionDetail();
                    markAction = markAction.build(markedIndex, action.actionId, currentTime + "", currentDate, editedText, -1);
                    markDetails.put(action.actionId, markAction);
                    if (exist) {
                        MarkedTimeStore.Companion.getInstance().updateMarked(markAction);
                    } else {
                        MarkedTimeStore.Companion.getInstance().insertMarked(markAction);
                    }

                    NetRequestManager.uploadUserData(null);
                }

                recountDone();

                notifyItemChanged(position);

                updateCountText();

                MainHandler.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            reloadDate(currentTime);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }, 1000);

                Logger.log(TAG, "----todayAllCount--------" + todayDoneCount + ", myDataList:" + actionList.size());
                if (isAllDone() && isNotFinished()) {
                    ActionHelper.setDailyReminder(currentDate, false);
                    finishedAll = true;
                }
            }
        });

    }

    public void scheduleAutoClick(ItemHolder holder, boolean markAsSuccess){
        if(animatedCount < todayDoneCount && markAsSuccess && !allMarksAnimated){
            holder.shineButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!userClicked) {
                        holder.shineButton.showAnim();
                    }
                }
            }, animatedCount * 500);

            animatedCount ++;
            if (animatedCount >= todayDoneCount) {
                allMarksAnimated = true;
            }
        }
    }

    public final ArrayList<ActionDetail> sortByState(ArrayList<ActionDetail> actionDetails) {
        ArrayList<ActionDetail> result = new ArrayList<>();

        //0/1-未完成
        for (ActionDetail action : actionDetails) {
            if (isNeededToday(action) && !markDetails.containsKey(action.actionId)) {
                result.add(action);
            }
        }

        //0/1-已完成
        for (ActionDetail action : actionDetails) {
            if (isNeededToday(action) && markDetails.containsKey(action.actionId)) {
                result.add(action);
            }
        }

        //不需要做
        for (ActionDetail action : actionDetails) {
            if (!isNeededToday(action)) {
                result.add(action);
            }
        }

        return result;
    }

    public void reloadDate(long currentTime) throws ParseException {
        this.currentTime = currentTime;
        currentDate = DateUtils.formatMillis(DateUtils.DATE_PATTERN, currentTime);
        dateList = DateUtils.getWeekDays(currentDate, this.currentTime);

        initDataList();

        updateCountText();

        notifyDataSetChanged();
    }

    public void updateCountText() {
        Logger.log("zycccc", "---updateTodayAllCount---" + todayDoneCount);
        countView.setText(todayDoneCount + "/" + todayTotalCount);
    }

    public void recountDone(){
        int doneCount = 0;
        for (int actionId : actionIds) {
            if(markDetails.get(actionId) != null && markDetails.get(actionId).isSuccess == 1 && currentDate.equals(markDetails.get(actionId).markedDate)){
                ++doneCount;
            }
        }
        todayDoneCount = doneCount;
    }

    @Override
    public int getItemCount() {
        return actionList.size();
    }
}
