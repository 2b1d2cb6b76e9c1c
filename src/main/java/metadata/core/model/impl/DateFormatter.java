/*
 * Builds ISO 8601 text from a CalendarDate in one static pass: the date, then the time with a
 * trimmed fraction, then the zone offset, each appended only if its flag is set.
 */
package metadata.core.model.impl;

import java.util.Locale;

import metadata.core.model.CalendarDate;

/**
 * Writes a CalendarDate as ISO 8601 text, each part only when its flag says that it was set. The
 * zone's offset is taken at the date's own instant, so daylight saving counts.
 */
public class DateFormatter {
    public static String format(CalendarDate date) {
        StringBuilder builder = new StringBuilder();
        if (date.isDateSet()) {
            builder.append(String.format(Locale.US, "%04d-%02d-%02d", date.getYear(), date.getMonth(), date.getDayOfMonth()));
        }
        if (date.isTimeSet()) {
            builder.append(String.format(Locale.US, "T%02d:%02d:%02d", date.getHour(), date.getMinute(), date.getSecond()));
            if (date.getNanoOfSecond() != 0) {
                // The nanos are padded to nine digits and their trailing zeros are stripped, so
                // 250000000 gives ".25".
                builder.append('.').append(String.format(Locale.US, "%09d", date.getNanoOfSecond()).replaceFirst("0+$", ""));
            }
        }
        if (date.hasTimeZone()) {
            // This is the offset in milliseconds at the date's instant, cut to whole minutes:
            // Berlin in July gives 7200000 / 60000 = 120, which is written "+02:00".
            int minutes = date.getTimeZone().getOffset(date.toCalendar().getTimeInMillis()) / 60000;
            if (minutes == 0) {
                // A zero offset is written as Z, never as +00:00.
                builder.append('Z');
            } else {
                builder.append(String.format(Locale.US, "%c%02d:%02d", minutes < 0 ? '-' : '+', Math.abs(minutes) / 60, Math.abs(minutes) % 60));
            }
        }
        return builder.toString();
    }
}
