package com.landaria.app.message.model;

import com.landaria.app.destination.poi.model.CommonStatistics;

/**
 * A pushed message joined with its detail object and statistics.
 */
public class MessageModule {
    public String id;
    public CommonMessage commonMessage;
    public IMsgMdlInfo info;
    public CommonStatistics stats;
}
