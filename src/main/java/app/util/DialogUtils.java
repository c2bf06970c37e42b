/*
 * Shows the app's modal dialogs and the helpers behind its share screens. Each show method builds
 * an AlertDialog from a layout, shows it, clears the window background, and only then looks up
 * views through the dialog window and attaches click listeners. Many layouts reuse the ids
 * login_out and delete_all_data for a dismiss button and a confirming button. Share dialogs hand
 * their three buttons to separate listener classes, which restyle the content, capture it and
 * share it. Settings changes are followed by NetRequestManager.uploadUserData(null), and delayed
 * steps are posted to MainHandler's handler.
 */
package app.util;

import app.selecticon.MonthGridAdapter;
import app.selecticon.ThemeColorAdapter;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.ActionRepository;
import app.storage.CardRepository;
import app.storage.MarkedTimeStore;
import app.cache.LoginManager;
import app.cache.NetRequestManager;
import app.base.ActionHelper;
import app.base.NotificationActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvonex.dailytodo.App;
import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.SetUpActionActivity;
import com.jalvonex.dailytodo.adapter.HorizontalPageLayoutManager;
import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.ui.common.CircleProgressBar;
import com.jalvonex.dailytodo.ui.common.DatePopupWindow;
import com.jalvonex.dailytodo.ui.home.TodayFragment;
import com.jalvonex.dailytodo.ui.notifications.MySelfFragment;
import com.jalvonex.dailytodo.ui.timecount.TimerFragment;

import app.permission.PermissionHelper;

import java.io.File;

import app.share.ShareMenuAdapter;
import app.time.TimeFormatter;

import org.json.JSONObject;

public class DialogUtils {

    /**
     * Runs one jump action string taken from the update dialog's links. Only the exact,
     * case-sensitive value "dismiss" just closes the dialog. Any other string goes to
     * ActionHelper.handleJumpLink first and the dialog is closed afterwards, so the dialog closes
     * on both paths.
     */
    public static void jumpOrDismiss(Activity activity, String action, Dialog dialog) {
        if ("dismiss".equals(action)) {
            dialog.dismiss();
        } else {
            ActionHelper.handleJumpLink(activity, action);
            dialog.dismiss();
        }
    }

    /**
     * Readies the share dialog for capture before a share task runs. It hides the three share
     * buttons, shows the app icon area and gives R.id.content a white background. R.id.content is
     * the view the tasks turn into a bitmap.
     */
    public static void configureShareLayout(Dialog dialog, Activity activity) {
        dialog.getWindow().findViewById(R.id.image_qq).setVisibility(View.GONE);
        dialog.getWindow().findViewById(R.id.image_wx).setVisibility(View.GONE);
        dialog.getWindow().findViewById(R.id.image_send).setVisibility(View.GONE);
        dialog.getWindow().findViewById(R.id.app_icon_area).setVisibility(View.VISIBLE);
        dialog.getWindow().findViewById(R.id.content).setBackgroundColor(activity.getResources().getColor(R.color.white));
    }

    /**
     * Each listener keeps this same dialog and activity, and its posted task reads them back to
     * capture the content and to dismiss the dialog later.
     */
    public static void bindShareClicks(Dialog dialog, Activity activity) {
        dialog.getWindow().findViewById(R.id.image_qq).setOnClickListener(new QzoneShareClickListener(dialog, activity));
        dialog.getWindow().findViewById(R.id.image_wx).setOnClickListener(new WeixinCircleClickListener(dialog, activity));
        dialog.getWindow().findViewById(R.id.image_send).setOnClickListener(new SaveImageClickListener(dialog, activity));
    }

    /**
     * Opens the system chooser with every Uri added as a stream, in the order passed, under the
     * image MIME type and the R.string.share title.
     */
    public static void shareImages(@NonNull Activity activity, @NonNull Uri... uris) {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity)
                .setType(MediaType.Image.mimeType);

