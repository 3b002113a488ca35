/*
 * Models a point of interest as descriptive fields, pictures, categories, tags and a nested
 * Location, plus client-side values that have setters: a lat/lon override, distance, a distance
 * text, angle, collecting, visited and indexId. Coordinates are read through getLat/getLon, which
 * fall back to the nested Location, and both calculateDistant and getBaiDuLatLng build on them.
 * The object crosses components either as a Serializable or as a Parcelable. For the Parcelable
 * path, writeToParcel and the Parcel constructor share one field order, and PoiDetailsBean extends
 * that order by appending its own fields.
 */
package com.landaria.app.destination.poi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.landaria.app.util.MapUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 景点 (poi/{id} 的返回), 以及列表、地图、AR 中算出的距离与方位
 */
public class Pois implements Parcelable, Serializable {
    private String id;
    private String name;
    private String nameEn;
    private String subtitle;
    private String picture;
    private List<String> pictures;
    private String sketch;
    private String text;
    private String hours;
    private String website;
    private String address;
    private String tips;
    private String telephone;
    private String route;
    private String userId;
    private List<String> categories;
    private List<PoiTag> tags;
    private Location location;
    public String tuniuPoiId;
    public String mScore;

    /**
     * lat and lon override location only when non-zero; see getLat and getLon.
     */
    private double lat;
    private double lon;
    /**
     * distance, disMKm and angle are only stored here; calculateDistant does not write them.
     */
    private double distance;
    private String disMKm;
    private double angle;
    private boolean collecting;
    private boolean visited;
    private int indexId;

    /**
     * A nested coordinate pair. It is also Serializable, so serializing a Pois that holds one does
     * not fail with NotSerializableException.
     */
    public static class Location implements Parcelable, Serializable {
        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(lat);
            dest.writeDouble(lon);
        }

        public Location() {
        }

        public Location(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }

        public static final Creator<Location> CREATOR = new Creator<Location>() {
            @Override
            public Location createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so the two reads take lat and then lon,
                // matching the order in writeToParcel.
                return new Location(in.readDouble(), in.readDouble());
            }

