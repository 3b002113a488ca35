/*
 * Callback contract for comment results. It delivers a list of comments, a single comment as a
 * JSON object, or a string value.
 */
package com.landaria.app.destination.comment.controller;

import com.google.gson.JsonObject;
import com.landaria.app.destination.poi.model.CommentList;

import java.util.List;

public interface GetCommentInterface {
    void Comment(List<CommentList> commentList);
    void OneComment(JsonObject object);
    void HasComment(String hasComment);
}
