/*
 * Holds one page of a paged list of strings with its totals and a last-page flag. Gson fills it
 * from JSON, and it travels between Android components as a Parcel, so the Parcel constructor and
 * writeToParcel must handle the fields in the same order.
 */
package com.landaria.app.destination.ugc.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommonPageInfo implements Parcelable {

  /**
   * True when content is null or has no elements, because ObjectUtils.isEmpty treats both as
   * empty; the counters and flags are not consulted.
   */
  public boolean isEmpty() {
    return ObjectUtils.isEmpty(content);
  }

  public List<String> content;
  public int totalElements;
  public int totalPages;
  /**
   * Gson fills this field from the JSON key pageSize, not from a key named page.
   */
  @SerializedName("pageSize")
  public int page;
  @SerializedName("last")
  public boolean isLastPage;

  public CommonPageInfo() {
  }


  @Override
  public String toString() {
    return "CommonPageInfo{" +
        "content=" + content +
        ", totalElements=" + totalElements +
        ", totalPages=" + totalPages +
        ", page=" + page +
        ", isLastPage=" + isLastPage +
        '}';
  }

  /**
   * Reads the list, then the three ints, then the byte, which is the order writeToParcel writes
   * them; reordering one side without the other shifts every later field.
   */
  protected CommonPageInfo(Parcel in) {
    content = in.createStringArrayList();
    totalElements = in.readInt();
    totalPages = in.readInt();
    page = in.readInt();
    // A nonzero byte means true, matching the 1 or 0 written for isLastPage.
    isLastPage = in.readByte() != 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeStringList(content);
    dest.writeInt(totalElements);
    dest.writeInt(totalPages);
    dest.writeInt(page);
    dest.writeByte((byte) (isLastPage ? 1 : 0));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<CommonPageInfo> CREATOR = new Creator<CommonPageInfo>() {
    @Override
    public CommonPageInfo createFromParcel(Parcel in) {
      return new CommonPageInfo(in);
    }

    @Override
    public CommonPageInfo[] newArray(int size) {
      return new CommonPageInfo[size];
    }
  };
}
