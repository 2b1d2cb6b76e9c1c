/*
 * Takes a snapshot of an Android Location as a flat parcelable record, with a generated id and
 * speed converted to km/h. The Location constructor copies each value once. writeToParcel and the
 * Parcel constructor carry the same twelve fields in one fixed order.
 */
package com.zf.scalar.location;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Random;

public class LocationRecord implements Parcelable {
    private long id;
    private long time;
    /**
     * Speed in km/h, from the Location speed in m/s times 3.6, so 10 m/s is stored as 36.0;
     * toString prints it under the key speed.
     */
    private float speedKmh;
    private double altitude;
    private float bearing;
    private double latitude;
    private double longitude;
    private String provider;
    private Bundle extras;
    private long elapsedRealtimeNanos;
    private float accuracy;
    private float verticalAccuracyMeters;

    public static final Creator<LocationRecord> CREATOR = new Creator<LocationRecord>() {
        @Override
        public LocationRecord createFromParcel(Parcel in) {
            return new LocationRecord(in);
        }

        @Override
        public LocationRecord[] newArray(int size) {
            return new LocationRecord[size];
        }
    };

    public LocationRecord(Location location) {
        id = generateId();
        time = location.getTime();
        // m/s to km/h
        speedKmh = (float) (location.getSpeed() * 3.6);
        altitude = location.getAltitude();
        bearing = location.getBearing();
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        provider = location.getProvider();
        extras = location.getExtras();
        elapsedRealtimeNanos = location.getElapsedRealtimeNanos();
        accuracy = location.getAccuracy();
        verticalAccuracyMeters = location.getVerticalAccuracyMeters();
    }

    /**
     * Reads the fields in the order writeToParcel writes them; a change to one must be mirrored in
     * the other.
     */
    protected LocationRecord(Parcel in) {
        id = in.readLong();
        time = in.readLong();
        speedKmh = in.readFloat();
        altitude = in.readDouble();
        bearing = in.readFloat();
        latitude = in.readDouble();
        longitude = in.readDouble();
        provider = in.readString();
        extras = in.readBundle();
        elapsedRealtimeNanos = in.readLong();
        accuracy = in.readFloat();
        verticalAccuracyMeters = in.readFloat();
    }

    /**
     * A new Random seeded from the current millisecond draws 1 or 2, times 100000, plus 0 to
     * 899999, so ids fall between 100000 and 1099999. For example, draws of 1 and 12345 give
     * 212345.
     */
    private static int generateId() {
        Random rand = new Random(System.currentTimeMillis());
        return (rand.nextInt(2) + 1) * 100000 + rand.nextInt(900000);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Builds JSON-like text by concatenation; timeStr uses the default locale's date format.
        return "{ \"id\":"
                + id + ", \"time\":"
                + time + ", \"timeStr\":"
                + "\""+new Date(time).toLocaleString() + "\""+", \"elapsedRealtimeNanos\":"
                + elapsedRealtimeNanos + ", \"provider\":"
                + "\""+provider + "\""+", \"speed\":"
                + speedKmh + ", \"bearing\":"
                + bearing + ", \"accuracy\":"
                + accuracy + ", \"verticalAccuracyMeters\":"
                + verticalAccuracyMeters + ", \"altitude\":"
                + altitude + ", \"latitude\":"
                + latitude + ", \"longitude\":"
                + longitude
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // same order as the Parcel constructor reads
        dest.writeLong(id);
        dest.writeLong(time);
        dest.writeFloat(speedKmh);
        dest.writeDouble(altitude);
        dest.writeFloat(bearing);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(provider);
        dest.writeBundle(extras);
        dest.writeLong(elapsedRealtimeNanos);
        dest.writeFloat(accuracy);
        dest.writeFloat(verticalAccuracyMeters);
    }
}
