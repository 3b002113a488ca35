package com.landaria.app.message.model.pojo;

import com.landaria.app.message.utils.MessageHelper;

/**
 * Query of one page of message history; toUser is the current user's tag.
 */
public class GetHistoryMessageParam {
    public int page;
    public String category;
    public String toUser = MessageHelper.getUserTag(true);
}
