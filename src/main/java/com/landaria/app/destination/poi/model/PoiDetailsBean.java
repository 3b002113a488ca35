/*
 * Extends the Pois parcel with three list fields: the mention count kept as text, a statistics
 * object, and the item type that a multi-type BaseQuickAdapter reads through getItemType to choose
 * a row layout. writeToParcel lets Pois write its fields first and then appends these three. The
 * Parcel constructor calls super(in) before reading them back in the same order, so the two must
 * change together.
 */
package com.landaria.app.destination.poi.model;

import android.os.Parcel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 列表中的景点: 详情加上统计、被提到次数和列表项类型
 */
public class PoiDetailsBean extends Pois implements MultiItemEntity {
    private String numberOfMentioned;
    private CommonStatistics browseAndCommentNumBean;
    private int itemType;

    public PoiDetailsBean() {
    }

    public String getNumberOfMentioned() {
        return numberOfMentioned;
    }

    /**
     * Stores the count as its decimal text, so 12 becomes "12". Until this is called,
     * getNumberOfMentioned returns null.
     */
    public void setNumberOfMentioned(int total) {
        this.numberOfMentioned = String.valueOf(total);
    }

    public CommonStatistics getBrowseAndCommentNumBean() {
        return browseAndCommentNumBean;
    }

    public void setBrowseAndCommentNumBean(CommonStatistics browseAndCommentNumBean) {
        this.browseAndCommentNumBean = browseAndCommentNumBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(numberOfMentioned);
        dest.writeParcelable(browseAndCommentNumBean, flags);
        dest.writeInt(itemType);
    }

    protected PoiDetailsBean(Parcel in) {
        super(in);
        numberOfMentioned = in.readString();
        // The class loader lets the parcel rebuild the CommonStatistics object. If null was
        // written, it reads back as null.
        browseAndCommentNumBean = in.readParcelable(CommonStatistics.class.getClassLoader());
        itemType = in.readInt();
    }

    public static final Creator<PoiDetailsBean> CREATOR = new Creator<PoiDetailsBean>() {
        @Override
        public PoiDetailsBean createFromParcel(Parcel source) {
            return new PoiDetailsBean(source);
        }

        @Override
        public PoiDetailsBean[] newArray(int size) {
            return new PoiDetailsBean[size];
        }
    };
}
