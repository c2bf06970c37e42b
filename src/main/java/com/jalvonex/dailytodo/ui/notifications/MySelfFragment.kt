/*
 * Builds the profile tab: it inflates its view binding, connects each row to a helper or dialog,
 * and keeps the auto-update switch, its caption and the signature text in step with login state
 * and stored settings. Login goes through a dialog that requires a consent checkbox before
 * starting QQ or WeChat login, and the dialog's consent text carries two clickable spans. The
 * noUpdateClick flag is shared by onCheckedChanged, logout and onClick, so that one switch change
 * is skipped when the stored value is restored. When logged in, initData pulls remote user data
 * and, on success, repaints the title bar, status bar and settings on the main thread.
 */
package com.jalvonex.dailytodo.ui.notifications

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.base.ActionHelper
import app.base.BaseFragment
import app.base.NotificationActivity
import app.binding.FragmentNotificationsBinding
import app.cache.LoginManager
import app.cache.NetRequestManager
import app.cache.ResultCallback
import app.storage.ActionRepository
import app.util.AppSettings
import app.util.DateUtils
import app.util.DialogUtils
import app.util.Logger
import app.util.MainHandler
import app.util.SettingsPrefs
import app.util.ViewAnimator
import com.jalvonex.dailytodo.App
import com.jalvonex.dailytodo.MainActivity
import com.jalvonex.dailytodo.R
import com.jalvonex.dailytodo.bean.ActionDetail
import com.jalvonex.dailytodo.ui.common.SwitchButton

/**
 * Implements the click, switch and dialog-dismiss listeners itself, so one instance serves the
 * days caption, the switch and the login dialog.
 */
