/*
 * Describes one point of interest: names, pictures, location, address, descriptive text, contact
 * and visit details, categories, tags, source and sorting weights. Gson maps it from JSON by field
 * name, with two keys renamed. It can move between Android components as a Parcelable:
 * writeToParcel and the Parcel constructor move most fields in one shared order, and CREATOR
 * rebuilds instances. type, distance and baiDuUid are not parceled, so they return to their
 * defaults after a round trip.
 */
package com.landaria.app.destination.poi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.annotations.SerializedName;
import com.landaria.app.base.BaseModel;
import com.landaria.app.message.model.IMsgMdlInfo;
import com.landaria.app.util.MapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * POI model(internal)
 */
public class POIDetail extends BaseModel implements Parcelable, IMsgMdlInfo {
    /**
     * 内部系统的id
     */
    public String id;

    /**
     * 名称
     */
    public String name;

    /**
     * 英文名称
     */
    public String nameEn;

    /**
     * 分类
     */
    public String subtitle;

    /**
     * 封面图片
     */
    public String picture;

    /**
     * 图片
     */
    public List<String> pictures;

    /**
     * vertical picture
     */
    public String picturePortrait;

    /**
     * 地理位置
     */
    public GPSLocation location;

    /**
     * 国家
     */
    public String country;

    /**
     * 省/直辖市
     */
    public String province;

    /**
     * 城市
     */
    public String city;

    /**
     * 地址
     */
    public String address;

    /**
     * 概述
     */
    public String sketch;

    /**
     * 百科
     */
    public String text;

    public String userId;

    /**
     * 简介语音ID
     */
    public String voice;

    /**
     * 电话
     */
    public String telephone;

    /**
     * 营业时间
     */
    public String hours;


    /**
     * 路线
     */
    public String route;

    /**
     * 门票
     */
    public String ticket;

    /**
     * 游览贴士
     */
    public String tips;

    /**
     * 网址
     */
    public String website;

    /**
     * 消费指南
     */
    public String consumption;

    /**
     * 烹调风格
     */
    public List<Object> styleOfCooking;

    /**
     * 专题
     */
    public String topic;

    /**
     * 类型ID
     */
    public List<String> categories;

    /**
     * 标签
     */
    public List<PoiTag> tags;

    /**
     * 来源，如"Wiki百科"、"马蜂窝"、"难得网"、"LVG"
     */
    public String source;

    /**
     * 是否为连锁店
     */
    @SerializedName("chainstore")
    public String chainStore;

    /**
     * Not parceled and not in toString, so it goes back to 0 after a parcel round trip.
     */
    public int type;

    /**
     * 到当前位置直线距离，需要在请求接口时传入当前位置的坐标，若不传则不返回该字段
     */
    public int distance;


    /**
     * 世界权重, 用来排序, null则为0
     */
    public int globalWeight;

    /**
     * 国家权重
     */
    public int countryWeight;
    /**
     * 省会权重
     */
    public int provinceWeight;
    /**
     * 城市权重
     */
    public int cityWeight;

    /**
     * A POIDetail with a null or empty id counts as empty, whatever its other fields hold.
     */
    public boolean isEmpty()
    {
        return StringUtils.isEmpty(id);
    }

