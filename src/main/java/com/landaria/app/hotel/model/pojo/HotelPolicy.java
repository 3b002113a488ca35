/*
 * Holds a hotel's policy texts, such as check-in and check-out times and the rules on children,
 * deposits, credit cards, cancellation and pets, each as a plain String. The class is Parcelable
 * so it can be passed between Android components. Every field is written and read as a string in
 * one fixed order.
 */
package com.landaria.app.hotel.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class HotelPolicy implements Parcelable {
    public String checkInTime;
    public String checkOutTime;
    public String children;
    public String arrivalDeparture;
    public String depositPrepaid;
    public String requirements;
    public String acceptCreditCards;
    public String cancel;
    public String pet;

    @Override
    public String toString() {
        return "HotelPolicy{" +
                "checkInTime='" + checkInTime + '\'' +
                ", checkOutTime='" + checkOutTime + '\'' +
                ", children='" + children + '\'' +
                ", arrivalDeparture='" + arrivalDeparture + '\'' +
                ", depositPrepaid='" + depositPrepaid + '\'' +
                ", requirements='" + requirements + '\'' +
                ", acceptCreditCards='" + acceptCreditCards + '\'' +
                ", cancel='" + cancel + '\'' +
                ", pet='" + pet + '\'' +
                '}';
    }

    /**
     * Reads the nine strings in exactly the order writeToParcel writes them. Adding or moving a
     * field means changing both methods together, or values land in the wrong fields.
     */
    protected HotelPolicy(Parcel in) {
        checkInTime = in.readString();
        checkOutTime = in.readString();
        children = in.readString();
        arrivalDeparture = in.readString();
        depositPrepaid = in.readString();
        requirements = in.readString();
        acceptCreditCards = in.readString();
        cancel = in.readString();
        pet = in.readString();
    }

    /**
     * Any field may be null: Parcel.writeString records the null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(checkInTime);
        dest.writeString(checkOutTime);
        dest.writeString(children);
        dest.writeString(arrivalDeparture);
        dest.writeString(depositPrepaid);
        dest.writeString(requirements);
        dest.writeString(acceptCreditCards);
        dest.writeString(cancel);
        dest.writeString(pet);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HotelPolicy> CREATOR = new Creator<HotelPolicy>() {
        @Override
        public HotelPolicy createFromParcel(Parcel in) {
            return new HotelPolicy(in);
        }

        @Override
        public HotelPolicy[] newArray(int size) {
            return new HotelPolicy[size];
        }
    };
}
