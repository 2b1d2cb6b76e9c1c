/*
 * Tests a GregorianDate built either from a GregorianCalendar through the at helper or from
 * setters. The tests cover ISO text with fractions and offsets, daylight saving, date-only output,
 * clamping setters, ordering by instant and then by nanos, and the rollover in toCalendar.
 */
package metadata.core.model.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

public class GregorianDateTest {
    /**
     * The month is 1-based here and is converted to Calendar's 0-based month; clear() drops the
     * current time so that unset fields are zero.
     */
    private static GregorianDate at(String zone, int year, int month, int day, int hour, int minute, int second, int millis) {
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone(zone));
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        calendar.set(Calendar.MILLISECOND, millis);
        return new GregorianDate(calendar);
    }

    @Test
    public void dateFromCalendarWritesIsoText() {
        assertEquals("2026-12-16T10:30:05.25+01:00", at("GMT+01:00", 2026, 12, 16, 10, 30, 5, 250).toString());
        assertEquals("2026-12-16T09:30:05Z", at("UTC", 2026, 12, 16, 9, 30, 5, 0).toIsoString());
    }

    @Test
    public void offsetCountsDaylightSaving() {
        assertEquals("2026-07-01T12:00:00+02:00", at("Europe/Berlin", 2026, 7, 1, 12, 0, 0, 0).toIsoString());
        assertEquals("2026-01-01T12:00:00-05:00", at("America/New_York", 2026, 1, 1, 12, 0, 0, 0).toIsoString());
    }

    @Test
    public void dateOnlyWritesNoTimePart() {
        GregorianDate date = new GregorianDate();
        date.setYear(1999);
        // Month 13 clamps to 12 and day 0 clamps to 1; no time setter is called, so no time part
        // or zone is written.
        date.setMonth(13);
        date.setDayOfMonth(0);
        assertEquals("1999-12-01", date.toIsoString());
    }

    @Test
    public void settersClamp() {
        GregorianDate date = new GregorianDate();
        date.setYear(-44);
        date.setMonth(0);
        date.setDayOfMonth(32);
        date.setHour(-5);
        date.setMinute(75);
        date.setSecond(-60);
        assertEquals("0044-01-31T05:59:59", date.toIsoString());
        // These are the upper bounds: year 10000 gives 9999 and hour 30 gives 23, while the minute
        // and second keep the 59 from before.
        date.setYear(10000);
        date.setMonth(13);
        date.setDayOfMonth(0);
        date.setHour(30);
        assertEquals("9999-12-01T23:59:59", date.toIsoString());
    }

    @Test
    public void compareToFallsBackToNanosOnEqualInstants() {
        GregorianDate earlier = at("UTC", 2026, 12, 16, 10, 0, 0, 250);
        GregorianDate later = at("UTC", 2026, 12, 16, 10, 0, 0, 250);
        // Both dates share the same instant to the millisecond, so the extra nanosecond alone
        // decides the order, giving -1 and 1.
        later.setNanoOfSecond(250000001);
        assertEquals(-1, earlier.compareTo(later));
        assertEquals(1, later.compareTo(earlier));
        // 11:00 at +01:00 is the same instant as 10:00 UTC, so the zone does not affect the order.
        assertEquals(0, earlier.compareTo(at("GMT+01:00", 2026, 12, 16, 11, 0, 0, 250)));
        assertTrue(at("UTC", 2026, 12, 16, 10, 0, 1, 0).compareTo(later) > 0);
    }

    @Test
    public void toCalendarRollsDay31OfA30DayMonth() {
        GregorianDate date = at("UTC", 2026, 4, 1, 0, 0, 0, 0);
        // The setter keeps day 31 for April, and the calendar then rolls it over to May 1.
        date.setDayOfMonth(31);
        Calendar calendar = date.toCalendar();
        assertEquals(Calendar.MAY, calendar.get(Calendar.MONTH));
        assertEquals(1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
