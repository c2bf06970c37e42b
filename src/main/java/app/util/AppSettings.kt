/*
 * Holds app-wide display settings in a companion object: fixed tables that tie a numeric index, a
 * round icon drawable, its corner drawable and its color together, plus two user preferences, the
 * theme index and the auto-update flag. The companion's init fills every table and then reads both
 * preferences from SettingsPrefs through App.app, so App.app must be ready before the first
 * non-constant member is touched. The set methods change only memory. The save methods also write
 * SettingsPrefs and then start follow-up work: a refresh of MainForeService and MainActivity for
 * the theme, and an upload through NetRequestManager for auto-update. The getters hand out the
 * shared mutable collections themselves.
 */
package app.util

import android.text.TextUtils
import com.jalvonex.dailytodo.App
import com.jalvonex.dailytodo.MainActivity
import com.jalvonex.dailytodo.MainForeService
import com.jalvonex.dailytodo.R
import app.cache.LoginManager
import app.cache.NetRequestManager

class AppSettings {
    companion object {
    /**
     * Holds five type values, 0, 1, 2, 4 and 5, in that order; 3 is absent.
     */
    private val ACTION_TYPE_LIST: ArrayList<Int>
    /**
     * Keyed by round icon drawable, with the matching corner drawable as value; it has 28 entries,
     * one per drawable in ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP.
     */
    private val ACTION_ICON_TO_CORNER_MAP: HashMap<Int, Int>
    /**
     * Keyed by round icon drawable, with its color as value; findIconByThemeColor scans it the
     * other way, from color back to drawable.
     */
    private val ACTION_ICON_TO_COLOR_MAP: HashMap<Int, Int>
    /**
     * Keyed by index 0..27, with a color as value; getBgColorForTheme looks up themeColor here, so
     * a usable theme index must be one of these keys.
     */
    private val ACTION_BG_COLOR_MAP: HashMap<Int, Int>
    /**
     * Keyed by index 0..27, with a round drawable as value. Index n lines up with the other
     * tables: for 3 this gives bg_action_icon_text_3, and both color maps lead to action_bg_3.
     */
    private val ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP: HashMap<Int, Int>
    /**
     * Lists the 27 pickable drawables, _1 through _27. The plain bg_action_icon_text used for
     * index 0 is left out, so containsIconDrawable returns false for it.
     */
    private val ACTION_ICON_DRAWABLES: Array<Int>
    /**
     * Index into ACTION_BG_COLOR_MAP; it starts at 2 and is replaced in init when a stored value
     * exists.
     */
    private var themeColor = 2
    private var autoUpdate = true

    /**
     * Runs once, when the companion is first initialized; reading a const val does not trigger it,
     * because const values are inlined where they are used.
     */
    init {
        ACTION_ICON_DRAWABLES =
            arrayOf(
                R.drawable.bg_action_icon_text_1,
                R.drawable.bg_action_icon_text_2,
                R.drawable.bg_action_icon_text_3,
                R.drawable.bg_action_icon_text_4,
                R.drawable.bg_action_icon_text_5,
                R.drawable.bg_action_icon_text_6,
                R.drawable.bg_action_icon_text_7,
                R.drawable.bg_action_icon_text_8,
                R.drawable.bg_action_icon_text_9,
                R.drawable.bg_action_icon_text_10,
                R.drawable.bg_action_icon_text_11,
                R.drawable.bg_action_icon_text_12,
                R.drawable.bg_action_icon_text_13,
                R.drawable.bg_action_icon_text_14,
                R.drawable.bg_action_icon_text_15,
                R.drawable.bg_action_icon_text_16,
                R.drawable.bg_action_icon_text_17,
                R.drawable.bg_action_icon_text_18,
                R.drawable.bg_action_icon_text_19,
                R.drawable.bg_action_icon_text_20,
                R.drawable.bg_action_icon_text_21,
                R.drawable.bg_action_icon_text_22,
                R.drawable.bg_action_icon_text_23,
                R.drawable.bg_action_icon_text_24,
                R.drawable.bg_action_icon_text_25,
                R.drawable.bg_action_icon_text_26,
                R.drawable.bg_action_icon_text_27,
            )

        ACTION_TYPE_LIST = ArrayList()

        ACTION_TYPE_LIST.add(0)
        ACTION_TYPE_LIST.add(1)
        ACTION_TYPE_LIST.add(2)
        ACTION_TYPE_LIST.add(4)
        ACTION_TYPE_LIST.add(5)

        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP = HashMap()
        // Index 0 maps to the plain drawable, and indexes 1..27 map to the numbered drawable with
        // the same number.
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[0] = R.drawable.bg_action_icon_text
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[1] = R.drawable.bg_action_icon_text_1
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[2] = R.drawable.bg_action_icon_text_2
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[3] = R.drawable.bg_action_icon_text_3
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[4] = R.drawable.bg_action_icon_text_4
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[5] = R.drawable.bg_action_icon_text_5
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[6] = R.drawable.bg_action_icon_text_6
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[7] = R.drawable.bg_action_icon_text_7
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[8] = R.drawable.bg_action_icon_text_8
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[9] = R.drawable.bg_action_icon_text_9
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[10] = R.drawable.bg_action_icon_text_10
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[11] = R.drawable.bg_action_icon_text_11
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[12] = R.drawable.bg_action_icon_text_12
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[13] = R.drawable.bg_action_icon_text_13
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[14] = R.drawable.bg_action_icon_text_14
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[15] = R.drawable.bg_action_icon_text_15
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[16] = R.drawable.bg_action_icon_text_16
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[17] = R.drawable.bg_action_icon_text_17
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[18] = R.drawable.bg_action_icon_text_18
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[19] = R.drawable.bg_action_icon_text_19
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[20] = R.drawable.bg_action_icon_text_20
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[21] = R.drawable.bg_action_icon_text_21
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[22] = R.drawable.bg_action_icon_text_22
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[23] = R.drawable.bg_action_icon_text_23
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[24] = R.drawable.bg_action_icon_text_24
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[25] = R.drawable.bg_action_icon_text_25
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[26] = R.drawable.bg_action_icon_text_26
        ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[27] = R.drawable.bg_action_icon_text_27

        ACTION_ICON_TO_CORNER_MAP = HashMap()
        // The plain drawable pairs with bg_action_list_item rather than a _coner drawable; each
        // numbered drawable pairs with the _coner drawable of its own number.
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text] =
            R.drawable.bg_action_list_item
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_1] =
            R.drawable.bg_action_icon_text_1_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_2] =
            R.drawable.bg_action_icon_text_2_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_3] =
            R.drawable.bg_action_icon_text_3_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_4] =
            R.drawable.bg_action_icon_text_4_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_5] =
            R.drawable.bg_action_icon_text_5_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_6] =
            R.drawable.bg_action_icon_text_6_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_7] =
            R.drawable.bg_action_icon_text_7_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_8] =
            R.drawable.bg_action_icon_text_8_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_9] =
            R.drawable.bg_action_icon_text_9_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_10] =
            R.drawable.bg_action_icon_text_10_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_11] =
            R.drawable.bg_action_icon_text_11_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_12] =
            R.drawable.bg_action_icon_text_12_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_13] =
            R.drawable.bg_action_icon_text_13_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_14] =
            R.drawable.bg_action_icon_text_14_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_15] =
            R.drawable.bg_action_icon_text_15_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_16] =
            R.drawable.bg_action_icon_text_16_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_17] =
            R.drawable.bg_action_icon_text_17_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_18] =
            R.drawable.bg_action_icon_text_18_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_19] =
            R.drawable.bg_action_icon_text_19_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_20] =
            R.drawable.bg_action_icon_text_20_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_21] =
            R.drawable.bg_action_icon_text_21_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_22] =
            R.drawable.bg_action_icon_text_22_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_23] =
            R.drawable.bg_action_icon_text_23_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_24] =
            R.drawable.bg_action_icon_text_24_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_25] =
            R.drawable.bg_action_icon_text_25_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_26] =
            R.drawable.bg_action_icon_text_26_coner
        ACTION_ICON_TO_CORNER_MAP[R.drawable.bg_action_icon_text_27] =
            R.drawable.bg_action_icon_text_27_coner


        ACTION_ICON_TO_COLOR_MAP = HashMap()
        // The plain drawable takes title_bar_bg and each numbered one takes action_bg_ of its
        // number. No color repeats, so the reverse lookup in findIconByThemeColor has a single
        // answer.
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text] = R.color.title_bar_bg
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_1] = R.color.action_bg_1
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_2] = R.color.action_bg_2
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_3] = R.color.action_bg_3
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_4] = R.color.action_bg_4
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_5] = R.color.action_bg_5
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_6] = R.color.action_bg_6
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_7] = R.color.action_bg_7
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_8] = R.color.action_bg_8
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_9] = R.color.action_bg_9
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_10] = R.color.action_bg_10
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_11] = R.color.action_bg_11
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_12] = R.color.action_bg_12
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_13] = R.color.action_bg_13
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_14] = R.color.action_bg_14
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_15] = R.color.action_bg_15
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_16] = R.color.action_bg_16
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_17] = R.color.action_bg_17
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_18] = R.color.action_bg_18
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_19] = R.color.action_bg_19
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_20] = R.color.action_bg_20
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_21] = R.color.action_bg_21
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_22] = R.color.action_bg_22
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_23] = R.color.action_bg_23
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_24] = R.color.action_bg_24
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_25] = R.color.action_bg_25
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_26] = R.color.action_bg_26
        ACTION_ICON_TO_COLOR_MAP[R.drawable.bg_action_icon_text_27] = R.color.action_bg_27

        ACTION_BG_COLOR_MAP = HashMap()
        ACTION_BG_COLOR_MAP[0] = R.color.title_bar_bg
        ACTION_BG_COLOR_MAP[1] = R.color.action_bg_1
        ACTION_BG_COLOR_MAP[2] = R.color.action_bg_2
        ACTION_BG_COLOR_MAP[3] = R.color.action_bg_3
        ACTION_BG_COLOR_MAP[4] = R.color.action_bg_4
        ACTION_BG_COLOR_MAP[5] = R.color.action_bg_5
        ACTION_BG_COLOR_MAP[6] = R.color.action_bg_6
        ACTION_BG_COLOR_MAP[7] = R.color.action_bg_7
        ACTION_BG_COLOR_MAP[8] = R.color.action_bg_8
        ACTION_BG_COLOR_MAP[9] = R.color.action_bg_9
        ACTION_BG_COLOR_MAP[10] = R.color.action_bg_10
        ACTION_BG_COLOR_MAP[11] = R.color.action_bg_11
        ACTION_BG_COLOR_MAP[12] = R.color.action_bg_12
        ACTION_BG_COLOR_MAP[13] = R.color.action_bg_13
        ACTION_BG_COLOR_MAP[14] = R.color.action_bg_14
        ACTION_BG_COLOR_MAP[15] = R.color.action_bg_15
        ACTION_BG_COLOR_MAP[16] = R.color.action_bg_16
        ACTION_BG_COLOR_MAP[17] = R.color.action_bg_17
        ACTION_BG_COLOR_MAP[18] = R.color.action_bg_18
        ACTION_BG_COLOR_MAP[19] = R.color.action_bg_19
        ACTION_BG_COLOR_MAP[20] = R.color.action_bg_20
        ACTION_BG_COLOR_MAP[21] = R.color.action_bg_21
        ACTION_BG_COLOR_MAP[22] = R.color.action_bg_22
        ACTION_BG_COLOR_MAP[23] = R.color.action_bg_23
        ACTION_BG_COLOR_MAP[24] = R.color.action_bg_24
        ACTION_BG_COLOR_MAP[25] = R.color.action_bg_25
        ACTION_BG_COLOR_MAP[26] = R.color.action_bg_26
        ACTION_BG_COLOR_MAP[27] = R.color.action_bg_27

        // TextUtils.isEmpty catches both null and the empty string, so the !! below cannot fail. A
        // stored value that is not a whole number, such as "blue", makes toInt throw
        // NumberFormatException during class initialization.
        val tempThemeColor = SettingsPrefs.getString(App.app, KEY_USER_THEME_COLOR)
        if (!TextUtils.isEmpty(tempThemeColor)) {
            themeColor = tempThemeColor!!.toInt()
        }
        autoUpdate = SettingsPrefs.getBooleanOrTrue(App.app, KEY_AUTO_UPDATE)
    }

    /**
     * Returns the live map, not a copy, as the other table getters do; a caller's put or remove
     * changes the lookups every other caller sees.
     */
    fun getIconToCornerMap(): HashMap<Int, Int> {
        return ACTION_ICON_TO_CORNER_MAP
    }

    fun getRoundDrawableMap(): HashMap<Int, Int> {
        return ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP
    }

    fun getThemeColor(): Int {
        return themeColor
    }

    /**
     * Changes only the in-memory value; saveThemeColor is the path that also persists it and
     * refreshes the screens. There is no range check, so a value outside 0..27 later makes
     * getBgColorForTheme throw.
     */
    fun setThemeColor(themeColor: Int) {
        AppSettings.themeColor = themeColor
    }

    fun getActionTypeList(): ArrayList<Int> {
        return ACTION_TYPE_LIST
    }

    fun isAutoUpdate(): Boolean {
        return autoUpdate
    }

    fun setAutoUpdate(autoUpdate: Boolean) {
        this.autoUpdate = autoUpdate
    }

    const val KEY_USER_AGREE: String = "key_user_agree"
    const val KEY_USER_THEME_COLOR: String = "key_user_theme_color"
    const val KEY_ACTION_DETAIL: String = "key_action_detail"
    const val KEY_ACTION_SHARK: String = "key_action_shark"
    const val KEY_ACTION_DETAIL_CARD: String = "key_action_detail_card"
    const val KEY_PUSH_KEY: String = "key_push_key"
    const val KEY_PULL_KEY: String = "key_pull_key"
    const val KEY_MY_SAY: String = "key_my_say"
    const val KEY_AUTO_UPDATE: String = "key_auto_update"
    const val KEY_GRID_MODE: String = "key_grid_mode"
    const val NO_SELECTION: Int = -1
    const val SELECTED: Int = 1
    const val UNSELECTED: Int = 0

    const val WX_APP_ID: String = "YOUR_WX_APP_ID"
    const val WX_APP_SECRET: String = "YOUR_WX_APP_SECRET"
    const val QQ_APP_SECRET: String = "YOUR_QQ_APP_SECRET"
    const val QQ_APP_ID: String = "YOUR_QQ_APP_ID"

    const val ENCRYPT_KEY: String = "YOUR_ENCRYPT_KEY"

    const val SELECT_ACTION_COLOR_ACTION: String = "selectActionColorResource"
    const val SELECT_ACTION_ICON_ACTION: String = "selectActionIconResource"

    const val DEFAULT_SELECTED: Int = 1

    /**
     * Refreshes MainForeService first, then recolors MainActivity's navigation only if an instance
     * exists; with no activity, the service refresh still happens.
     */
    fun refreshMainActivity() {
        MainForeService.refresh()
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance()!!.updateNavColors()
        }
    }

    /**
     * Finds the index for a round drawable by a linear scan of the 28 keys; for example,
     * bg_action_icon_text_5 returns 5. A drawable not in the map also returns 0, the same result
     * as for the plain bg_action_icon_text.
     */
    fun findRoundKeyByDrawable(bgDrawable: Int): Int {
        for (key in ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP.keys) {
            if ((ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[key] != null) && (ACTION_BG_ROUND_DRAWABLE_PUBLIC_MAP[key] == bgDrawable)) return key
        }

        return 0
    }

    /**
     * Finds the drawable for a color by scanning ACTION_ICON_TO_COLOR_MAP: action_bg_3 gives
     * bg_action_icon_text_3, and title_bar_bg gives bg_action_icon_text. Any unknown color falls
     * back to bg_action_icon_text.
     */
    fun findIconByThemeColor(colorRes: Int): Int {
        for (key in ACTION_ICON_TO_COLOR_MAP.keys) {
            if ((ACTION_ICON_TO_COLOR_MAP[key] != null) && (ACTION_ICON_TO_COLOR_MAP[key] == colorRes)) return key
        }

        return R.drawable.bg_action_icon_text
    }

    /**
     * Updates memory, then writes KEY_AUTO_UPDATE, and only after the local write asks
     * NetRequestManager.uploadUserData to run with a null argument.
     */
    fun saveAutoUpdate(isOpen: Boolean) {
        autoUpdate = isOpen
        SettingsPrefs.putBoolean(App.app, KEY_AUTO_UPDATE, autoUpdate)

        NetRequestManager.uploadUserData(null)
    }

    /**
     * Stores the index as its decimal string, so 5 becomes "5", which init parses back with toInt.
     * The screen refresh is posted through MainHandler as a separate message on that handler's
     * thread instead of running inside this call.
     */
    fun saveThemeColor(color: Int) {
        setThemeColor(color)
        SettingsPrefs.putString(App.app, KEY_USER_THEME_COLOR, color.toString())

        MainHandler.getHandler().post {
            refreshMainActivity()
        }
    }

    /**
     * True only when the flag is on and LoginManager reports a logged-in user.
     */
    fun isAutoUpdateAvailable(): Boolean {
        return isAutoUpdate() && LoginManager.getInstance().isLoggedIn
    }

    /**
     * 获取背景色列表
     */
    fun getIconDrawables(): Array<Int> {
        return ACTION_ICON_DRAWABLES
    }

    fun getIconToColorMap(): HashMap<Int, Int> {
        return ACTION_ICON_TO_COLOR_MAP
    }

    /**
     * 获取背景色map
     */
    fun getBgColorMap(): HashMap<Int, Int> {
        return ACTION_BG_COLOR_MAP
    }

    /**
     * Looks up the current theme index: theme 2 gives R.color.action_bg_2 and theme 0 gives
     * title_bar_bg. An index that is not a key, such as 28 or -1, yields null, and the !! then
     * throws NullPointerException.
     */
    fun getBgColorForTheme(): Int {
        return ACTION_BG_COLOR_MAP[AppSettings.getThemeColor()]!!
    }

    /**
     * Searches the 27-element array linearly; it is true for the numbered drawables _1.._27 and
     * false for the plain bg_action_icon_text.
     */
    fun containsIconDrawable(icon: Int): Boolean {
        return getIconDrawables().contains(icon)
    }
}
}
