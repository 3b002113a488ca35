/*
 * Parcelable model of one hotel facility as five strings, code, name, status, typeCode and
 * typeName, written and read back in that same order. Its only declared constructor is the
 * protected Parcel one, used by CREATOR.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HotelFacility implements Parcelable {
    public String code;
    public String name;
    public String status;
    public String typeCode;
    public String typeName;

    @Override
    public String toString() {
        return "HotelFacility{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", status='" + status + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", typeName='" + typeName + '\'' +
                '}';
    }

    /**
     * Field order here must match writeToParcel, since Parcel strings are read back strictly in
     * sequence; a null string written there reads back as null.
     */
    protected HotelFacility(Parcel in) {
        code = in.readString();
        name = in.readString();
        status = in.readString();
        typeCode = in.readString();
        typeName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(status);
        dest.writeString(typeCode);
        dest.writeString(typeName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HotelFacility> CREATOR = new Creator<HotelFacility>() {
        @Override
        public HotelFacility createFromParcel(Parcel in) {
            return new HotelFacility(in);
        }

        @Override
        public HotelFacility[] newArray(int size) {
            return new HotelFacility[size];
        }
    };
}
