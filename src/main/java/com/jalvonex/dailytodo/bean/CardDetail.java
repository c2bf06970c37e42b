/*
 * Holds one card record as strings keyed by cardTime, with Parcelable support and a comparator for
 * ordering. build fills every field, convertToNew refreshes a card from another copy with the same
 * cardTime, and toString joins the fields for logging. The nested Comparator orders cards by
 * cardTime read as a number once the dashes are removed, largest first.
 */
package com.jalvonex.dailytodo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class CardDetail implements Parcelable {
    public int cardId;
    public String cardTime;
    public String cardImageUrl;
    public String cardWords;
    public String cardWordsEn;
    public String cardDateCount;
    public String cardActionsCount;
    /**
     * These two start as "", but build overwrites them with whatever is passed, null included.
     */
    public String cardValueCounts = "";
    public String cardExMessage = "";

    public CardDetail() {

    }

    /**
     * Stores every argument exactly as given and parses nothing.
     */
    public CardDetail build(int id,
                            String date, String imageUrl, String words, String wordsEn,
                            String dateCount, String actionCount, String valueCounts,
                            String exMessage) {
        this.cardId = id;
        this.cardTime = date;
        this.cardImageUrl = imageUrl;
        this.cardWords = words;
        this.cardWordsEn = wordsEn;
        this.cardDateCount = dateCount;
        this.cardActionsCount = actionCount;
        this.cardValueCounts = valueCounts;
        this.cardExMessage = exMessage;
        return this;
    }

    /**
     * cardTime acts as the identity: a mismatch throws, and a null cardTime on this card throws
     * from equals. cardId is not copied.
     */
    public void convertToNew(CardDetail copy) {
        if (!this.cardTime.equals(copy.cardTime)) {
            throw new RuntimeException("different cardTimes");
        }
        this.cardTime = copy.cardTime;
        this.cardImageUrl = copy.cardImageUrl;
        this.cardWords = copy.cardWords;
        this.cardWordsEn = copy.cardWordsEn;
        this.cardDateCount = copy.cardDateCount;
        this.cardActionsCount = copy.cardActionsCount;
        this.cardValueCounts = copy.cardValueCounts;
        this.cardExMessage = copy.cardExMessage;
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("cardId:");
        stringBuffer.append(this.cardId);
        stringBuffer.append(",");
        stringBuffer.append("cardTime:");
        stringBuffer.append(this.cardTime);
        stringBuffer.append(",");
        stringBuffer.append("cardImageUrl:");
        stringBuffer.append(this.cardImageUrl);
        stringBuffer.append(",");
        stringBuffer.append("cardWords:");
        stringBuffer.append(this.cardWords);
        stringBuffer.append(",");
        stringBuffer.append("cardWordsEn:");
        stringBuffer.append(this.cardWordsEn);
        stringBuffer.append(",");
        stringBuffer.append("cardDateCount:");
        stringBuffer.append(this.cardDateCount);
        stringBuffer.append(",");
        stringBuffer.append("cardActionsCount:");
        stringBuffer.append(this.cardActionsCount);
        stringBuffer.append(",");
        stringBuffer.append("cardValueCounts:");
        stringBuffer.append(this.cardValueCounts);
        stringBuffer.append(",");
        stringBuffer.append("cardExMessage:");
        stringBuffer.append(this.cardExMessage);
        return stringBuffer.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor, which reads the same nine values back by
     * position.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(this.cardId);
        dest.writeString(this.cardTime);
        dest.writeString(this.cardImageUrl);
        dest.writeString(this.cardWords);
        dest.writeString(this.cardWordsEn);
        dest.writeString(this.cardDateCount);
        dest.writeString(this.cardActionsCount);
        dest.writeString(this.cardValueCounts);
        dest.writeString(this.cardExMessage);
    }

    public CardDetail(Parcel in) {
        this.cardId = in.readInt();
        this.cardTime = in.readString();
        this.cardImageUrl = in.readString();
        this.cardWords = in.readString();
        this.cardWordsEn = in.readString();
        this.cardDateCount = in.readString();
        this.cardActionsCount = in.readString();
        this.cardValueCounts = in.readString();
        this.cardExMessage = in.readString();
    }

    public static final Creator<CardDetail> CREATOR = new Creator<CardDetail>() {
        @Override
        public CardDetail createFromParcel(Parcel source) {
            return new CardDetail(source);
        }

        @Override
        public CardDetail[] newArray(int size) {
            return new CardDetail[size];
        }
    };

    /**
     * Removes every '-' from cardTime and parses the rest as an int, so cardTime must hold only
     * digits and dashes and the result must fit in an int.
     */
    public static class Comparator implements java.util.Comparator<CardDetail>
    {
        @Override
        public int compare(CardDetail o1, CardDetail o2) {
            // Subtracting o1 from o2 sorts in descending order: with o1 at 30 and o2 at 12 the
            // result is 12 - 30 = -18, so 30 comes first.
            return Integer.parseInt(o2.cardTime.replace("-", ""))
                    - Integer.parseInt(o1.cardTime.replace("-", ""));
        }
    }
}
