package com.landaria.app.hotel.model.pojo;

import java.util.List;

/**
 * The "data" part of a hotel review (POST hotel/{id}/comment): the order it reviews, text, scores, photos.
 */
public class HotelCommentDataParams {
    public String relatedId;
    public String content;
    public float score;
    public float locScore;
    public float healthScore;
    public float facilityScore;
    public float serviceScore;
    public List<String> picture;
}
