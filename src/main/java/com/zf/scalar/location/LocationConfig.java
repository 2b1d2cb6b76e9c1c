/*
 * Holds optional location-tracking settings (accuracy, provider, three intervals, a title and a
 * text), where null marks a setting as unset. createDefault fills every field, and merge lays a
 * partial config over a base by copying only its non-null fields. toBundle and fromBundle carry
 * the object through a Bundle under one shared key, using the Parcelable methods. writeToParcel
 * and the Parcel constructor must handle the fields in the same order and format.
 */
package com.zf.scalar.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.zf.scalar.R;

import io.invertase.firebase.app.ReactNativeFirebaseApp;

public class LocationConfig implements Parcelable {
    /**
     * Integer rather than int, so that null can mark a value the caller did not supply; merge and
     * the has* methods depend on that.
     */
    private Integer desiredAccuracy;
    private Integer fastestInterval;
    private Integer interval;
    private Integer locationProvider;
    private String title;
    private String text;
    private Integer activitiesInterval;
    public static final String EMPTY = new String();
    /**
     * Lets Parcel and Bundle rebuild instances; createFromParcel hands off to the protected Parcel
     * constructor.
     */
    public static final Creator<LocationConfig> CREATOR = new Creator<LocationConfig>() {
        public LocationConfig createFromParcel(Parcel parcel) {
            return new LocationConfig(parcel);
        }

        public LocationConfig[] newArray(int size) {
            return new LocationConfig[size];
        }
    };

    public LocationConfig() {
    }

    /**
     * Reads title and text, then one presence byte for each Integer: 0 means null with no int
     * after it, and any other value means an int follows. The order title, text, desiredAccuracy,
     * locationProvider, interval, fastestInterval, activitiesInterval must match writeToParcel, or
     * later fields read the wrong bytes.
     */
    protected LocationConfig(Parcel parcel) {
        this.title = parcel.readString();
        this.text = parcel.readString();
        if(parcel.readByte() == 0) {
            this.desiredAccuracy = null;
        } else {
            this.desiredAccuracy = parcel.readInt();
        }

        if(parcel.readByte() == 0) {
            this.locationProvider = null;
        } else {
            this.locationProvider = parcel.readInt();
        }

        if(parcel.readByte() == 0) {
            this.interval = null;
        } else {
            this.interval = parcel.readInt();
        }

        if(parcel.readByte() == 0) {
            this.fastestInterval = null;
        } else {
            this.fastestInterval = parcel.readInt();
        }

        if(parcel.readByte() == 0) {
            this.activitiesInterval = null;
        } else {
            this.activitiesInterval = parcel.readInt();
        }

    }

    /**
     * Copy used by merge so that base stays unchanged; Integer and String are immutable, so
     * sharing the references keeps the two objects independent.
     */
    public LocationConfig(LocationConfig other) {
        this.desiredAccuracy = other.desiredAccuracy;
        this.title = other.title;
        this.text = other.text;
        this.locationProvider = other.locationProvider;
        this.interval = other.interval;
        this.fastestInterval = other.fastestInterval;
        this.activitiesInterval = other.activitiesInterval;
    }

    /**
     * Reads under the same key that toBundle writes, so a bundle from toBundle gives the config
     * back; getParcelable returns null if the key is absent.
     */
    public static LocationConfig fromBundle(Bundle bundle) {
        return bundle.getParcelable("location_config");
    }

    /**
     * Fills every field so the result can serve as a complete base for merge. The title comes from
     * a string resource resolved through ReactNativeFirebaseApp's application context, which must
     * be available when this runs.
     */
    public static LocationConfig createDefault() {
        LocationConfig config = new LocationConfig();
        config.setDesiredAccuracy(0);
        config.setTitle(ReactNativeFirebaseApp.getApplicationContext().getResources().getString(R.string.location_tracking));
        // An empty string counts as set, since hasText checks only for null; if this config were
        // passed as overrides, it would replace the base text.
        config.setText("");
        config.setLocationProvider(1);
        config.setInterval(5000);
        config.setFastestInterval(5000);
        config.setActivitiesInterval(10000);
        return config;
    }

