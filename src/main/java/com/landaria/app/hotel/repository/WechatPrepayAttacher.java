package com.landaria.app.hotel.repository;

import com.landaria.app.hotel.model.QRScanPrepayInfo;

import io.reactivex.functions.Function;

/**
 * Last step of qrScanPrepay: stores the WeChat string through attachWechatPrepayInfo and emits
 * qrScanPrepayInfo.
 */
public final class WechatPrepayAttacher implements Function {
    private final QRScanPrepayInfo qrScanPrepayInfo;

    public WechatPrepayAttacher(QRScanPrepayInfo qrScanPrepayInfo) {
        this.qrScanPrepayInfo = qrScanPrepayInfo;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        NetHotelDataSource.attachWechatPrepayInfo(this.qrScanPrepayInfo, (String) obj);
        return this.qrScanPrepayInfo;
    }
}
