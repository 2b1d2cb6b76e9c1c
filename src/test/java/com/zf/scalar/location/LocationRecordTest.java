/*
 * Checks under Robolectric that LocationRecord reports a Location's speed in km/h in its JSON-like
 * toString text, and that the record comes back unchanged from a Parcel round trip.
 */
package com.zf.scalar.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationRecordTest {
    @Test
    public void recordShowsSpeedInKmhAndSurvivesParcel() {
        Location location = new Location("gps");
        location.setTime(1765880000000L);
        location.setElapsedRealtimeNanos(42L);
        location.setSpeed(10f);
        location.setBearing(90f);
        location.setAccuracy(3f);
        location.setVerticalAccuracyMeters(4f);
        location.setAltitude(120.5);
        location.setLatitude(52.5);
        location.setLongitude(13.4);
        LocationRecord record = new LocationRecord(location);
        // 10 m/s times 3.6 gives 36.0 km/h; the record text is passed as the failure message.
        assertTrue(record.toString(), record.toString().contains("\"speed\":36.0,"));

        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        // Without this rewind, createFromParcel would start reading at the end of the written
        // data.
        parcel.setDataPosition(0);
        assertEquals(record.toString(), LocationRecord.CREATOR.createFromParcel(parcel).toString());
        parcel.recycle();
    }
}
