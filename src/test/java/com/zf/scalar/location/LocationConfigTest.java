/*
 * Runs under Robolectric so that Android's Parcel and Bundle work on the JVM, and checks
 * LocationConfig only through its whole toString text. The tests cover the createDefault values, a
 * merge that keeps non-null overrides and leaves both inputs unchanged, a Parcel round trip that
 * keeps null fields, and a Bundle round trip. A change to the toString format therefore breaks
 * every test here.
 */
package com.zf.scalar.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationConfigTest {
    @Test
    public void createDefaultFillsEveryFieldWithTheTitleFromResources() {
        LocationConfig config = LocationConfig.createDefault();
        assertEquals("LocationConfig[desiredAccuracy=0 interval=5000 fastestInterval=5000 activitiesInterval=10000"
                + " locationProvider=1 nTitle=Location tracking nText=]", config.toString());
    }

    @Test
    public void mergeTakesOnlyNonNullOverridesAndLeavesArgumentsUnchanged() {
        LocationConfig base = LocationConfig.createDefault();
        String baseText = base.toString();
        // A new LocationConfig has every field null, as the parcel test shows, so only the
        // interval and the text act as overrides.
        LocationConfig overrides = new LocationConfig();
        overrides.setInterval(2000);
        overrides.setText("on");
        String overridesText = overrides.toString();

        LocationConfig merged = LocationConfig.merge(base, overrides);

        // The expected text is the base text with only the two overridden fields changed: interval
        // 5000 becomes 2000, and the empty text becomes "on".
        assertEquals(baseText.replace("interval=5000 ", "interval=2000 ").replace("nText=", "nText=on"), merged.toString());
        assertEquals(baseText, base.toString());
        assertEquals(overridesText, overrides.toString());
    }

    @Test
    public void parcelKeepsNulls() {
        LocationConfig config = new LocationConfig();
        config.setTitle("t");
        config.setInterval(7);
        config.setActivitiesInterval(9);
        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        // Rewinds the parcel so that createFromParcel reads from the start of what was written.
        parcel.setDataPosition(0);

        LocationConfig read = LocationConfig.CREATOR.createFromParcel(parcel);

        assertEquals("LocationConfig[desiredAccuracy=null interval=7 fastestInterval=null activitiesInterval=9"
                + " locationProvider=null nTitle=t nText=null]", read.toString());
        parcel.recycle();
    }

    @Test
    public void bundleGivesTheConfigBackAndNullWithoutTheKey() {
        LocationConfig config = LocationConfig.createDefault();
        assertEquals(config.toString(), LocationConfig.fromBundle(config.toBundle()).toString());
        // A Bundle without the key gives null, not a default config.
        assertNull(LocationConfig.fromBundle(new Bundle()));
    }
}
