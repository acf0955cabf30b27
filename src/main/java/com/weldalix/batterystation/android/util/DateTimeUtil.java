package com.weldalix.batterystation.android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps arrive either as milliseconds (numbers, or numeric text) or as
 * "yyyy-MM-dd HH:mm:ss" text; both are accepted wherever a String time is taken.
 */
public class DateTimeUtil {

    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Milliseconds of a String time. Text that is neither throws IllegalArgumentException.
     */
    private static long toMillis(String time) {
        String value = time.trim();
        if (value.matches("\\d+")) {
            return Long.parseLong(value);
        }
        try {
            return new SimpleDateFormat(DEFAULT_FORMAT, Locale.CHINA).parse(value).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a time: " + time, e);
        }
    }

    public static String getDateTimeString(String format, long time) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    /**
     * An empty format gives "yyyy-MM-dd HH:mm:ss".
     */
    public static String getFormatStr(String format, long time) {
        return getDateTimeString(StringUtil.isEmpty(format) ? DEFAULT_FORMAT : format, time);
    }

    public static String stampToDate(String format, String time) {
        return getDateTimeString(format, toMillis(time));
    }

    /**
     * "HH:mm" of a time stamp, e.g. for opening hours.
     */
    public static String getMTime(long time) {
        return getDateTimeString("HH:mm", time);
    }

    /**
     * The device clock in milliseconds, as text, for getTimeDifference.
     */
    public static String getSystemTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Milliseconds from start to end.
     */
    public static long getTimeDifference(String start, String end) {
        return toMillis(end) - toMillis(start);
    }

    /**
     * Elapsed milliseconds as "HH:mm:ss"; hours do not wrap at 24.
     */
    public static String getTimeHHmmss(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Calendar days between two times: the 1st 23:00 to the 2nd 01:00 is 1 day.
     */
    public static String differentDays(String start, String end) {
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(toMillis(start));
        Calendar to = Calendar.getInstance();
        to.setTimeInMillis(toMillis(end));
        for (Calendar calendar : new Calendar[]{from, to}) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        // Rounded, so a daylight-saving hour does not lose a day.
        return String.valueOf(Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / (24d * 60 * 60 * 1000)));
    }

    public static String dateToWeek(String time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(toMillis(time));
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Seconds from trigger to end (both in milliseconds), never below 0 nor above maxSeconds.
     */
    public static long compareTimestampTime(long triggerTime, long endTime, long maxSeconds) {
        return Math.min(Math.max(0, (endTime - triggerTime) / 1000), maxSeconds);
    }

    /**
     * type 0: "1小时5分钟" (minutes only below an hour, at least 1 minute); any other type:
     * "01:05:00".
     */
    public static String secondToTimeString(int seconds, int type) {
        if (type != 0) {
            return getTimeHHmmss(seconds * 1000L);
        }
        int minutes = Math.max(1, (seconds + 59) / 60);
        return minutes < 60 ? minutes + "分钟" : minutes / 60 + "小时" + (minutes % 60 == 0 ? "" : minutes % 60 + "分钟");
    }

    /**
     * Business hours as "HH:mm-HH:mm" (a range may pass midnight). Returns "" while open or
     * when the hours are missing or unreadable, and "休息中" outside them.
     */
    public static String getBusinessHoursIsRest(String businessHours) {
        if (StringUtil.isEmpty(businessHours) || !businessHours.contains("-")) {
            return "";
        }
        String[] range = businessHours.split("-");
        try {
            int start = minuteOfDay(range[0]);
            int end = minuteOfDay(range[1]);
            Calendar now = Calendar.getInstance();
            int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
            boolean open = start <= end ? current >= start && current <= end : current >= start || current <= end;
            return open ? "" : "休息中";
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static int minuteOfDay(String hhmm) {
        String[] parts = hhmm.trim().split(":");
        return Integer.parseInt(parts[0]) * 60 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
    }
}