            @Override
            public Location[] newArray(int size) {
                return new Location[size];
            }
        };
    }

    public Pois() {
    }

    /**
     * Tag names in the order the server sent them.
     */
    public List<String> jsonToList(List<PoiTag> tags) {
        // A null tags argument yields an empty list, never null, and a tag whose name is null adds
        // a null entry. The method reads only its argument, not this object's tags field.
        List<String> list = new ArrayList<>();
        if (tags != null) {
            for (PoiTag tag : tags) {
                list.add(tag.getName());
            }
        }
        return list;
    }

    /**
     * Straight-line distance in metres from this poi to the other one (haversine on the WGS84
     * coordinates).
     */
    public double calculateDistant(Pois other) {
        // Both points are read through getLat/getLon, so the location fallback applies to each.
        // For example, two points 1° of latitude apart on one meridian give dLat ≈ 0.017453 rad
        // and a ≈ 7.6e-5, for a result of about 111,195 m. A null other throws
        // NullPointerException.
        double lat1 = Math.toRadians(getLat()), lat2 = Math.toRadians(other.getLat());
        double dLat = lat2 - lat1, dLon = Math.toRadians(other.getLon() - getLon());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // 6371000 is the Earth radius in metres, so multiplying it by the central angle in radians
        // yields metres.
        return 6371000d * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public LatLng getBaiDuLatLng() {
        // Reads through getLat/getLon, so the location fallback applies. It returns whatever
        // MapUtils.gps84ToBd09 gives for a LatLng built from those values.
        return MapUtils.gps84ToBd09(new LatLng(getLat(), getLon()));
    }

    public LatLng getBDLatLng() {
        // An alias of getBaiDuLatLng with the same result.
        return getBaiDuLatLng();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPicture() {
        return picture;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getSketch() {
        return sketch;
    }

    public String getText() {
        return text;
    }

    public String getHours() {
        return hours;
    }

    public String getWebsite() {
        return website;
    }

    public String getAddress() {
        return address;
    }

    public String getTips() {
        return tips;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getRoute() {
        return route;
    }

    public String getUserId() {
        return userId;
    }

    public String getTuniuPoiId() {
        return tuniuPoiId;
    }

    public List<String> getCategories() {
        return categories;
    }

    public List<PoiTag> getTags() {
        return tags;
    }

    public Location getLocation() {
        return location;
    }

    public String getmScore() {
        return mScore;
    }

    public void setmScore(String mScore) {
        this.mScore = mScore;
    }

    /**
     * Until setLat is called the coordinate comes from location.
     */
    public double getLat() {
        // A zero lat, whether the default or set by setLat(0), falls back to location.lat when
        // location exists. For example, lat 0 with location (31.2, 121.5) returns 31.2. With no
        // location, 0 is returned.
        return lat == 0 && location != null ? location.lat : lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        // Applies the same rule as getLat, checked independently, so lat can come from the field
        // while lon comes from location.
        return lon == 0 && location != null ? location.lon : lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getDisMKm() {
        return disMKm;
    }

    public void setDisMKm(String disMKm) {
        this.disMKm = disMKm;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public boolean isCollecting() {
        return collecting;
    }

    public void setCollecting(boolean collecting) {
        this.collecting = collecting;
    }

    public boolean isVisited() {
        return visited;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    public int getIndexId() {
        return indexId;
    }

    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The 28 values below must keep the same order and types as the reads in the Parcel
        // constructor. PoiDetailsBean appends its own fields after them.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(nameEn);
        dest.writeString(subtitle);
        dest.writeString(picture);
        dest.writeStringList(pictures);
        dest.writeString(sketch);
        dest.writeString(text);
        dest.writeString(hours);
        dest.writeString(website);
        dest.writeString(address);
        dest.writeString(tips);
        dest.writeString(telephone);
        dest.writeString(route);
        dest.writeString(userId);
        dest.writeStringList(categories);
        dest.writeTypedList(tags);
        dest.writeParcelable(location, flags);
        dest.writeString(tuniuPoiId);
        dest.writeString(mScore);
        // The raw fields are written, not getLat/getLon. A zero therefore still falls back after
        // unparcelling, since location is written too.
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeDouble(distance);
        dest.writeString(disMKm);
        dest.writeDouble(angle);
        // Booleans are written as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(collecting ? 1 : 0);
        dest.writeInt(visited ? 1 : 0);
        dest.writeInt(indexId);
    }

    protected Pois(Parcel in) {
        id = in.readString();
        name = in.readString();
        nameEn = in.readString();
        subtitle = in.readString();
        picture = in.readString();
        // createStringArrayList returns null when null was written, so each list keeps whether it
        // was null.
        pictures = in.createStringArrayList();
        sketch = in.readString();
        text = in.readString();
        hours = in.readString();
        website = in.readString();
        address = in.readString();
        tips = in.readString();
        telephone = in.readString();
        route = in.readString();
        userId = in.readString();
        categories = in.createStringArrayList();
        // Pairs with writeTypedList in writeToParcel; PoiTag.CREATOR rebuilds each element.
        tags = in.createTypedArrayList(PoiTag.CREATOR);
        // readParcelable needs Location's class loader to find its CREATOR. A null location comes
        // back as null.
        location = in.readParcelable(Location.class.getClassLoader());
        tuniuPoiId = in.readString();
        mScore = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
        distance = in.readDouble();
        disMKm = in.readString();
        angle = in.readDouble();
        collecting = in.readInt() == 1;
        visited = in.readInt() == 1;
        indexId = in.readInt();
    }

    public static final Creator<Pois> CREATOR = new Creator<Pois>() {
        @Override
        public Pois createFromParcel(Parcel source) {
            return new Pois(source);
        }

        @Override
        public Pois[] newArray(int size) {
            return new Pois[size];
        }
    };
}
