package app.time;

import java.util.Locale;

/**
 * Text for timer durations.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /** Hours, minutes and seconds, as 01:05:09. */
    public static String format(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** The ring's text: minutes and seconds, as 05:09, with the hours in front from one hour on. */
    public static String formatCountdown(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        if (seconds >= 3600) {
            return format(millis);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A finished session's length in words, as 1小时5分9秒, 5分9秒 or 9秒. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        StringBuilder text = new StringBuilder();
        if (hours > 0) {
            text.append(hours).append("小时");
        }
        if (hours > 0 || minutes > 0) {
            text.append(minutes).append("分");
        }
        return text.append(seconds % 60).append("秒").toString();
    }
}
