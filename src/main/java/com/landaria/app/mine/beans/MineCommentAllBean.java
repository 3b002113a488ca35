/*
 * Pairs a CommentInfoBean with a Pois so one object carries both, each with its own getter and
 * setter; both stay null until set.
 */
package com.landaria.app.mine.beans;

import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.destination.ugc.beans.CommentInfoBean;

public class MineCommentAllBean {
    private CommentInfoBean commentBean;
    private Pois pois;

    public Pois getPois() {
        return pois;
    }

    public void setPois(Pois pois) {
        this.pois = pois;
    }

    public CommentInfoBean getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(CommentInfoBean commentBean) {
        this.commentBean = commentBean;
    }
}
