/*
 * Describes one bank by id, name, country code and location id, and lets it travel between Android
 * components as a Parcelable. The parcel round trip carries only the four string fields, always in
 * the same order.
 */
package com.galrotia.acube.bean.charge.withdraw;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

import com.galrotia.acube.bean.charge.ChargeBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Data
@NoArgsConstructor
public class BankNameBean extends ChargeBean implements Parcelable {
  /**
   * bankId : string
   * bankName : string
   * countryCode : string
   * locationId : string
   */

  private String bankId;
  private String bankName;
  private String countryCode;
  private String locationId;
  /**
   * Display form of the name; it is not written to the parcel, so a bean rebuilt from one has this
   * field null.
   */
  private SpannableString spannableBankName;

  @Override
  public void writeToParcel(Parcel dest, int i) {
    dest.writeString(bankId);
    dest.writeString(bankName);
    dest.writeString(countryCode);
    dest.writeString(locationId);
  }

  /**
   * Reads the fields in the order writeToParcel wrote them; changing the order on either side
   * would put values into the wrong fields.
   */
  protected BankNameBean(Parcel in) {
    bankId = in.readString();
    bankName = in.readString();
    countryCode = in.readString();
    locationId = in.readString();
  }

  public static final Creator<BankNameBean> CREATOR =
      new Creator<BankNameBean>() {
        @Override
        public BankNameBean createFromParcel(Parcel in) {
          return new BankNameBean(in);
        }

        @Override
        public BankNameBean[] newArray(int size) {
          return new BankNameBean[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }
}