class MySelfFragment : BaseFragment(), View.OnClickListener,
    SwitchButton.OnCheckedChangeListener,
    DialogInterface.OnDismissListener {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window, so
     * late callbacks must check view first, as loadRemoteConfig does.
     */
    private var _binding: FragmentNotificationsBinding? = null
    private val binding
        get() = _binding!!

    private val TAG = "MySelfFragment"

    // Set when the next switch change must be ignored
    private var noUpdateClick = false

    override fun initData() {
        Logger.log(TAG, "-MySelfFragment-tabSelect--")
        // MainActivity keeps the tab's view between openings, so each opening pulls here as a new
        // view does (bindClickListeners).
        if (LoginManager.getInstance().isLoggedIn()) {
            loadRemoteConfig()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // bindClickListeners runs only while the fragment is attached to an activity; otherwise no
        // row listeners are set and the switch is not synced.
        activity?.apply {
            bindClickListeners(this)
        }
        // Registers this instance in a static field on MainActivity each time the view is created.
        MainActivity.mySelfFragment = this
        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCheckedChanged(aSwitchButton: SwitchButton?, isChecked: Boolean) {
        Logger.log("switchlog", "----onCheckedChanged----" + isChecked)
        // A set flag consumes exactly one change: it is cleared and nothing is saved or shown.
        if (noUpdateClick) {
            noUpdateClick = false // 状态还原
            // 不执行任何操作
        } else {
            // 执行点击操作
            if (LoginManager.getInstance().isLoggedIn()) {
                AppSettings.saveAutoUpdate(isChecked)
                updateSettingsUi()
            } else {
                //未登录不允许开启开关
                noUpdateClick = true
                showNotification("您还未登录")
                activity?.let { showLoginDialog(it) }
            }

        }
    }

    /**
     * Reads caption, checked state and thumb colour from AppSettings alone, so calling it after
     * any stored change resyncs the widgets. Setting isChecked can reach onCheckedChanged when the
     * value differs.
     */
    private fun updateSettingsUi() {
        if (AppSettings.isAutoUpdateAvailable()) {
            binding.daysCount.setText(R.string.update_message)
        } else {
            binding.daysCount.setText(R.string.do_not_update_message)
        }
        binding.switchButton.isChecked = AppSettings.isAutoUpdateAvailable()

        binding.switchButton.thumbColor = App.getApp().resources.getColor(AppSettings.getBgColorForTheme())

        binding.switchButton.requestLayout()
    }

    fun logout() {
        LoginManager.getInstance().logout()
        view?.run {
            findViewById<TextView>(R.id.person_name)?.apply {
                setText(R.string.text_not_login)
            }
        }

        view?.findViewById<ImageView>(R.id.person_icon)?.apply {
            setImageResource(R.drawable.icon_default_person)
        }
        // If the switch is on, updateSettingsUi may flip it, and with the user now logged out that
        // change would otherwise be handled as a tap and open the login dialog.
        if (binding.switchButton.isChecked) {
            noUpdateClick = true
        }

        updateSettingsUi ()

        // The signature falls back to the default text because isLoggedIn is now false.
        updateSignature ()
    }

    /**
     * Besides wiring rows, this fills the profile view when logged in and loads the signature and
     * switch state. The switch listener is attached before updateSettingsUi, so that first sync
     * may already reach onCheckedChanged.
     */
    private fun bindClickListeners(activity: Activity) {
        // 登录
        binding.loginArea.setOnClickListener {
            onProfileClick(activity, it)
        }

        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().updateProfileView(this)
        }
        // 备份
        binding.myCardArea.setOnClickListener {
            onBackupClick(it)
        }
        // 月度统计
        binding.myMonthArea.setOnClickListener {
            showMonthStats(it)
        }
        // 年度统计
        binding.myYearArea.setOnClickListener {
            showYearStats(it)
        }
        //导出
        binding.mySayingArea.setOnClickListener {
            onExportClick(it)
        }
        //隐私政策
        binding.mySecretArea.setOnClickListener {
            onPrivacyClick(it)
        }
        //账号
        binding.myAccountArea.setOnClickListener {
            openAccountManager(it)
        }

        //用户协议
        binding.myUnkownArea.setOnClickListener {
            onAgreementClick(it)
        }
        //主题
        binding.myThemeArea.setOnClickListener {
            openThemeDialog(it)
        }
        //反馈
        binding.my5Area.setOnClickListener {
            openQqCard(it)
        }
        updateSignature()
        //个性签名
        binding.signText.setOnClickListener {
            onSignatureClick(it)
        }
        binding.switchButton.setOnCheckedChangeListener(this@MySelfFragment)
        updateSettingsUi()
        binding.daysCount.setOnClickListener(this@MySelfFragment)
    }

    /**
     * The header opens the login dialog only while logged out; when logged in the tap does
     * nothing.
     */
    fun onProfileClick(activity: Activity, view: View) {
        if (LoginManager.getInstance().isLoggedIn()) {
            return
        }
        showLoginDialog(activity)
    }

    /**
     * show() runs first because the dialog's window views are only found after showing. Both login
     * buttons receive the dialog so they can read its checkbox and dismiss it. Any dismissal
     * resyncs the switch through onDismiss.
     */
    fun showLoginDialog(activity: Activity) {
        val builder = AlertDialog.Builder(activity).apply {
            setView(R.layout.login_dialog)
        }
        val dialog = builder.create().apply {
            show()
            window!!.setBackgroundDrawable(null)
        }
        ViewAnimator.pressFlash(dialog.window!!.findViewById(R.id.checkbox_area))
        dialog.window!!.findViewById<View>(R.id.image_qq).setOnClickListener {
            onQqLoginClick(dialog,it)
        }
        dialog.window!!.findViewById<View>(R.id.image_wx).setOnClickListener {
            onWxLoginClick(dialog,it)
        }
        dialog.setOnDismissListener(this)

        // Two key phrases are found by their first occurrence in the full consent text. Each one
        // gets a blue colour span and a click span over the same range, e.g. a phrase at index 10
        // with length 6 covers 10 to 16.
        val defStr = resources.getString(R.string.opt_privacy_content)
        val spannableString = SpannableString(defStr)
        val privacy1= resources.getString(R.string.privacy_tips_key1)
        val privacy2= resources.getString(R.string.privacy_tips_key2)
        val privacyStartPos1 = defStr.indexOf(privacy1)
        val privacyStartPos2 = defStr.indexOf(privacy2)

        spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.button_bg_blue)),privacyStartPos1,privacyStartPos1+privacy1.length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.button_bg_blue)),privacyStartPos2,privacyStartPos2+privacy2.length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(PrivacyPolicySpan(),privacyStartPos1,privacyStartPos1+privacy1.length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(UserAgreementSpan(),privacyStartPos2,privacyStartPos2+privacy2.length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans are drawn but
        // do not respond.
        dialog.window!!.findViewById<TextView>(R.id.text_secret).movementMethod = LinkMovementMethod.getInstance()
        dialog.window!!.findViewById<TextView>(R.id.text_secret).text = spannableString
    }

    /**
     * Click span for the agreement phrase; updateDrawState drops the default underline, so only
     * the colour span marks the link.
     */
    class UserAgreementSpan : ClickableSpan() {
        override fun onClick(view: View) {
            ActionHelper.openUserAgreement()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
    /**
     * Same as UserAgreementSpan, but it opens the privacy policy.
     */
    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(view: View) {
            ActionHelper.openPrivacyPolicy()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Builds a yes/no confirmation; only the positive button logs out, and the negative button
     * just dismisses.
     */
    fun showLogoutDialog(activity: Activity) {
        val dlg = AlertDialog.Builder(activity).create()
        dlg.setTitle("是否确认退出登录？")
        val buttonTextYes = activity.getString(R.string.dialog_btn_yes)
        val buttonTextNo = activity.getString(R.string.dialog_btn_no)
        dlg.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            buttonTextNo,
            DialogInterface.OnClickListener { di, _ -> onCancelLogout(di) })
        dlg.setButton(
            AlertDialog.BUTTON_POSITIVE,
            buttonTextYes,
            DialogInterface.OnClickListener { di, _ -> onConfirmLogout(di) })
        dlg.show()
    }

    /**
     * Shows the stored signature only when it is non-empty and the user is logged in; otherwise
     * the default string, so logout hides it without deleting it.
     */
    private fun updateSignature() {
        val say =
            SettingsPrefs.getString(activity, "key_my_say")
        if (TextUtils.isEmpty(say) || !LoginManager.getInstance().isLoggedIn()) {
            binding.signText.setText(R.string.text_sign_default)
        } else {
            binding.signText.setText(say)
        }
    }

    private fun shakeView(v: View?) {
        // CycleInterpolator(4f) maps time to four sine cycles over 300 ms, so the view swings
        // between -10 and +10 px on X and ends back at 0.
        val animator = ObjectAnimator.ofFloat(v, View.TRANSLATION_X.name, 0f, 10f)
            .apply {
                duration = 300
                interpolator = CycleInterpolator(4f)
            }
        animator.start()
    }

    // Edit signature
    private fun onSignatureClick(view: View) {
        DialogUtils.showEditSayDialog(this)
    }

    // Handle backup event
    private fun onBackupClick(view: View) {
        ActionHelper.backupActions()
    }

    // Handle export event
    private fun onExportClick(view: View) {
        ActionHelper.exportActions()
    }

    // Open privacy policy
    private fun onPrivacyClick(view: View) {
        ActionHelper.openPrivacyPolicy()
    }

    // Open account manager dialog
    private fun openAccountManager(view: View) {
        DialogUtils.showAccountManagerDialog(this)
    }

    // Handle month stats event
    // Show month report dialog
    private fun showMonthStats(view: View) {
        // An empty repository shows a notice instead, which also keeps actions[0] from being read
        // when there is none; otherwise the first action is passed to the month report.
        if (ActionRepository.instance.count > 0) {
            val actionDetail: ActionDetail = ActionRepository.instance.actions[0]
            ActionHelper.showMonthReport(actionDetail)
        } else {
            showNotification("月度统计:无打卡记录")
        }
    }

    // Handle year stats event
    // Show year report dialog
    private fun showYearStats(view: View) {
        // Same guard as showMonthStats, feeding the year report.
        if (ActionRepository.instance.count > 0) {
            val actionDetail: ActionDetail = ActionRepository.instance.actions[0]
            ActionHelper.showYearReport(actionDetail)
        } else {
            showNotification("年度统计:无打卡记录")
        }
    }

    // Open user agreement
    private fun onAgreementClick(view: View) {
        ActionHelper.openUserAgreement()
    }

    // Show theme dialog
    private fun openThemeDialog(view: View) {
        DialogUtils.showThemeDialog(activity)
    }

    // Open the QQ group card, falling back to the feedback dialog
    private fun openQqCard(view: View) {
        // An intent carrying only a custom-scheme URI goes to whichever app handles it; when none
        // does, startActivity throws ActivityNotFoundException and the feedback dialog is shown.
        val intent = Intent()
        intent.data = Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=123456789&card_type=group&source=qrcode")
        try {
            startActivity(intent)
        } catch (ex:Exception) {
            DialogUtils.showFeedbackDialog(activity)
        }
    }


    // Handle qq-login event
    private fun onQqLoginClick(dialog: AlertDialog,view: View) {
        // The consent checkbox must be ticked; otherwise the checkbox area shakes and the dialog
        // stays open.
        if(!dialog.window!!.findViewById<CheckBox>(R.id.checkbox_secret).isChecked) {
            shakeView(dialog.window!!.findViewById<View>(R.id.checkbox_area))
            return
        }
        LoginManager.getInstance().loginWithQq(this)
        // Dismissing triggers onDismiss, which resyncs the switch.
        dialog.dismiss()
    }

    // Handle wechat login event
    private fun onWxLoginClick(dialog: AlertDialog,view: View) {
        // Same consent gate as onQqLoginClick, followed by WeChat login.
        if(!dialog.window!!.findViewById<CheckBox>(R.id.checkbox_secret).isChecked) {
            shakeView(dialog.window!!.findViewById<View>(R.id.checkbox_area))
            return
        }
        LoginManager.getInstance().loginWithWeixin(this)
        dialog.dismiss()
    }

    // Handle cancel logout event
    private fun onCancelLogout(di: DialogInterface) {
        di.dismiss()
    }

    // Handle confirm logout event
    private fun onConfirmLogout(di: DialogInterface) {
        // AlertDialog buttons close the dialog themselves, so only logout is needed here.
        logout()
    }


    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance() =
            MySelfFragment().apply {
                arguments = Bundle().apply {}
            }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        if (v.id == R.id.days_count) {
            // Logged out, the tap moves the switch instead, which asks to log in as a tap on it
            // does and saves nothing.
            if (!LoginManager.getInstance().isLoggedIn()) {
                binding.switchButton.toggle()
                return
            }
            // Logged in, the tap flips the stored value directly, and updateSettingsUi then moves
            // the switch to match, e.g. stored false becomes true and the switch turns on.
            AppSettings.saveAutoUpdate(!AppSettings.isAutoUpdateAvailable())
            updateSettingsUi()
        }
    }

    /**
     * Any dismissal of the login dialog restores the switch from stored settings, undoing a change
     * made while logged out.
     */
    override fun onDismiss(di: DialogInterface?) {
        updateSettingsUi()
    }

    fun loadRemoteConfig() {
        NetRequestManager.pullUserData(object : ResultCallback {
            override fun onSuccess(result: String?) {
                // On success the current date-time is stored as the last pull time before any UI
                // work.
                val lastFullSyncDate = DateUtils.getNowDateTime()
                SettingsPrefs.putString(App.getApp(), "key_pull_key", lastFullSyncDate)
                MainHandler.getHandler().post{
                    // The UI work is posted to the main handler and skipped if the view is gone by
                    // then, because binding would throw after onDestroyView.
                    if(view == null) return@post;
                    val act = activity!!
                    val titleImgBg: View = act.findViewById(R.id.title_img_bg)
                    titleImgBg.apply {
                        setBackgroundColor(act.resources.getColor(AppSettings.getBgColorForTheme()));
                    }
                    // The cast requires the host activity to be a NotificationActivity; the status
                    // bar gets the same theme colour as the title background.
                    val notiActivity = activity as NotificationActivity
                    notiActivity.applyStatusBarColor(notiActivity.resources.getColor(AppSettings.getBgColorForTheme()))

                    updateSettingsUi()
                    updateSignature()
                }

            }

            // A failure is only logged; nothing stored or shown changes.
            override fun onFailure(result: String?) {
                Logger.log(TAG, "-----getGetResponseFailed----" + result)
            }

        })
    }

}