    /**
     * Starts from a copy of base and replaces only the fields whose has* check is true on
     * overrides; neither argument is changed. For example, base interval 5000 and fastestInterval
     * 5000, with overrides interval 2000 and fastestInterval null, give interval 2000 and
     * fastestInterval 5000.
     */
    public static LocationConfig merge(LocationConfig base, LocationConfig overrides) {
        LocationConfig merged = new LocationConfig(base);
        if(overrides.hasDesiredAccuracy()) {
            merged.setDesiredAccuracy(overrides.desiredAccuracy);
        }

        if(overrides.hasTitle()) {
            merged.setTitle(overrides.title);
        }

        if(overrides.hasText()) {
            merged.setText(overrides.text);
        }

        if(overrides.hasLocationProvider()) {
            merged.setLocationProvider(overrides.locationProvider);
        }

        if(overrides.hasInterval()) {
            merged.setInterval(overrides.interval);
        }

        if(overrides.hasFastestInterval()) {
            merged.setFastestInterval(overrides.fastestInterval);
        }

        if(overrides.hasActivitiesInterval()) {
            merged.setActivitiesInterval(overrides.activitiesInterval);
        }

        return merged;
    }

    public void setDesiredAccuracy(Integer desiredAccuracy) {
        this.desiredAccuracy = desiredAccuracy;
    }

    public void setFastestInterval(Integer fastestInterval) {
        this.fastestInterval = fastestInterval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public void setLocationProvider(Integer locationProvider) {
        this.locationProvider = locationProvider;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("location_config", this);
        return bundle;
    }

    public Integer getActivitiesInterval() {
        return activitiesInterval;
    }

    public int describeContents() {
        return 0;
    }

    public Integer getDesiredAccuracy() {
        return desiredAccuracy;
    }

    public Integer getFastestInterval() {
        return fastestInterval;
    }

    public Integer getInterval() {
        return interval;
    }

    public Integer getLocationProvider() {
        return locationProvider;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The has* methods treat only null as unset, and merge uses them to decide which fields to
     * override.
     */
    public boolean hasActivitiesInterval() {
        return activitiesInterval != null;
    }

    public boolean hasDesiredAccuracy() {
        return desiredAccuracy != null;
    }

    public boolean hasFastestInterval() {
        return fastestInterval != null;
    }

    public boolean hasInterval() {
        return this.interval != null;
    }

    public String toString() {
        StringBuffer builder = new StringBuffer();
        builder.append("LocationConfig[").append("desiredAccuracy=").append(this.desiredAccuracy).append(" ").append("interval=").append(this.interval).append(" ").append("fastestInterval=").append(this.fastestInterval).append(" ").append("activitiesInterval=").append(this.activitiesInterval).append(" ").append("locationProvider=").append(this.locationProvider).append(" ").append("nTitle=").append(this.title).append(" ").append("nText=").append(this.text).append("]");
        return builder.toString();
    }

    public boolean hasLocationProvider() {
        return locationProvider != null;
    }

    public boolean hasText() {
        return text != null;
    }

    /**
     * Writes title and text, then for each Integer a byte 0 for null, or 1 followed by its int
     * value. The Parcel constructor reads this exact order, so any field added or moved here must
     * change there too.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.text);
        if(this.desiredAccuracy == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeInt(this.desiredAccuracy.intValue());
        }

        if(this.locationProvider == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeInt(this.locationProvider.intValue());
        }

        if(this.interval == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeInt(this.interval.intValue());
        }

        if(this.fastestInterval == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeInt(this.fastestInterval.intValue());
        }

        if(this.activitiesInterval == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeInt(this.activitiesInterval.intValue());
        }

    }

    public boolean hasTitle() {
        return title != null;
    }

    public void setActivitiesInterval(Integer activitiesInterval) {
        this.activitiesInterval = activitiesInterval;
    }
}
