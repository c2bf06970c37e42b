/*
 * Models one habit action and decodes two packed strings it stores. actionIcon holds an icon type,
 * a background key and an icon; hintTimesForDB holds a frequency code and the days or count for
 * it. The getters split these strings on '=' and '+' on every call and parse the pieces, so a
 * malformed string shows up as a parse or index exception at read time. A new instance starts from
 * reset's theme-based defaults, build fills it from stored values, convertToNew overwrites it from
 * another copy of the same action, and the Parcelable members carry it between components.
 */
package com.jalvonex.dailytodo.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.SetUpActionActivity;

import androidx.annotation.NonNull;

import app.util.AppSettings;
import app.util.DateUtils;
import app.util.Logger;

import java.util.List;

public class ActionDetail implements Parcelable {

    public int actionId;
    public int actionType;
    public String actionName;
    // format: [iconType]=[backgroundKey]+[icon]
    public String actionIcon;
    // format: [frequency]=[weekdays or count]
    public String hintTimesForDB;
    /**
     * Neither build nor reset sets this list; only convertToNew and the parcel carry it.
     */
    public List<String> hintTimes;
    public String actionSlogan = "";
    public String actionExMessage = "";

    public ActionDetail() {
        reset();
    }

    public ActionDetail build(int actionId,
                              int type, String actionName, String actionIcon, String hintTimesForDB,
                              String actionSlogan, String actionExMessage) {
        this.actionId = actionId;
        this.actionType = type;
        this.actionName = actionName;
        this.actionIcon = actionIcon;
        this.hintTimesForDB = hintTimesForDB;
        // An empty or null slogan or extra message leaves the current value, which starts as "",
        // so build never sets these two fields to null.
        if (!TextUtils.isEmpty(actionSlogan)) {
            this.actionSlogan = actionSlogan;
        }
        if (!TextUtils.isEmpty(actionExMessage)) {
            this.actionExMessage = actionExMessage;
        }
        return this;
    }

    /**
     * Requires the same actionId and throws otherwise. Every other field, hintTimes included, is
     * taken from copy, and the list reference is shared rather than copied.
     */
    public void convertToNew(ActionDetail copy) {
        if (this.actionId != copy.actionId) {
            throw new RuntimeException("different actions");
        }
        this.actionType = copy.actionType;
        this.actionName = copy.actionName;
        this.actionIcon = copy.actionIcon;
        this.hintTimesForDB = copy.hintTimesForDB;
        this.actionSlogan = copy.actionSlogan;
        this.actionExMessage = copy.actionExMessage;
        this.hintTimes = copy.hintTimes;
    }

    public int getActionIconType(){
        String[] split = this.actionIcon.split("=");
        return Integer.parseInt(split[0]);
    }

    /**
     * Returns everything after '=', e.g. "0=3+12" gives "3+12".
     */
    public String getActionIconText(){
        String[] split = this.actionIcon.split("=");
        return split[1];
    }

    /**
     * Takes the key before '+' in the part after '=', e.g. 3 from "0=3+12", and looks it up in the
     * round drawable map. The key must be present, since a null result cannot unbox to int.
     */
    public int getActionBgResource(){
        String[] split = this.actionIcon.split("=");
        String code = split[1];
        code = code.split("\\+")[0];
        Integer iconResource = AppSettings.Companion.getRoundDrawableMap().get(Integer.parseInt(code));
        return iconResource;
    }

    public String getActionIconResource(){
        String[] split = this.actionIcon.split("=");
        String code = split[1];
        // With both pieces present the icon is the second one, e.g. "0=3+12" gives "12"; with no
        // '+' the whole part after '=' is returned.
        if (code.split("\\+").length == 2) {
            code = code.split("\\+")[1];
        }else{
            code = code.split("\\+")[0];
        }
        return code;
    }

    /**
     * Returns 7 when there is no '='. For the RepeatPeriod.DAY code it returns the character
     * length of the part after '=', e.g. "135" gives 3. Otherwise it parses that part as a number,
     * e.g. "4" gives 4.
     */
    public int getWeekMonthSum() {
        String[] split = this.hintTimesForDB.split("=");
        if (split.length == 1) {
            return 7;
        }
        if (split[0].equals("" + SetUpActionActivity.RepeatPeriod.DAY.ordinal())) {
            return split[1].length();
        }else{
            return Integer.parseInt(split[1]);
        }
    }

