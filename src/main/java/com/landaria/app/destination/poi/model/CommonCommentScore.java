/*
 * One bucket of a score distribution: a score that may be null, and its count, read from the JSON
 * key "n".
 */
package com.landaria.app.destination.poi.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonCommentScore implements Serializable {
    public Integer score;

    @SerializedName("n")
    public int count;
}
