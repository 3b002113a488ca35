/*
 * Declares methods that receive comment id beans, statistics lists and comment info lists, each in
 * an all and a hot variant, plus a message string.
 */
package com.landaria.app.util.controller;

import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.ugc.beans.CommentIdsBean;
import com.landaria.app.destination.ugc.beans.CommentInfoBean;

import java.util.List;

public interface GetFootPrintDetailsAllCommentInterface {
    void getAllCommentId(CommentIdsBean commentIdsBean);
    void getHotCommentId(CommentIdsBean commentIdsBean);
    void getAllCommentAllLovesData(List<CommonStatistics> data);
    void getAllCommentHotLovesData(List<CommonStatistics> data);
    void getFootPrintHotCommentData(List<CommentInfoBean> data);
    void getFootPrintAllCommentData(List<CommentInfoBean> data);
    /**
     * Has the same signature as AllCommentCommitInterface.responseCommit, so one class can
     * implement both interfaces with a single method.
     */
    void responseCommit(String message);
}
