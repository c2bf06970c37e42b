/*
 * Records one timer run, either stopwatch or countdown according to timerMode, with its date and
 * its start, cost and end values. convertToNew treats startTimeMillion as the identity: a mismatch
 * throws, and otherwise every other field is overwritten.
 */
package com.jalvonex.dailytodo.bean;

public class TimerEntity {
    /**
     * isStopWatchMode compares only against 1, so any other mode value, 2 included, counts as not
     * stopwatch.
     */
    public static final int TIME_MODE_STOP_WATCH = 1;
    public static final int TIME_MODE_COUNT_DOWN = 2;

    public int timerId;
    public int timerMode;
    public String date;
    public long startTimeMillion;
    public long costTimeMillion;
    public long endTimeMillion;

    public TimerEntity build(int timerId, int timerMode, String date, long startTimeMillion, long costTimeMillion, long endTimeMillion) {
        this.timerId = timerId;
        this.timerMode = timerMode;
        this.date = date;
        this.startTimeMillion = startTimeMillion;
        this.costTimeMillion = costTimeMillion;
        this.endTimeMillion = endTimeMillion;
        return this;
    }

    public void convertToNew(TimerEntity copy) {
        if (this.startTimeMillion != copy.startTimeMillion) {
            throw new RuntimeException("different timers");
        }
        this.timerId = copy.timerId;
        this.timerMode = copy.timerMode;
        this.date = copy.date;
        this.costTimeMillion = copy.costTimeMillion;
        this.endTimeMillion = copy.endTimeMillion;
    }

    public boolean isStopWatchMode() {
        return this.timerMode == TIME_MODE_STOP_WATCH;
    }
}
