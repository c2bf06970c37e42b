/*
 * Records one check-in of an action: which action, its index, a real-time value, the date, a note
 * and a success flag. build parses the real-time value from a string, convertToNew copies another
 * record wholesale, and isFrequencyDaily defers to the ActionDetail found in ActionRepository.
 */
package com.jalvonex.dailytodo.bean;

import app.storage.ActionRepository;

public class MarkActionDetail {
    public int markedIndex;
    public int actionId;
    public long markedRealTime;
    public String markedDate;
    public String wordToSay;
    public int isSuccess = 0;

    public MarkActionDetail build(int index,
                                  int actionId,
                                  String realTime,
                                  String date,
                                  String words,
                                  int success) {
        this.markedIndex = index;
        this.actionId = actionId;
        // Long.parseLong throws NumberFormatException on a null or non-numeric string, so callers
        // must pass digits.
        this.markedRealTime = Long.parseLong(realTime);
        this.markedDate = date;
        this.wordToSay = words;
        this.isSuccess = success;
        return this;
    }

    /**
     * Unlike convertToNew in the other beans, this one has no identity check, so every field is
     * overwritten.
     */
    public void convertToNew(MarkActionDetail copy) {
        this.markedIndex = copy.markedIndex;
        this.actionId = copy.actionId;
        this.markedRealTime = copy.markedRealTime;
        this.markedDate = copy.markedDate;
        this.wordToSay = copy.wordToSay;
        this.isSuccess = copy.isSuccess;
    }

    public boolean isFrequencyDaily(){
        // An action id with no stored action returns false instead of failing; when the action is
        // found, the lookup runs twice.
        if (ActionRepository.Companion.getInstance().findById(this.actionId) == null){
            return false;
        }
        return ActionRepository.Companion.getInstance().findById(this.actionId).isFrequencyDaily();
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("markedIndex:");
        stringBuffer.append(this.markedIndex);
        stringBuffer.append(",");
        stringBuffer.append("actionId:");
        stringBuffer.append(this.actionId);
        stringBuffer.append(",");
        stringBuffer.append("markedRealTime:");
        stringBuffer.append(this.markedRealTime);
        stringBuffer.append(",");
        stringBuffer.append("markedDate:");
        stringBuffer.append(this.markedDate);
        stringBuffer.append(",");
        stringBuffer.append("wordToSay:");
        stringBuffer.append(this.wordToSay);
        stringBuffer.append(",");
        stringBuffer.append("isSuccess:");
        stringBuffer.append(this.isSuccess);
        return stringBuffer.toString();
    }
}
