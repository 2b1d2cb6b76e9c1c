package metadata.core.model;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A date/time split into separate fields, with flags for which parts were set. Comparable is raw,
 * so compareTo accepts any Object.
 */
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

    void setDayOfMonth(int i);

    void setHour(int i);

    void setMinute(int i);

    void setMonth(int i);

    void setNanoOfSecond(int i);

    void setSecond(int i);

    void setTimeZone(TimeZone timeZone);

    void setYear(int i);

    Calendar toCalendar();

    TimeZone getTimeZone();
}