    public boolean isFrequencyDaily(){
        return this.getActionFrequency() == SetUpActionActivity.RepeatPeriod.DAY.ordinal();
    }

    public int getActionFrequency(){
        String[] split = this.hintTimesForDB.split("=");
        return Integer.parseInt(split[0]);
    }

    public boolean isFrequencyWeekly(){
        return this.getActionFrequency() == SetUpActionActivity.RepeatPeriod.WEEK.ordinal();
    }
    public boolean isFrequencyMonthly(){
        return this.getActionFrequency() == SetUpActionActivity.RepeatPeriod.MONTH.ordinal();
    }

    /**
     * Non-daily actions always return false here. For daily ones, today's week index is searched
     * as a substring of the part after '=', e.g. "135" with index 3 gives true; a schedule with no
     * '=' is due every day.
     */
    public boolean needToDoToday(String today) {
        if (!isFrequencyDaily()) {
            return false;
        }
        Logger.log("zycccc", "---needToDoToday---" + this.hintTimesForDB);
        int weekIndex = DateUtils.getWeekIndex(today);
        String[] split = this.hintTimesForDB.split("=");
        if(split.length == 2) {
            return split[1].contains("" + weekIndex);
        }else{
            return true;
        }
    }

    /**
     * Neither the parcel nor toString includes this field.
     */
    public int index = 0;
    public void reset() {
        this.actionId = -1;
        // Builds the default icon in the "type=key+icon" form, using type 0, the round key for the
        // theme's background colour and a fixed habit drawable.
        this.actionIcon = "0="
                + AppSettings.Companion.findRoundKeyByDrawable(AppSettings.Companion.findIconByThemeColor(AppSettings.Companion.getBgColorForTheme())) +
                "+"
                + R.drawable.color_habit_15;
        this.actionType = 0;
        this.actionName = "";

        this.hintTimesForDB = "1=1,2,3,4,5,6,7 + 10:00";
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("actionId:");
        stringBuffer.append(this.actionId);
        stringBuffer.append(",");
        stringBuffer.append("actionType:");
        stringBuffer.append(this.actionType);
        stringBuffer.append(",");
        stringBuffer.append("actionName:");
        stringBuffer.append(this.actionName);
        stringBuffer.append(",");
        stringBuffer.append("actionIcon:");
        stringBuffer.append(this.actionIcon);
        stringBuffer.append(",");
        stringBuffer.append("hintTimesForDB:");
        stringBuffer.append(this.hintTimesForDB);
        stringBuffer.append(",");
        stringBuffer.append("actionSlogan:");
        stringBuffer.append(this.actionSlogan);
        stringBuffer.append(",");
        stringBuffer.append("actionExMessage:");
        stringBuffer.append(this.actionExMessage);
        return stringBuffer.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor exactly, since values are read back by
     * position.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(this.actionId);
        dest.writeInt(this.actionType);
        dest.writeString(this.actionName);
        dest.writeString(this.actionIcon);
        dest.writeString(this.hintTimesForDB);
        dest.writeString(this.actionSlogan);
        dest.writeString(this.actionExMessage);
        dest.writeStringList(this.hintTimes);
    }

    public ActionDetail(Parcel in) {
        this.actionId = in.readInt();
        this.actionType = in.readInt();
        this.actionName = in.readString();
        this.actionIcon = in.readString();
        this.hintTimesForDB = in.readString();
        this.actionSlogan = in.readString();
        this.actionExMessage = in.readString();
        this.hintTimes = in.createStringArrayList();
    }

    public static final Creator<ActionDetail> CREATOR = new Creator<ActionDetail>() {
        @Override
        public ActionDetail createFromParcel(Parcel source) {
            return new ActionDetail(source);
        }

        @Override
        public ActionDetail[] newArray(int size) {
            return new ActionDetail[size];
        }
    };

    public ActionDetail setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }
}
