/*
 * Callback contract with two methods: one receives a list of comments, and the other receives a
 * single wrapped comment detail.
 */
package com.landaria.app.destination.poi.adapter;

import com.landaria.app.destination.poi.model.CommentList;
import com.landaria.app.destination.poi.model.WrappedCommentDetail;

import java.util.List;

public interface GetCommentInterface {
    void Comment(List<CommentList> commentList);

    void HasComment(WrappedCommentDetail wrappedCommentDetail);
}