    /**
     * location must be set, or this throws NullPointerException. lat and lon go into LatLng in
     * that order, then MapUtils.gps84ToBd09 converts them.
     */
    public LatLng getBaiDuLatLng()
    {
        return MapUtils.gps84ToBd09(new LatLng(location.lat, location.lon));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.nameEn);
        dest.writeString(this.subtitle);
        dest.writeString(this.picture);
        // A null list is written with length -1 and createStringArrayList reads it back as null.
        // Null and empty lists therefore stay distinct, here and for categories.
        dest.writeStringList(this.pictures);
        dest.writeString(this.picturePortrait);
        // writeParcelable stores the class name with the object, which lets readParcelable, given
        // GPSLocation's loader, rebuild it or return null.
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.country);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.address);
        dest.writeString(this.sketch);
        dest.writeString(this.text);
        dest.writeString(this.userId);
        dest.writeString(this.voice);
        dest.writeString(this.telephone);
        dest.writeString(this.hours);
        dest.writeString(this.route);
        dest.writeString(this.ticket);
        dest.writeString(this.tips);
        dest.writeString(this.website);
        dest.writeString(this.consumption);
        // styleOfCooking holds plain Objects, so each element must be a type Parcel.writeValue
        // accepts, or writing throws.
        dest.writeList(this.styleOfCooking);
        dest.writeString(this.topic);
        dest.writeStringList(this.categories);
        // The tags are written with their own writeToParcel and rebuilt through PoiTag.CREATOR on
        // the reading side.
        dest.writeTypedList(this.tags);
        dest.writeString(this.source);
        dest.writeString(this.chainStore);
        // tnPoiID is declared after CREATOR but parceled here, between chainStore and the weights;
        // both sides keep this slot.
        dest.writeString(this.tnPoiID);
        dest.writeInt(this.globalWeight);
        dest.writeInt(this.countryWeight);
        dest.writeInt(this.provinceWeight);
        dest.writeInt(this.cityWeight);
    }

    public POIDetail()
    {
    }

    protected POIDetail(Parcel in)
    {
        // Must read in exactly the write order above. The fields carry no tags, so one missing or
        // extra read shifts everything after it.
        this.id = in.readString();
        this.name = in.readString();
        this.nameEn = in.readString();
        this.subtitle = in.readString();
        this.picture = in.readString();
        this.pictures = in.createStringArrayList();
        this.picturePortrait = in.readString();
        this.location = in.readParcelable(GPSLocation.class.getClassLoader());
        this.country = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.address = in.readString();
        this.sketch = in.readString();
        this.text = in.readString();
        this.userId = in.readString();
        this.voice = in.readString();
        this.telephone = in.readString();
        this.hours = in.readString();
        this.route = in.readString();
        this.ticket = in.readString();
        this.tips = in.readString();
        this.website = in.readString();
        this.consumption = in.readString();
        // A new list is created first because readList appends into an existing list, so
        // styleOfCooking is never null after unparceling.
        this.styleOfCooking = new ArrayList<Object>();
        in.readList(this.styleOfCooking, Object.class.getClassLoader());
        this.topic = in.readString();
        this.categories = in.createStringArrayList();
        this.tags = in.createTypedArrayList(PoiTag.CREATOR);
        this.source = in.readString();
        this.chainStore = in.readString();
        this.tnPoiID = in.readString();
        this.globalWeight = in.readInt();
        this.countryWeight = in.readInt();
        this.provinceWeight = in.readInt();
        this.cityWeight = in.readInt();
    }

    public static final Creator<POIDetail> CREATOR = new Creator<POIDetail>() {
        @Override
        public POIDetail createFromParcel(Parcel source)
        {
            return new POIDetail(source);
        }

        @Override
        public POIDetail[] newArray(int size)
        {
            return new POIDetail[size];
        }
    };

    /**
     * 百度UID
     */
    public String baiDuUid;

    /**
     * 途牛ID
     */
    @SerializedName("tuniuPoiId")
    public String tnPoiID;

    /**
     * Covers the parceled fields; type, distance and baiDuUid are left out.
     */
    @Override
    public String toString()
    {
        return "POIDetail{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", picture='" + picture + '\'' +
                ", pictures=" + pictures +
                ", picturePortrait='" + picturePortrait + '\'' +
                ", location=" + location +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                ", sketch='" + sketch + '\'' +
                ", text='" + text + '\'' +
                ", userId='" + userId + '\'' +
                ", voice='" + voice + '\'' +
                ", telephone='" + telephone + '\'' +
                ", hours='" + hours + '\'' +
                ", route='" + route + '\'' +
                ", ticket='" + ticket + '\'' +
                ", tips='" + tips + '\'' +
                ", website='" + website + '\'' +
                ", consumption='" + consumption + '\'' +
                ", styleOfCooking=" + styleOfCooking +
                ", topic='" + topic + '\'' +
                ", categories=" + categories +
                ", tags=" + tags +
                ", source='" + source + '\'' +
                ", chainStore='" + chainStore + '\'' +
                ", tnPoiID='" + tnPoiID + '\'' +
                ", globalWeight=" + globalWeight +
                ", countryWeight=" + countryWeight +
                ", provinceWeight=" + provinceWeight +
                ", cityWeight=" + cityWeight +
                '}';
    }
}
