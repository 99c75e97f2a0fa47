/*
 * Describes a card-issuing bank as a name and a value, and makes it Parcelable so Android can pass
 * it between components. Only these two fields go into the parcel.
 */
package com.galrotia.acube.bean.charge.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.galrotia.acube.bean.charge.ChargeBean;

import lombok.Data;

/**
 * 开卡银行
 */
@Data
public class CardIssuerBean extends ChargeBean implements Parcelable {
    private String name;
    private String value;

    public CardIssuerBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public CardIssuerBean() {

    }

    /**
     * Android looks up this public static field by the name CREATOR. It rebuilds each instance
     * with the no-arg constructor and the setters.
     */
    public static final Parcelable.Creator<CardIssuerBean> CREATOR = new Parcelable.Creator<CardIssuerBean>() {
        @Override
        public CardIssuerBean createFromParcel(Parcel in) {
            CardIssuerBean info = new CardIssuerBean();
            info.setName(in.readString());
            info.setValue(in.readString());
            return info;
        }

        @Override
        public CardIssuerBean[] newArray(int size) {
            return new CardIssuerBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in createFromParcel: name first, then value.
        dest.writeString(name);
        dest.writeString(value);
    }
}
