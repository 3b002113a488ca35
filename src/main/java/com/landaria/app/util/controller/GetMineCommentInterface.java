/*
 * Declares one method that receives a list of comment info beans.
 */
package com.landaria.app.util.controller;

import com.landaria.app.destination.ugc.beans.CommentInfoBean;

import java.util.List;

public interface GetMineCommentInterface {
    public void getMineCommentData(List<CommentInfoBean> data);
}
