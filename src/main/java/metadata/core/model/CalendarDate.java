/*
 * Declares a calendar date-time whose date, time and time-zone parts are set separately, with
 * flags reporting which were set, conversion to a Calendar, and ordering through the raw
 * Comparable.
 */
package metadata.core.model;

import java.util.Calendar;
import java.util.TimeZone;

public interface CalendarDate extends Comparable {
    int getDayOfMonth();

    int getHour();

    int getMinute();

    int getMonth();

    int getNanoOfSecond();

    int getSecond();

    int getYear();

    boolean hasTimeZone();

    boolean isDateSet();

    boolean isTimeSet();

    void setDayOfMonth(int dayOfMonth);

    void setHour(int hour);

    void setMinute(int minute);

    void setMonth(int month);

    void setNanoOfSecond(int nanoOfSecond);

    void setSecond(int second);

    void setTimeZone(TimeZone timeZone);

    void setYear(int year);

    Calendar toCalendar();

    TimeZone getTimeZone();
}
