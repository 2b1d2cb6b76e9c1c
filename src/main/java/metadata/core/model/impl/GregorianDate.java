/*
 * Implements CalendarDate with a plain field for each date and time part, plus flags recording
 * whether date, time or zone were set. Setters clamp their input and raise the matching flag.
 * toCalendar rebuilds a Gregorian Calendar from the fields, and compareTo orders dates by that
 * calendar's instant, with nanoseconds breaking ties.
 */
package metadata.core.model.impl;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import metadata.core.model.CalendarDate;

public class GregorianDate implements CalendarDate {
    private int year;
    private int month;
    private int dayOfMonth;
    private int hour;
    private int minute;
    private int second;
    private int nanoOfSecond;
    private TimeZone timeZone;
    private boolean dateSet;
    private boolean timeSet;
    private boolean timeZoneSet;

    /**
     * Leaves every flag false, so isDateSet, isTimeSet and hasTimeZone report nothing set until a
     * setter runs.
     */
    public GregorianDate() {
        this.year = 0;
        this.month = 0;
        this.dayOfMonth = 0;
        this.hour = 0;
        this.minute = 0;
        this.second = 0;
        this.timeZone = null;
        this.dateSet = false;
        this.timeSet = false;
        this.timeZoneSet = false;
    }

    /**
     * A Gregorian change at Long.MIN_VALUE applies Gregorian rules to all dates, matching
     * toCalendar(). Milliseconds become nanos, so 250 ms gives 250000000.
     */
    public GregorianDate(Calendar calendar) {
        this.year = 0;
        this.month = 0;
        this.dayOfMonth = 0;
        this.hour = 0;
        this.minute = 0;
        this.second = 0;
        this.timeZone = null;
        this.dateSet = false;
        this.timeSet = false;
        this.timeZoneSet = false;
        GregorianCalendar cal = (GregorianCalendar) GregorianCalendar.getInstance(Locale.US);
        cal.setGregorianChange(new Date(Long.MIN_VALUE));
        // The zone is set before the instant, so the fields read below are in the source
        // calendar's zone rather than the default one.
        cal.setTimeZone(calendar.getTimeZone());
        cal.setTime(calendar.getTime());
        this.year = cal.get(Calendar.YEAR);
        // Calendar months start at 0 and stored months at 1, so January is 0 there and 1 here;
        // toCalendar subtracts the 1 again.
        this.month = cal.get(Calendar.MONTH) + 1;
        this.dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        this.hour = cal.get(Calendar.HOUR_OF_DAY);
        this.minute = cal.get(Calendar.MINUTE);
        this.second = cal.get(Calendar.SECOND);
        this.nanoOfSecond = cal.get(Calendar.MILLISECOND) * 1000000;
        this.timeZone = cal.getTimeZone();
        this.timeZoneSet = true;
        this.timeSet = true;
        this.dateSet = true;
    }

    @Override
    public int getYear() {
        return this.year;
    }

    @Override
    public int getMonth() {
        return this.month;
    }

    @Override
    public void setMonth(int month) {
        if (month < 1) {
            this.month = 1;
        } else if (month > 12) {
            this.month = 12;
        } else {
            this.month = month;
        }
        this.dateSet = true;
    }

    @Override
    public int getDayOfMonth() {
        return this.dayOfMonth;
    }

    @Override
    public boolean isDateSet() {
        return this.dateSet;
    }

    @Override
    public TimeZone getTimeZone() {
        return this.timeZone;
    }

    public String toIsoString() {
        return DateFormatter.format(this);
    }

    @Override
    public int compareTo(Object obj) {
        CalendarDate other = (CalendarDate) obj;
        // Compares instants in milliseconds first; if they are equal, nanoOfSecond decides, so
        // 1000500 against 1000200 in the same millisecond gives 1. An obj that is not a
        // CalendarDate throws ClassCastException.
        long diff = toCalendar().getTimeInMillis() - other.toCalendar().getTimeInMillis();
        if (diff == 0) {
            diff = this.nanoOfSecond - other.getNanoOfSecond();
        }
        return (int) Math.signum(diff);
    }

    @Override
    public void setHour(int hour) {
        // The sign is dropped before the cap, so -5 gives 5 and 30 gives 23; setMinute and
        // setSecond follow the same rule with a cap of 59, and setYear with 9999.
        this.hour = Math.min(Math.abs(hour), 23);
        this.timeSet = true;
    }

    @Override
    public void setMinute(int minute) {
        this.minute = Math.min(Math.abs(minute), 59);
        this.timeSet = true;
    }

    @Override
    public int getNanoOfSecond() {
        return this.nanoOfSecond;
    }

    @Override
    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        this.timeSet = true;
        this.timeZoneSet = true;
    }

    @Override
    public boolean hasTimeZone() {
        return this.timeZoneSet;
    }

    @Override
    public void setYear(int year) {
        this.year = Math.min(Math.abs(year), 9999);
        this.dateSet = true;
    }

    @Override
    public Calendar toCalendar() {
        // Without a stored zone, the calendar keeps the default zone, so the same fields can map
        // to different instants on different machines.
        GregorianCalendar cal = (GregorianCalendar) GregorianCalendar.getInstance(Locale.US);
        cal.setGregorianChange(new Date(Long.MIN_VALUE));
        if (this.timeZoneSet) {
            cal.setTimeZone(this.timeZone);
        }
        cal.set(Calendar.YEAR, this.year);
        cal.set(Calendar.MONTH, this.month - 1);
        cal.set(Calendar.DAY_OF_MONTH, this.dayOfMonth);
        cal.set(Calendar.HOUR_OF_DAY, this.hour);
        cal.set(Calendar.MINUTE, this.minute);
        cal.set(Calendar.SECOND, this.second);
        // Only whole milliseconds carry over: 250999999 nanos becomes 250 ms.
        cal.set(Calendar.MILLISECOND, this.nanoOfSecond / 1000000);
        return cal;
    }

    @Override
    public int getHour() {
        return this.hour;
    }

    @Override
    public int getMinute() {
        return this.minute;
    }

    public String toString() {
        return toIsoString();
    }

    @Override
    public boolean isTimeSet() {
        return this.timeSet;
    }

    @Override
    public void setDayOfMonth(int dayOfMonth) {
        // Clamped to 1..31 with no check against the month; Calendar is lenient by default, so day
        // 31 of month 2 rolls into March in toCalendar.
        if (dayOfMonth < 1) {
            this.dayOfMonth = 1;
        } else if (dayOfMonth > 31) {
            this.dayOfMonth = 31;
        } else {
            this.dayOfMonth = dayOfMonth;
        }
        this.dateSet = true;
    }

    @Override
    public void setSecond(int second) {
        this.second = Math.min(Math.abs(second), 59);
        this.timeSet = true;
    }

    @Override
    public int getSecond() {
        return this.second;
    }

    @Override
    public void setNanoOfSecond(int nanoOfSecond) {
        this.nanoOfSecond = nanoOfSecond;
        this.timeSet = true;
    }
}
