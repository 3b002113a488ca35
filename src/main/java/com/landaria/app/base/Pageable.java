/*
 * Parcelable paging descriptor with a nested Sort, page size and number, offset, and paged and
 * unpaged flags, carried inside BaseListModel.
 */
package com.landaria.app.base;

import android.os.Parcel;
import android.os.Parcelable;

public class Pageable implements Parcelable {

    public Pageable() {
    }

    public Sort sort;
    public int pageSize;
    public int pageNumber;
    public int offset;
    public boolean paged;
    public boolean unpaged;


    @Override
    public String toString() {
        return "Pageable{" +
                "sort=" + sort +
                ", pageSize=" + pageSize +
                ", pageNumber=" + pageNumber +
                ", offset=" + offset +
                ", paged=" + paged +
                ", unpaged=" + unpaged +
                '}';
    }


    /**
     * Field order must mirror writeToParcel. Sort's class loader rebuilds the nested sort, and
     * each boolean reads as true for any nonzero byte.
     */
    protected Pageable(Parcel in) {
        sort = in.readParcelable(Sort.class.getClassLoader());
        pageSize = in.readInt();
        pageNumber = in.readInt();
        offset = in.readInt();
        paged = in.readByte() != 0;
        unpaged = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(sort, flags);
        dest.writeInt(pageSize);
        dest.writeInt(pageNumber);
        dest.writeInt(offset);
        dest.writeByte((byte) (paged ? 1 : 0));
        dest.writeByte((byte) (unpaged ? 1 : 0));
    }

    /**
     * Static CREATOR that BaseListModel's readParcelable call finds and uses to rebuild the nested
     * Pageable.
     */
    public static final Creator<Pageable> CREATOR = new Creator<Pageable>() {
        @Override
        public Pageable createFromParcel(Parcel in) {
            return new Pageable(in);
        }

        @Override
        public Pageable[] newArray(int size) {
            return new Pageable[size];
        }
    };
}
