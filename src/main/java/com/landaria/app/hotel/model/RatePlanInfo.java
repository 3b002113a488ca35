/*
 * Holds one rate plan of a room. It is filled from JSON through Gson, with the meal object
 * arriving under the key "meal", and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order,
 * because a Parcel carries no field names, so a new field has to go at the same position in both.
 * Each nullable Integer travels as a presence byte followed by the int, and the nullable Boolean
 * as a single three-state byte.
 */
package com.landaria.app.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RatePlanInfo implements Parcelable {

    /**
     * True only when otaForbid is exactly 1, so a null flag or any other value reads as not
     * forbidden.
     */
    public boolean isOTAForbid() {
        return otaForbid != null && otaForbid == 1;
    }

    public String id;
    public String name;
    public String bedType;
    public String bedInfo;
    public String mealInfo;
    @SerializedName("meal")
    public MealSummary mealSummary;
    public String networkInfo;
    public String wifi;
    public Integer guestType;
    public Boolean instantConfirm;
    public Integer restNum;
    public Integer invoiceType;
    public Integer maxOccupancy;
    public CancelInfo cancel;
    public RefundInfo refund;
    public List<PromotionRule> promotionRules;
    public String guidedPrice;
    public String counts;
    /**
     * The price fields are primitives, so a price missing from the JSON stays 0. RoomDetail's
     * unfiltered lowest-price method skips any ratePrice of 0 or below.
     */
    public double averagePrice;
    public double ratePrice;
    public double taxAndFeePrice;
    public double totalPrice;
    public Integer otaForbid;

    public RatePlanInfo() {
    }

    /**
     * A plan whose id is null or empty counts as empty, whatever its other fields hold.
     */
    public boolean isEmpty() {
        return StringUtils.isEmpty(id);
    }

    @Override
    public String toString() {
        return "RatePlanInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", bedType='" + bedType + '\'' +
                ", bedInfo='" + bedInfo + '\'' +
                ", mealInfo='" + mealInfo + '\'' +
                ", mealSummary=" + mealSummary +
                ", networkInfo='" + networkInfo + '\'' +
                ", wifi='" + wifi + '\'' +
                ", guestType=" + guestType +
                ", instantConfirm=" + instantConfirm +
                ", restNum=" + restNum +
                ", invoiceType=" + invoiceType +
                ", maxOccupancy=" + maxOccupancy +
                ", cancel=" + cancel +
                ", refund=" + refund +
                ", promotionRules=" + promotionRules +
                ", guidedPrice='" + guidedPrice + '\'' +
                ", counts='" + counts + '\'' +
                ", averagePrice=" + averagePrice +
                ", ratePrice=" + ratePrice +
                ", taxAndFeePrice=" + taxAndFeePrice +
                ", totalPrice=" + totalPrice +
                ", otaForbid=" + otaForbid +
                '}';
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Each nullable Integer reads a marker
     * byte first and reads the int only when that marker is non-zero.
     */
    protected RatePlanInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        bedType = in.readString();
        bedInfo = in.readString();
        mealInfo = in.readString();
        mealSummary = in.readParcelable(MealSummary.class.getClassLoader());
        networkInfo = in.readString();
        wifi = in.readString();
        if (in.readByte() == 0) {
            guestType = null;
        } else {
            guestType = in.readInt();
        }
        byte tmpInstantConfirm = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value (2 as
        // written) gives false.
        instantConfirm = tmpInstantConfirm == 0 ? null : tmpInstantConfirm == 1;
        if (in.readByte() == 0) {
            restNum = null;
        } else {
            restNum = in.readInt();
        }
        if (in.readByte() == 0) {
            invoiceType = null;
        } else {
            invoiceType = in.readInt();
        }
        if (in.readByte() == 0) {
            maxOccupancy = null;
        } else {
            maxOccupancy = in.readInt();
        }
        cancel = in.readParcelable(CancelInfo.class.getClassLoader());
        refund = in.readParcelable(RefundInfo.class.getClassLoader());
        // A list written by writeTypedList comes back as a new ArrayList, and a null list written
        // there reads back as null rather than empty.
        promotionRules = in.createTypedArrayList(PromotionRule.CREATOR);
        guidedPrice = in.readString();
        counts = in.readString();
        averagePrice = in.readDouble();
        ratePrice = in.readDouble();
        taxAndFeePrice = in.readDouble();
        totalPrice = in.readDouble();
        if (in.readByte() == 0) {
            otaForbid = null;
        } else {
            otaForbid = in.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the same order the Parcel constructor reads them, and passes flags on
     * to the nested Parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(bedType);
        dest.writeString(bedInfo);
        dest.writeString(mealInfo);
        dest.writeParcelable(mealSummary, flags);
        dest.writeString(networkInfo);
        dest.writeString(wifi);
        // Example: guestType 2 is written as byte 1 and then int 2, while null is written as byte
        // 0 alone, so the reader must not expect an int after a 0.
        if (guestType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(guestType);
        }
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (instantConfirm == null ? 0 : instantConfirm ? 1 : 2));
        if (restNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(restNum);
        }
        if (invoiceType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(invoiceType);
        }
        if (maxOccupancy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxOccupancy);
        }
        dest.writeParcelable(cancel, flags);
        dest.writeParcelable(refund, flags);
        dest.writeTypedList(promotionRules);
        dest.writeString(guidedPrice);
        dest.writeString(counts);
        dest.writeDouble(averagePrice);
        dest.writeDouble(ratePrice);
        dest.writeDouble(taxAndFeePrice);
        dest.writeDouble(totalPrice);
        if (otaForbid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(otaForbid);
        }
    }

    /**
     * Rebuilds instances from a Parcel, both directly and when RoomDetail reads its rate plan list
     * through createTypedArrayList.
     */
    public static final Creator<RatePlanInfo> CREATOR = new Creator<RatePlanInfo>() {
        @Override
        public RatePlanInfo createFromParcel(Parcel in) {
            return new RatePlanInfo(in);
        }

        @Override
        public RatePlanInfo[] newArray(int size) {
            return new RatePlanInfo[size];
        }
    };
}
