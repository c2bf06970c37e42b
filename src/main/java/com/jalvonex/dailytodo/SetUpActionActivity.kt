/*
 * Edits one habit in a form and encodes it into the two compact strings that ActionDetail stores.
 * onCreate wires the weekday toggles, period tabs and icon controls first, then fillFrom parses
 * the stored habit into the fields iconType, bgKey, iconKey and period. Those fields are the
 * shared state: the text watcher, onActivityResult and selectPeriod change them, updateIconPreview
 * draws from them, and saveAction encodes them. The listeners and dayToggles must exist before
 * fillFrom runs, because its setText calls fire the watcher and it ends by calling selectPeriod
 * and updateIconPreview.
 */
package com.jalvonex.dailytodo

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.base.NotificationActivity
import app.binding.ActivityAddActionBinding
import app.cache.NetRequestManager
import app.storage.ActionRepository
import app.util.ActionDrawables
import app.util.AppSettings
import app.util.IconResourcePool
import app.util.Logger
import com.jalvonex.dailytodo.bean.ActionDetail

/**
 * Adds a habit, or edits the one passed as Parcelable "key_action_detail". Writes actionIcon as
 * "0=<bgKey>+<iconKey>" or "1=<text>" and hintTimesForDB as "1=<weekday digits>", "2=<n>" or
 * "3=<n>"; input the ActionDetail parsers cannot read is refused with a banner.
 */
class SetUpActionActivity : NotificationActivity() {

    /**
     * Stored by ordinal as the number before "=" in actionIcon.
     */
    enum class IconType { IMAGE, TEXT }

    /**
     * Stored by ordinal as the number before "=" in hintTimesForDB: DAY 1, WEEK 2, MONTH 3.
     */
    enum class RepeatPeriod { UNUSED, DAY, WEEK, MONTH }

    private lateinit var binding: ActivityAddActionBinding

    /** The habit being edited, or null when a new one is added. */
    private var editedAction: ActionDetail? = null

    /**
     * Whether the icon is saved as typed text or as the picked image; the text watcher keeps it in
     * step with the text box.
     */
    private var iconType = IconType.IMAGE

    /** Key of AppSettings.getRoundDrawableMap() (0-27). */
    private var bgKey = 0

    /** Key of IconResourcePool (0-785). */
    private var iconKey = 0

    /**
     * Chosen repeat tab; saveAction reads it to decide whether to encode the weekday toggles or
     * the count box.
     */
    private var period = RepeatPeriod.DAY

    /**
     * Index 0..6 stands for the weekday digit 1..7 written in hintTimesForDB.
     */
    private lateinit var dayToggles: List<TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddActionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarColor(resources.getColor(AppSettings.getBgColorForTheme()))

