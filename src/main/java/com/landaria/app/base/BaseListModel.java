/*
 * Parcelable holder for the paging metadata of a list response: page and element totals, the
 * current page number and size, first, last and empty flags, and a nested Pageable. Fields are
 * public and are set directly.
 */
package com.landaria.app.base;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseListModel implements Parcelable {

    public Pageable pageable;
    public int totalPages;
    public int totalElements;
    public boolean last;
    public boolean first;
    public int numberOfElements;
    public int size;
    public int number;
    public boolean empty;

    public BaseListModel() {
    }

    @Override
    public String toString() {
        return "BaseListModel{" +
                "pageable=" + pageable +
                ", totalPages=" + totalPages +
                ", totalElements=" + totalElements +
                ", last=" + last +
                ", first=" + first +
                ", numberOfElements=" + numberOfElements +
                ", size=" + size +
                ", number=" + number +
                ", empty=" + empty +
                '}';
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misaligns every later value. Booleans travel as bytes, and any nonzero byte reads as
     * true.
     */
    protected BaseListModel(Parcel in) {
        // Pageable's class loader is needed to rebuild the nested parcelable; a null pageable is
        // written, and read back, as null.
        pageable = in.readParcelable(Pageable.class.getClassLoader());
        totalPages = in.readInt();
        totalElements = in.readInt();
        last = in.readByte() != 0;
        first = in.readByte() != 0;
        numberOfElements = in.readInt();
        size = in.readInt();
        number = in.readInt();
        empty = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pageable, flags);
        dest.writeInt(totalPages);
        dest.writeInt(totalElements);
        dest.writeByte((byte) (last ? 1 : 0));
        dest.writeByte((byte) (first ? 1 : 0));
        dest.writeInt(numberOfElements);
        dest.writeInt(size);
        dest.writeInt(number);
        dest.writeByte((byte) (empty ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<BaseListModel> CREATOR = new Creator<BaseListModel>() {
        @Override
        public BaseListModel createFromParcel(Parcel in) {
            return new BaseListModel(in);
        }

        @Override
        public BaseListModel[] newArray(int size) {
            return new BaseListModel[size];
        }
    };
}
