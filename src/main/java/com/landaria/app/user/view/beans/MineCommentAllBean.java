/*
 * Pairs a Pois with an AllCommentBean in one object. Both fields start as null and are set only
 * through the setters.
 */
package com.landaria.app.user.view.beans;

import com.landaria.app.destination.ugc.bean.AllCommentBean;
import com.landaria.app.destination.poi.model.Pois;

public class MineCommentAllBean {
    private Pois pois;
    private AllCommentBean commentBean;

    public Pois getPois() {
        return pois;
    }

    public void setPois(Pois pois) {
        this.pois = pois;
    }

    public AllCommentBean getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(AllCommentBean commentBean) {
        this.commentBean = commentBean;
    }
}