        dayToggles = listOf(
            binding.modeDaySelect1, binding.modeDaySelect2, binding.modeDaySelect3,
            binding.modeDaySelect4, binding.modeDaySelect5, binding.modeDaySelect6,
            binding.modeDaySelect7
        )
        // Selected toggles draw white text and all others the grey color_444444. The empty state
        // set matches every state, so it has to come last.
        val dayTextColors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(resources.getColor(R.color.white), resources.getColor(R.color.color_444444))
        )
        for (toggle in dayToggles) {
            toggle.setBackgroundDrawable(ActionDrawables.createDayTextSelector())
            toggle.setTextColor(dayTextColors)
            // Each toggle flips only its own selected state; saveAction reads these states when
            // saving and nothing else stores them.
            toggle.setOnClickListener { it.isSelected = !it.isSelected }
        }

        binding.modeDay.setOnClickListener { selectPeriod(RepeatPeriod.DAY) }
        binding.modeWeek.setOnClickListener { selectPeriod(RepeatPeriod.WEEK) }
        binding.modeMonth.setOnClickListener { selectPeriod(RepeatPeriod.MONTH) }

        binding.selectAIcon.setOnClickListener { openIconPicker() }
        binding.iconPickedImage.setOnClickListener { openIconPicker() }
        binding.editThisIconText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Typed text makes the icon a text icon; clearing it goes back to the picked image.
            override fun afterTextChanged(s: Editable?) {
                iconType = if (s.toString().trim().isEmpty()) IconType.IMAGE else IconType.TEXT
                updateIconPreview()
            }
        })

        binding.btnRightAdd.setOnClickListener { saveAction() }

        // Whether this extra is present decides add versus edit for the title, the id and the save
        // path.
        editedAction = intent.getParcelableExtra(AppSettings.KEY_ACTION_DETAIL)
        // The repository's latest copy is preferred over the one in the intent. Either a missing
        // extra or a null findLatest result falls back to a blank ActionDetail.
        val source = editedAction?.let { ActionRepository.instance.findLatest(it) } ?: ActionDetail()
        binding.textTitle.setText(if (editedAction == null) R.string.title_add_action else R.string.title_edit_action)
        fillFrom(source)
    }

    /**
     * A banner needs notification_root in the layout; without it the message is shown as a toast.
     */
    override fun showNotification(text: String?) {
        if (findViewById<View?>(R.id.notification_root) == null) {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
        } else {
            super.showNotification(text)
        }
    }

    /**
     * Fills the views from an action. Unreadable icon or frequency text falls back to the defaults
     * of ActionDetail.reset (theme background, default icon, every day).
     */
    private fun fillFrom(action: ActionDetail) {
        binding.editThisName.setText(action.actionName ?: "")
        binding.editAWord.setText(action.actionSlogan ?: "")

        // Defaults are set before parsing, so an exception leaves the theme background and icon
        // key 0.
        bgKey = defaultBgKey()
        iconKey = 0
        var iconText = ""
        try {
            if (action.getActionIconType() == IconType.TEXT.ordinal) {
                iconText = action.getActionIconText()
            } else {
                // For "0=5+12" this takes "5"; a key missing from the round drawable map keeps the
                // theme background.
                val code = action.actionIcon.split("=")[1].split("+")[0].trim().toInt()
                if (AppSettings.getRoundDrawableMap().containsKey(code)) {
                    bgKey = code
                }
                // Unknown keys (like the drawable id written by reset) become the default icon.
                iconKey = IconResourcePool.findKeyForResource(
                    IconResourcePool.getResourceId(action.getActionIconResource().trim().toInt())
                )
            }
        } catch (e: Exception) {
            Logger.log(TAG, "unreadable actionIcon: ${action.actionIcon}")
        }
        // An empty text icon is shown and edited as an image icon.
        iconType = if (iconText.isEmpty()) IconType.IMAGE else IconType.TEXT
        // setText also fires the watcher, which derives iconType from the same text and redraws
        // the preview.
        binding.editThisIconText.setText(iconText)

        // Fallback is daily on all seven weekday toggles.
        var frequency = RepeatPeriod.DAY
        var days = "1234567"
        try {
            // "2=3" gives WEEK with 3 in the count box. "1=135" keeps DAY with toggles 1, 3 and 5
            // selected. Any other leading number is read as a day list, and a value without "="
            // keeps all seven days.
            val split = action.hintTimesForDB.split("=")
            val code = split[0].trim().toInt()
            if (code == RepeatPeriod.WEEK.ordinal || code == RepeatPeriod.MONTH.ordinal) {
                frequency = RepeatPeriod.values()[code]
                binding.editDayCount.setText(split[1].trim())
            } else if (split.size > 1) {
                days = split[1]
            }
        } catch (e: Exception) {
            Logger.log(TAG, "unreadable hintTimesForDB: ${action.hintTimesForDB}")
        }
        dayToggles.forEachIndexed { index, toggle ->
            toggle.isSelected = days.contains(('1' + index))
        }
        // Runs after parsing so the input area that matches the parsed period is the one visible.
        selectPeriod(frequency)
        updateIconPreview()
    }

    /**
     * Maps the theme background color to its icon drawable, then maps that drawable to its key in
     * the round drawable map.
     */
    private fun defaultBgKey(): Int {
        return AppSettings.findRoundKeyByDrawable(
            AppSettings.findIconByThemeColor(AppSettings.getBgColorForTheme())
        )
    }

    private fun selectPeriod(newPeriod: RepeatPeriod) {
        period = newPeriod
        // Only the three real periods have tabs; UNUSED never has one.
        val tabs = mapOf(
            RepeatPeriod.DAY to binding.modeDay,
            RepeatPeriod.WEEK to binding.modeWeek,
            RepeatPeriod.MONTH to binding.modeMonth
        )
        for ((tabPeriod, tab) in tabs) {
            tab.isSelected = tabPeriod == newPeriod
            // The selected tab's text takes the theme color and the others grey.
            tab.setTextColor(
                resources.getColor(
                    if (tabPeriod == newPeriod) AppSettings.getBgColorForTheme() else R.color.color_444444
                )
            )
        }
        // DAY shows the weekday toggles. WEEK and MONTH show the count box instead, with a label
        // naming the period.
        if (newPeriod == RepeatPeriod.DAY) {
            binding.modeSelectDayArea.visibility = View.VISIBLE
            binding.modeEditDayCountArea.visibility = View.GONE
        } else {
            binding.modeSelectDayArea.visibility = View.GONE
            binding.modeEditDayCountArea.visibility = View.VISIBLE
            binding.modeEditDayCountText.text =
                if (newPeriod == RepeatPeriod.WEEK) "每周打卡次数" else "每月打卡次数"
        }
    }

    /**
     * Shows the picked image on its round background, or the typed text on the theme background,
     * the same way the habit lists draw them.
     */
    private fun updateIconPreview() {
        // A text icon shows the trimmed typed text over the generic text background.
        if (iconType == IconType.TEXT) {
            binding.iconPickedImage.visibility = View.GONE
            binding.iconPickedText.visibility = View.VISIBLE
            binding.iconPickedText.text = binding.editThisIconText.text.toString().trim()
            binding.iconPickedText.setBackgroundDrawable(ActionDrawables.createIconTextBackground())
        } else {
            binding.iconPickedText.visibility = View.GONE
            binding.iconPickedImage.visibility = View.VISIBLE
            binding.iconPickedImage.setImageResource(IconResourcePool.getResourceId(iconKey))
            // If bgKey is missing from the map, or containsIconDrawable rejects its drawable, the
            // text background is used instead.
            val bgResource = AppSettings.getRoundDrawableMap()[bgKey]
            if (bgResource != null && AppSettings.containsIconDrawable(bgResource)) {
                binding.iconPickedImage.setBackgroundResource(bgResource)
            } else {
                binding.iconPickedImage.setBackgroundDrawable(ActionDrawables.createIconTextBackground())
            }
        }
    }

    private fun openIconPicker() {
        startActivityForResult(Intent(this, SelectIconActivity::class.java), REQUEST_SELECT_ICON)
    }

    /**
     * SelectIconActivity answers RESULT_OK on save (RESULT_CANCELED when closed without saving)
     * with the icon drawable id in "selectActionIconResource" and the round background drawable
     * id, or -1, in "selectActionColorResource". On -1 the current background is kept.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks leave the icon as it was.
        if (requestCode != REQUEST_SELECT_ICON || resultCode != RESULT_OK) {
            return
        }
        // A missing intent or icon extra becomes 0 before the key lookup.
        iconKey = IconResourcePool.findKeyForResource(data?.getIntExtra(AppSettings.SELECT_ACTION_ICON_ACTION, 0) ?: 0)
        val bgDrawable = data?.getIntExtra(AppSettings.SELECT_ACTION_COLOR_ACTION, -1) ?: -1
        // Only drawables present in the round map are accepted; anything else keeps the current
        // bgKey.
        if (bgDrawable != -1 && AppSettings.getRoundDrawableMap().containsValue(bgDrawable)) {
            bgKey = AppSettings.findRoundKeyByDrawable(bgDrawable)
        }
        iconType = IconType.IMAGE
        // Clearing the text keeps the image icon (the watcher sees an empty text).
        binding.editThisIconText.setText("")
        updateIconPreview()
    }

    /**
     * Checks the input, then inserts (new id from findFirstFreeId) or updates the habit, uploads
     * and closes. Nothing is stored when a check fails.
     */
    private fun saveAction() {
        // The checks run in form order (name, icon text, then days or count) and stop at the first
        // failure with one message.
        val name = binding.editThisName.text.toString().trim()
        if (name.isEmpty()) {
            showNotification("请输入习惯名称")
            return
        }

        val actionIcon: String
        if (iconType == IconType.TEXT) {
            val text = binding.editThisIconText.text.toString().trim()
            if (text.isEmpty()) {
                showNotification("请输入图标文字")
                return
            }
            // "=" and "+" are the separators of actionIcon, so fillFrom could not split a text
            // that contained either of them.
            if (text.contains("=") || text.contains("+")) {
                showNotification("图标文字不能包含 = 或 +")
                return
            }
            actionIcon = "${IconType.TEXT.ordinal}=$text"
        } else {
            // For example, bgKey 5 and iconKey 12 give "0=5+12".
            actionIcon = "${IconType.IMAGE.ordinal}=$bgKey+$iconKey"
        }

        val hintTimesForDB: String
        if (period == RepeatPeriod.DAY) {
            val days = StringBuilder()
            dayToggles.forEachIndexed { index, toggle ->
                if (toggle.isSelected) {
                    // Digits are appended in toggle order, so toggles 1, 3 and 5 give "1=135".
                    days.append(index + 1)
                }
            }
            if (days.isEmpty()) {
                showNotification("请至少选择一天")
                return
            }
            hintTimesForDB = "${RepeatPeriod.DAY.ordinal}=$days"
        } else {
            // Non-numeric input becomes null and gets the same message as zero or a negative
            // number.
            val count = binding.editDayCount.text.toString().trim().toIntOrNull()
            // WEEK allows 1..7 and MONTH 1..31; for example, 3 per week is stored as "2=3".
            val max = if (period == RepeatPeriod.WEEK) 7 else 31
            if (count == null || count <= 0) {
                showNotification("请输入大于0的次数")
                return
            }
            if (count > max) {
                showNotification(if (period == RepeatPeriod.WEEK) "每周最多7次" else "每月最多31次")
                return
            }
            hintTimesForDB = "${period.ordinal}=$count"
        }

        val slogan = binding.editAWord.text.toString().trim()
        val repository = ActionRepository.instance
        val old = editedAction
        if (old == null) {
            // A negative result from findFirstFreeId makes getUnUsedId supply the id instead.
            var actionId = repository.findFirstFreeId()
            if (actionId < 0) {
                actionId = repository.getUnUsedId()
            }
            // New habits get actionType 0 and an empty actionExMessage.
            val action = ActionDetail().build(actionId, 0, name, actionIcon, hintTimesForDB, slogan, "")
            repository.insertAction(action)
        } else {
            // The id, type and extra message are kept from the edited habit, so only the form
            // fields change.
            val action = ActionDetail().build(
                old.actionId, old.actionType, name, actionIcon, hintTimesForDB, slogan, old.actionExMessage
            )
            // hintTimes is carried over from the edited habit, so the form leaves it unchanged.
            action.hintTimes = old.hintTimes
            if (repository.findById(old.actionId) != null) {
                repository.updateAction(action)
            } else {
                // Deleted meanwhile (e.g. by a sync): store it again rather than lose the edit.
                repository.insertAction(action)
            }
        }
        // Every successful save uploads user data with a null argument. RESULT_OK then reaches the
        // opener's onActivityResult.
        NetRequestManager.uploadUserData(null)
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        private const val TAG = "SetUpActionActivity"
        /**
         * Request code matched in onActivityResult to recognise the icon picker's answer.
         */
        private const val REQUEST_SELECT_ICON = 1001
    }
}