        for (Uri uri : uris) {
            builder.addStream(uri);
        }
        builder.setChooserTitle(activity.getString(R.string.share))
                .startChooser();
    }

    /**
     * Turns each file into a content Uri with FsUtils.getUriForFile, keeping the array order, and
     * hands them to shareImages. Every file is therefore offered with the image MIME type.
     */
    public static void shareFiles(@NonNull Activity activity, @NonNull File... files) {
        Uri[] uris = new Uri[files.length];

        for (int i = 0; i < files.length; i++) {
            uris[i] = FsUtils.getUriForFile(activity, files[i]);
        }

        shareImages(activity, uris);
    }

    /**
     * 弹出 帐号管理的 对话框
     */
    public static void showAccountManagerDialog(MySelfFragment mySelfFragment) {
        final AlertDialog.Builder bld = new AlertDialog.Builder(mySelfFragment.requireActivity());
        bld.setView(R.layout.account_manager_dialog);

        final AlertDialog dialog = bld.create();
        dialog.show();
        // Clearing the window background leaves only the layout's own drawing visible; the other
        // dialogs here do the same right after show.
        dialog.getWindow().setBackgroundDrawable(null);

        // When logged out, the same button is relabelled to offer login. Its click handler checks
        // the login state again at tap time instead of reusing this check.
        if (!LoginManager.getInstance().isLoggedIn()) {
            TextView textView = dialog.getWindow().findViewById(R.id.login_out_text);
            textView.setText(R.string.login_dialog);
        }

        dialog.getWindow().findViewById(R.id.login_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    mySelfFragment.showLogoutDialog(mySelfFragment.requireActivity());
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    mySelfFragment.showLoginDialog(mySelfFragment.requireActivity());
                }
            }
        });

        dialog.getWindow().findViewById(R.id.delete_all_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Passing false clears the local data but keeps the session, so no logout follows.
                showClearDataDialog(mySelfFragment, false);
            }
        });

        dialog.getWindow().findViewById(R.id.delete_this_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting the account is a clear followed by logout, and it is offered only to a
                // logged-in user. Otherwise the hosting activity, cast to NotificationActivity,
                // shows a note that no account is logged in.
                if (LoginManager.getInstance().isLoggedIn()) {
                    showClearDataDialog(mySelfFragment, true);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    ((NotificationActivity) mySelfFragment.requireActivity()).showNotification("还未登录任何账号呢");
                }
            }
        });
    }

    /**
     * 弹出 列表 方格 模式的 选择
     */
    public static void showGridModeDialog(TodayFragment fragment, boolean isList) {
        final AlertDialog.Builder bld = new AlertDialog.Builder(fragment.getContext());
        bld.setView(R.layout.ask_grid_mode);

        final AlertDialog dialog = bld.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(null);

        dialog.getWindow().findViewById(R.id.login_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.delete_all_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // isList picks the target: true switches the fragment to list mode and false to
                // grid mode. The dismiss button changes nothing.
                if (isList) {
                    fragment.switchToListMode();
                } else {
                    fragment.switchToGridMode();
                }
            }
        });
    }

    /**
     * 弹起 获取 sd卡 存储权限 的对话框
     */
    public static void showSdcardPermissionDialog(Activity activity) {
        final AlertDialog.Builder aBuilder = new AlertDialog.Builder(activity);
        aBuilder.setView(R.layout.ask_for_sdcard_permission);
        final AlertDialog aDialog = aBuilder.create();
        aDialog.show();
        //去除灰色背景
        aDialog.getWindow().setBackgroundDrawable(null);

        aDialog.getWindow().findViewById(R.id.login_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aDialog.dismiss();
            }
        });
        aDialog.getWindow().findViewById(R.id.delete_all_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
                // Storage permission is requested only from the confirm button; the other button
                // closes the dialog without asking.
                PermissionHelper.requestStoragePermission(activity);
            }
        });
    }

    /**
     * 弹出 清理 / 清理并登出 的 对话框
     */
    public static void showClearDataDialog(MySelfFragment mySelfFragment, final boolean logoutAfterClear) {
        // Confirm clears local data in this order: auto update flag on, key_my_say set to "", all
        // cards deleted, ActionRepository.deleteActionsAll, marked times cleared. Then it notifies
        // and requests an upload.
        final AlertDialog.Builder bld = new AlertDialog.Builder(mySelfFragment.requireActivity());
        bld.setView(R.layout.confirm_check_dialog);

        final AlertDialog dialog = bld.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(null);

        dialog.getWindow().findViewById(R.id.login_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.delete_all_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                AppSettings.Companion.saveAutoUpdate(true);

                SettingsPrefs.putString(App.app, "key_my_say", "");
                CardRepository.Companion.getInstance().deleteCardsAll();
                ActionRepository.Companion.getInstance().deleteActionsAll();
                MarkedTimeStore.Companion.getInstance().clearAll();

                ((NotificationActivity) mySelfFragment.requireActivity()).showNotification("清除完成");

                NetRequestManager.uploadUserData(null);

                // With logoutAfterClear, logout is posted to run one second later, after the
                // notification and the upload request. The account manager's delete-account button
                // takes this path.
                if (logoutAfterClear) {
                    MainHandler.getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mySelfFragment.logout();
                        }
                    }, 1000L);
                }
            }
        });
    }

    /**
     * 操作计时到点后的收尾动画
     */
    public static void showCountDownOkDialog(TimerFragment fragment, final long stopDuration) {
        final AlertDialog.Builder bld = new AlertDialog.Builder(fragment.requireActivity());
        bld.setView(R.layout.count_down_ok_dialog);

        final AlertDialog dialog = bld.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(null);

        dialog.getWindow().findViewById(R.id.login_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.delete_all_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Confirming dismisses first, then hands off to ActionHelper.onCountDownConfirmed
                // with the fragment's activity.
                ActionHelper.onCountDownConfirmed(fragment.requireActivity());
            }
        });

        CircleProgressBar progressBar = dialog.getWindow().findViewById(R.id.circleProgressBar);

        // The ring is drawn full, 100 of a max of 100, with radius 90. Its reached color is the
        // current theme's background color, resolved from the resource id AppSettings returns.
        progressBar.setRadius(90);
        progressBar.setMax(100);
        progressBar.setProgress(100);

        progressBar.setReachedBarColor(fragment.getResources().getColor(AppSettings.Companion.getBgColorForTheme()));

        LottieAnimationView animationView = dialog.getWindow().findViewById(R.id.ok_down_animate);
        // The Lottie animation from the asset caidai.json repeats without end while the dialog is
        // shown.
        animationView.setRepeatCount(ValueAnimator.INFINITE);
        animationView.setAnimation("caidai.json");
        animationView.playAnimation();

        // The centre text starts blank. A task posted for 200 ms later fills in stopDuration as
        // formatted by TimeFormatter.formatDuration.
        progressBar.setShowTextString("");

        MainHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setShowTextString(TimeFormatter.formatDuration(stopDuration));
            }
        }, 200L);
    }

    /**
     * 弹出 个性签名 的编辑框
     */
    public static void showEditSayDialog(final MySelfFragment fragment) {
        final AlertDialog.Builder bld = new AlertDialog.Builder(fragment.requireActivity());
        bld.setView(R.layout.edit_tips);

        final AlertDialog dialog = bld.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(null);

        dialog.getWindow().findViewById(R.id.login_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.delete_all_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before this lookup, and the text is still read from its
                // window.
                EditText editText = dialog.getWindow().findViewById(R.id.edit_a_word);

                String text = editText.getText().toString().trim();

                // The input was trimmed, so blank or whitespace-only text saves nothing and keeps
                // the old signature. Otherwise, for example, "  hi " is stored as "hi" under
                // key_my_say, shown in sign_text on the hosting activity and uploaded.
                if (!TextUtils.isEmpty(text)) {
                    SettingsPrefs.putString(fragment.getContext(), "key_my_say", text);
                    TextView textView = fragment.requireActivity().findViewById(R.id.sign_text);
                    textView.setText(text);

                    NetRequestManager.uploadUserData(null);
                }
            }
        });
    }

    /**
     * 弹出 意见反馈的 对话框
     */
    public static void showFeedbackDialog(Activity activity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(R.layout.feed_back_dialog);

        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(null);

        // One listener instance serves all eight views and tells them apart by view id. Its
        // activity is set before any view gets it, because the screenshot cases read that field.
        final FeedbackClickListener listener = new FeedbackClickListener();
        listener.setActivity(activity);

        dialog.getWindow().findViewById(R.id.feed_qq_num).setOnClickListener(listener);
        dialog.getWindow().findViewById(R.id.feed_wx_num).setOnClickListener(listener);
        dialog.getWindow().findViewById(R.id.feed_qq_image).setOnClickListener(listener);
        dialog.getWindow().findViewById(R.id.feed_wx_image).setOnClickListener(listener);

        dialog.getWindow().findViewById(R.id.feed_wx_num_hint).setOnClickListener(listener);
        dialog.getWindow().findViewById(R.id.feed_qq_num_hint).setOnClickListener(listener);
        dialog.getWindow().findViewById(R.id.feed_qq_image_hint).setOnClickListener(listener);
        dialog.getWindow().findViewById(R.id.feed_wx_image_hint).setOnClickListener(listener);
    }

    /**
     * 弹出 登录框
     */
    public static void showLoginDialog(final Fragment fragment) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
        builder.setView(R.layout.login_dialog);
        final Dialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(null);

        ViewAnimator.Companion.pressFlash(dialog.getWindow().findViewById(R.id.checkbox_area));

        dialog.getWindow().findViewById(R.id.image_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox ckbox = dialog.getWindow().findViewById(R.id.checkbox_secret);

                // Login goes ahead only when the privacy checkbox is ticked. Otherwise the dialog
                // stays open and the checkbox area shakes. The other login button below follows
                // the same rule with loginWithWeixin.
                if (ckbox.isChecked()) {
                    LoginManager.getInstance().loginWithQq(fragment);
                    dialog.dismiss();
                } else {
                    ViewAnimator.Companion.shakeHorizontally(dialog.getWindow().findViewById(R.id.checkbox_area));
                }
            }
        });

        dialog.getWindow().findViewById(R.id.image_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox ckbox = dialog.getWindow().findViewById(R.id.checkbox_secret);

                if (ckbox.isChecked()) {
                    LoginManager.getInstance().loginWithWeixin(fragment);
                    dialog.dismiss();
                } else {
                    ViewAnimator.Companion.shakeHorizontally(dialog.getWindow().findViewById(R.id.checkbox_area));
                }
            }
        });

        //隐私相关
        String priText = fragment.getResources().getString(R.string.opt_privacy_content);
        SpannableString spannableString = new SpannableString(priText);

        String sub1 = fragment.getResources().getString(R.string.privacy_tips_key1);
        String sub2 = fragment.getResources().getString(R.string.privacy_tips_key2);

        // indexOf finds the first occurrence of each key phrase in the privacy text. The color
        // spans and the clickable spans share the same bounds, so the colored words are exactly
        // the tappable ones. For example, a 4-character key found at index 10 covers indices 10 to
        // 13.
        int start1 = priText.indexOf(sub1);
        int start2 = priText.indexOf(sub2);

        spannableString.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.button_bg_blue)), start1, start1 + sub1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.button_bg_blue)), start2, start2 + sub2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Opens the privacy policy. updateDrawState is overridden without calling super, which
        // drops ClickableSpan's default underline and link color, so the ForegroundColorSpan set
        // above decides the color.
        ClickableSpan priSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActionHelper.openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // Same styling as the span above, but it opens the user agreement and sits on the second
        // key phrase.
        ClickableSpan agreeSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActionHelper.openUserAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        spannableString.setSpan(priSpan, start1, start1 + sub1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(agreeSpan, start2, start2 + sub2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        TextView textView = dialog.getWindow().findViewById(R.id.text_secret);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans; without it the
        // spans would draw but not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    /**
     * 弹出 获取开启通知权限 的对话框
     */
    public static void showNotificationPermissionDialog(NotificationActivity activity) {
        final NotificationManagerCompat helper = NotificationManagerCompat.from(activity);

        // When notifications are already enabled, the host activity is finished at once and no
        // dialog is shown.
        if (helper.areNotificationsEnabled()) {
            activity.finish();
            return;
        }

        final AlertDialog.Builder bld = new AlertDialog.Builder(activity);
        bld.setView(R.layout.dialog_notification_permission);

        final AlertDialog dialog = bld.create();
        dialog.show();

        dialog.getWindow().setBackgroundDrawable(null);

        ViewAnimator.Companion.pressFlash(dialog.getWindow().findViewById(R.id.go_login));

        // Both buttons dismiss the dialog and finish the activity. Declining also shows a long
        // toast reporting that the notification permission was not obtained. The other button then
        // asks for the permission through PermissionHelper.
        dialog.getWindow().findViewById(R.id.not_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                activity.finish();

                Toast.makeText(activity, "获取通知权限失败", Toast.LENGTH_LONG).show();
            }
        });

        dialog.getWindow().findViewById(R.id.go_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                activity.finish();
                PermissionHelper.requestNotificationPermission(activity);
            }
        });
    }

    /**
     * 弹出 登录提示 的对话框
     */
    public static void showLoginTipsDialog(final Fragment fragment) {
        final AlertDialog.Builder bld = new AlertDialog.Builder(fragment.requireActivity());
        bld.setView(R.layout.dialog_login_tips);

        final AlertDialog dialog = bld.create();
        dialog.show();

        // The LoginManager loading flag is set as soon as the tips dialog shows, before the user
        // picks either button.
        LoginManager.getInstance().loading = true;
        dialog.getWindow().setBackgroundDrawable(null);

        ViewAnimator.Companion.pressFlash(dialog.getWindow().findViewById(R.id.go_login));

        dialog.getWindow().findViewById(R.id.not_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Skipping passes null to ActionHelper.skipLogin; the other button chains to
                // showLoginDialog for the same fragment.
                ActionHelper.skipLogin(null);
            }
        });

        dialog.getWindow().findViewById(R.id.go_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showLoginDialog(fragment);
            }
        });
    }

    /**
     * Sizes the share dialog in dp from the menu rows: 56 per item plus a fixed 56 + 2×48 + 22 =
     * 174, then converted to pixels. Three items give 3×56 + 174 = 342 dp. While the pixel height
     * exceeds the screen height, one 56 dp row is dropped per pass, so the result can hold fewer
     * rows than the adapter has.
     */
    public static int getShareDialogHeight(Activity activity, ShareMenuAdapter adapter) {
        int count = adapter.getItemCount();
        int height = (count * 56 + 56 + 48 * 2 + 22);

        int heightPx = ViewUtils.dpToPxWithContext(activity, height);

        // drop rows until the dialog fits on the screen
        while (heightPx > StatusBarUtils.getScreenHeight(activity)) {
            count--;
            height = (count * 56 + 56 + 48 * 2 + 22);
            heightPx = ViewUtils.dpToPxWithContext(activity, height);
        }

        Logger.log("devcccc", "----dialog--screenHeight-2-:" + heightPx);

        return heightPx;
    }

    /**
     * 分享弹出框，带应用信息
     */
    public static void showShareDialog(Activity activity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(R.layout.share_dialog);

        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(null);

        RecyclerView recyclerView = dialog.getWindow().findViewById(R.id.menu_list_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        ShareMenuAdapter adapter = new ShareMenuAdapter(activity);
        recyclerView.setAdapter(adapter);

        // The window attributes are read, changed and written back with setAttributes. The height
        // comes from the adapter's item count, so the adapter is created and attached first.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        params.height = getShareDialogHeight(activity, adapter);

        dialog.getWindow().setAttributes(params);

        bindShareClicks(dialog, activity);
    }

    /**
     * %d is formatted with the default locale here; the matching lint warning is suppressed.
     */
    @SuppressLint("DefaultLocale")
    public static void showShareMonthlyDialog(Activity activity, ActionDetail theAction, int successDays, int failTimes) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(R.layout.share_monthly_dialog);

        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(null);

        // The date area widget is handed the action it displays.
        DatePopupWindow monthDate = dialog.getWindow().findViewById(R.id.month_date_area);
        monthDate.setAction(theAction);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        // The card gets a fixed height of 570 dp, converted for the device.
        params.height = ViewUtils.dpToPxWithContext(activity, 570);
        dialog.getWindow().setAttributes(params);

        // Icon type is compared with the ordinal of IconType.IMAGE. For image icons the stored
        // icon string is parsed as an integer index into IconResourcePool, so it must be decimal
        // digits or parseInt throws NumberFormatException. The stored background id is used only
        // if it appears in AppSettings' icon drawables; otherwise a generated icon-text background
        // is used.
        if (theAction.getActionIconType() == SetUpActionActivity.IconType.IMAGE.ordinal()) {
            dialog.getWindow().findViewById(R.id.txt_icon).setVisibility(View.INVISIBLE);
            dialog.getWindow().findViewById(R.id.img_icon).setVisibility(View.VISIBLE);
            ((ImageView)dialog.getWindow().findViewById(R.id.img_icon)).setImageResource(IconResourcePool.getResourceId(Integer.parseInt(theAction.getActionIconResource())));

            int bgId = theAction.getActionBgResource();

            if (ActionDrawables.containsInt(AppSettings.Companion.getIconDrawables(), bgId)) {
                dialog.getWindow().findViewById(R.id.img_icon).setBackgroundResource(theAction.getActionBgResource());
            } else {
                dialog.getWindow().findViewById(R.id.img_icon).setBackgroundDrawable(ActionDrawables.createIconTextBackground());
            }
        } else {
            // Any other icon type hides the image view and shows the action's icon text on the
            // generated background.
            dialog.getWindow().findViewById(R.id.img_icon).setVisibility(View.INVISIBLE);
            ((TextView)dialog.getWindow().findViewById(R.id.txt_icon)).setText(theAction.getActionIconText());
            dialog.getWindow().findViewById(R.id.txt_icon).setBackgroundDrawable(ActionDrawables.createIconTextBackground());
        }

        ((TextView)dialog.getWindow().findViewById(R.id.text_title)).setText(theAction.actionName);
        ((TextView)dialog.getWindow().findViewById(R.id.all_detail_time_num)).setText(String.format("%d天", successDays));
        ((TextView)dialog.getWindow().findViewById(R.id.all_fail_time_num)).setText(String.format("%d次", failTimes));
        ((TextView)dialog.getWindow().findViewById(R.id.all_rmb_num)).setText(String.format("¥%d", successDays));

        // successDays fills both the day count and the ¥ figure, so 12 days gives "12天" and "¥12".
        // failTimes gives, for example, "3次".
        bindShareClicks(dialog, activity);
    }

    /**
     * Builds the yearly share card. It uses the same fixed height, icon and background rules as
     * the monthly card, plus one grid per month.
     */
    @SuppressLint("DefaultLocale")
    public static void showShareYearlyDialog(Activity activity, String year, ActionDetail theAction, int successDays, int failTimes) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(R.layout.share_yearly_dialog);

        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(null);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        params.height = ViewUtils.dpToPxWithContext(activity, 570);
        dialog.getWindow().setAttributes(params);

        if (theAction.getActionIconType() == SetUpActionActivity.IconType.IMAGE.ordinal()) {
            dialog.getWindow().findViewById(R.id.txt_icon).setVisibility(View.INVISIBLE);
            dialog.getWindow().findViewById(R.id.img_icon).setVisibility(View.VISIBLE);

            ((ImageView)dialog.getWindow().findViewById(R.id.img_icon)).setImageResource(IconResourcePool.getResourceId(Integer.parseInt(theAction.getActionIconResource())));

            int bgId = theAction.getActionBgResource();
            if (ActionDrawables.containsInt(AppSettings.Companion.getIconDrawables(), bgId)) {
                dialog.getWindow().findViewById(R.id.img_icon).setBackgroundResource(theAction.getActionBgResource());
            } else {
                dialog.getWindow().findViewById(R.id.img_icon).setBackgroundDrawable(ActionDrawables.createIconTextBackground());
            }
        } else {
            dialog.getWindow().findViewById(R.id.img_icon).setVisibility(View.INVISIBLE);
            ((TextView)dialog.getWindow().findViewById(R.id.txt_icon)).setText(theAction.getActionIconText());
            dialog.getWindow().findViewById(R.id.txt_icon).setBackgroundDrawable(ActionDrawables.createIconTextBackground());
        }

        ((TextView)dialog.getWindow().findViewById(R.id.text_title)).setText(theAction.actionName);
        // Each month grid gets its own MonthGridAdapter, built from the year string, the month
        // number from 1 to 12 and the matching static list in MarkActionCache. The grids show
        // whatever those lists hold when this runs.
        GridView gridView1 = dialog.getWindow().findViewById(R.id.month_1_list);
        gridView1.setAdapter(new MonthGridAdapter(activity, year, 1, MarkActionCache.markList1));

        GridView gridView2 = dialog.getWindow().findViewById(R.id.month_2_list);
        gridView2.setAdapter(new MonthGridAdapter(activity, year, 2, MarkActionCache.markList2));

        GridView gridView3 = dialog.getWindow().findViewById(R.id.month_3_list);
        gridView3.setAdapter(new MonthGridAdapter(activity, year, 3, MarkActionCache.markList3));

        GridView gridView4 = dialog.getWindow().findViewById(R.id.month_4_list);
        gridView4.setAdapter(new MonthGridAdapter(activity, year, 4, MarkActionCache.markList4));

        GridView gridView5 = dialog.getWindow().findViewById(R.id.month_5_list);
        gridView5.setAdapter(new MonthGridAdapter(activity, year, 5, MarkActionCache.markList5));

        GridView gridView6 = dialog.getWindow().findViewById(R.id.month_6_list);
        gridView6.setAdapter(new MonthGridAdapter(activity, year, 6, MarkActionCache.markList6));

        GridView gridView7 = dialog.getWindow().findViewById(R.id.month_7_list);
        gridView7.setAdapter(new MonthGridAdapter(activity, year, 7, MarkActionCache.markList7));

        GridView gridView8 = dialog.getWindow().findViewById(R.id.month_8_list);
        gridView8.setAdapter(new MonthGridAdapter(activity, year, 8, MarkActionCache.markList8));

        GridView gridView9 = dialog.getWindow().findViewById(R.id.month_9_list);
        gridView9.setAdapter(new MonthGridAdapter(activity, year, 9, MarkActionCache.markList9));

        GridView gridView10 = dialog.getWindow().findViewById(R.id.month_10_list);
        gridView10.setAdapter(new MonthGridAdapter(activity, year, 10, MarkActionCache.markList10));

        GridView gridView11 = dialog.getWindow().findViewById(R.id.month_11_list);
        gridView11.setAdapter(new MonthGridAdapter(activity, year, 11, MarkActionCache.markList11));

        GridView gridView12 = dialog.getWindow().findViewById(R.id.month_12_list);
        gridView12.setAdapter(new MonthGridAdapter(activity, year, 12, MarkActionCache.markList12));

        // Share buttons are wired before the summary labels are set. The labels are built by
        // concatenation, so 30 success days gives "30天" and "¥30".
        bindShareClicks(dialog, activity);

        ((TextView) dialog.getWindow().findViewById(R.id.all_detail_time_num)).setText(successDays + "天");
        ((TextView) dialog.getWindow().findViewById(R.id.all_fail_time_num)).setText(failTimes + "次");
        ((TextView) dialog.getWindow().findViewById(R.id.all_rmb_num)).setText("¥" + successDays);
    }

    /**
     * 弹出 停止计时的 对话框
     */
    public static void showStopTimerDialog(TimerFragment fragment) {
        final AlertDialog.Builder aBuilder = new AlertDialog.Builder(fragment.requireActivity());
        aBuilder.setView(R.layout.stop_timer_confirm_dialog);

        final AlertDialog aDialog = aBuilder.create();
        aDialog.show();
        aDialog.getWindow().setBackgroundDrawable(null);

        aDialog.getWindow().findViewById(R.id.login_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });

        aDialog.getWindow().findViewById(R.id.delete_all_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input must be non-empty. It is not trimmed, so a single space passes. An
                // empty field shakes and keeps the dialog open; otherwise the dialog closes and
                // the fragment stops and saves the timer.
                EditText editText = aDialog.getWindow().findViewById(R.id.input_text);

                if (TextUtils.isEmpty(editText.getText().toString())) {
                    ViewAnimator.Companion.shakeHorizontally(aDialog.getWindow().findViewById(R.id.input_text));
                } else {
                    aDialog.dismiss();
                    fragment.stopAndSaveTimer();
                }
            }
        });

        // 200 ms after showing, the input takes focus and the soft keyboard is requested with
        // SHOW_IMPLICIT.
        MainHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EditText content = aDialog.getWindow().findViewById(R.id.input_text);

                content.requestFocus();
                InputMethodManager manager = (InputMethodManager) fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                manager.showSoftInput(content, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200L);
    }

    /**
     * 弹出 主题 选择 的 弹出框
     */
    public static void showThemeDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(R.layout.select_theme_dialog);

        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(null);

        RecyclerView recyclerView = dialog.getWindow().findViewById(R.id.color_content);

        // The paging helper is attached to the RecyclerView first. After the horizontal page
        // layout manager is set, updateLayoutManager has the helper pick it up, and
        // scrollToPosition(0) starts on the first page. The page listener only logs the index.
        PagingScrollHelper pagerHelper = new PagingScrollHelper();
        HorizontalPageLayoutManager layoutManager = new HorizontalPageLayoutManager(3, 9);

        pagerHelper.setUpRecyclerView(recyclerView);

        pagerHelper.setOnPageChangeListener(new PagingScrollHelper.OnPageChangeListener() {
            @Override
            public void onPageChanged(int index) {
                Logger.log("devccccc", "---index----" + index);
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        pagerHelper.updateLayoutManager();
        pagerHelper.scrollToPosition(0);

        recyclerView.setHorizontalScrollBarEnabled(true);
        final ThemeColorAdapter adapter = new ThemeColorAdapter(activity);

        // The preview header starts in the current theme color. The drawable is cast to
        // GradientDrawable before it is recolored, so half_bg_fragment must be a shape drawable or
        // the cast throws.
        GradientDrawable drawable = (GradientDrawable) activity.getResources().getDrawable(R.drawable.half_bg_fragment);
        drawable.setColor(activity.getResources().getColor(AppSettings.Companion.getBgColorForTheme()));

        dialog.getWindow().findViewById(R.id.theme_bg).setBackgroundDrawable(drawable);

        // Tapping a color only recolors the preview, using bgColorMap.get(index). Nothing is
        // stored until the save button is pressed.
        adapter.setOnThemeSelectedListener(new ThemeColorAdapter.OnThemeSelectedListener() {
            @Override
            public void onThemeSelected(int index) {
                GradientDrawable drawableTemp = (GradientDrawable) activity.getResources().getDrawable(R.drawable.half_bg_fragment);
                drawableTemp.setColor(activity.getResources().getColor(AppSettings.Companion.getBgColorMap().get(index)));

                dialog.getWindow().findViewById(R.id.theme_bg).setBackgroundDrawable(drawableTemp);
            }
        });

        recyclerView.setAdapter(adapter);

        dialog.getWindow().findViewById(R.id.image_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.image_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The selected position is saved first, because the following lines read the theme
                // color back from AppSettings to repaint the title background and the status bar.
                // The activity must be a NotificationActivity for the cast. The change is then
                // uploaded.
                AppSettings.Companion.saveThemeColor(adapter.getSelectedPosition());

                activity.findViewById(R.id.title_img_bg).setBackgroundColor(activity.getResources().getColor(AppSettings.Companion.getBgColorForTheme()));
                ((NotificationActivity)activity).applyStatusBarColor(activity.getResources().getColor(AppSettings.Companion.getBgColorForTheme()));

                NetRequestManager.uploadUserData(null);
            }
        });
    }

    /**
     * Shows the update prompt described by a JSON object with the keys version_code, title,
     * sub_title, is_force, and the semicolon-separated lists button_txt and jump_link, whose
     * entries pair up by index.
     */
    public static void showUpdateDialog(final Activity activity, JSONObject data) {
        String title = "";
        String subTitle = "";
        String[] buttons = new String[0];
        String[] links = new String[0];
        boolean isForce = false;

        try {
            int version = data.getInt("version_code");
            title = data.getString("title");
            subTitle = data.getString("sub_title");

            buttons = data.getString("button_txt").split(";");
            links = data.getString("jump_link").split(";");

            isForce = data.getBoolean("is_force");

            // No dialog appears when version_code is 17 or lower, or when either list splits into
            // nothing. String.split drops trailing empty pieces, so a value made only of
            // semicolons gives zero entries.
            if (version <= 17 || links.length == 0 || buttons.length == 0) {
                return;
            }
        } catch (Throwable error) {
            // An entry that lacks a key, or has one of the wrong type, shows no dialog.
            error.printStackTrace();
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(R.layout.update_version_dialog);
        // A forced update cannot be closed by back or an outside tap. It closes only through its
        // buttons, which dismiss after running their link.
        builder.setCancelable(!isForce);

        final AlertDialog dialog = builder.create();
        dialog.show();

        final String[] finalLinks = links;
        dialog.getWindow().setBackgroundDrawable(null);

        TextView textView = dialog.getWindow().findViewById(R.id.title);
        textView.setText(title);

        textView = dialog.getWindow().findViewById(R.id.message);
        textView.setText(subTitle);

        textView = dialog.getWindow().findViewById(R.id.login_out_text);
        // The first label and the first link always go to the login_out button.
        textView.setText(buttons[0]);

        dialog.getWindow().findViewById(R.id.login_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                runJumpAction(activity, finalLinks[0], dialog);
            }
        });

        // A single label hides the second button. Exactly two labels give it the second label and
        // the second link. With three or more, neither branch runs and the second button keeps its
        // layout defaults.
        if (buttons.length == 1) {
            dialog.getWindow().findViewById(R.id.delete_all_data).setVisibility(View.GONE);
        } else if (buttons.length == 2) {
            textView = dialog.getWindow().findViewById(R.id.continue_text);
            textView.setText(buttons[1]);

            dialog.getWindow().findViewById(R.id.delete_all_data).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    runJumpAction(activity, finalLinks[1], dialog);
                }
            });
        }
    }

    /**
     * 2秒后 关闭对话框
     */
    public static void dismissLater(final Dialog dialog) {
        // The share tasks call this right after starting a share, so the restyled dialog stays up
        // for those two seconds before the posted dismiss runs.
        MainHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 2000L);
    }

    /**
     * Handles the feedback dialog's eight views as four id pairs, each an item and its hint. The
     * number pairs copy a string resource to the clipboard. The image pairs save a screenshot of
     * whichever view of the pair was tapped, through ScreenshotUtils. Each case ends with a short
     * toast.
     */
    public static class FeedbackClickListener implements View.OnClickListener {
        /**
         * Set through setActivity; only the screenshot cases read it.
         */
        public Activity activity;

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.feed_qq_num:
                case R.id.feed_qq_num_hint:
                    // The number text is read through App.app, not through the tapped view's
                    // context.
                    ClipboardUtils.copyText(App.app.getText(R.string.feed_back_qq_num));
                    Toast.makeText(view.getContext(), "已经将QQ号复制到剪切板", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.feed_wx_num:
                case R.id.feed_wx_num_hint:
                    ClipboardUtils.copyText(App.app.getText(R.string.feed_back_wx_num));
                    Toast.makeText(view.getContext(), "已经将微信号复制到剪切板", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.feed_qq_image:
                case R.id.feed_qq_image_hint:
                    ScreenshotUtils.saveViewScreenshot(this.activity, view);
                    Toast.makeText(view.getContext(), "将QQ二维码保存至您的相册", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.feed_wx_image:
                case R.id.feed_wx_image_hint:
                    ScreenshotUtils.saveViewScreenshot(this.activity, view);
                    Toast.makeText(view.getContext(), "将微信二维码保存至您的相册", Toast.LENGTH_SHORT).show();
                default:
                    break;
            }
        }

        public void setActivity(Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * Used by the update dialog buttons; it behaves exactly as jumpOrDismiss.
     */
    public static void runJumpAction(Activity activity, String action, Dialog dialog) {
        jumpOrDismiss(activity, action, dialog);
    }
}
