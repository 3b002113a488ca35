/*
 * Copies MapViewActivity's route parameters out of its launching Intent: the parcelable LatLng
 * under "poiLatLng", the hotel data under "mWrappedData" and the int mode under "mFrom". It casts
 * the target, so inject must receive a MapViewActivity whose intent is already set.
 */
package com.landaria.app.map.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import com.baidu.mapapi.model.LatLng;
import com.landaria.app.hotel.model.HotelWrappedData;

public class MapViewActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MapViewActivity substitute = (MapViewActivity)target;
        //地址传参 LatLng
        substitute.poiLatLng = substitute.getIntent().getParcelableExtra("poiLatLng");

        //酒店数据
        substitute.hotelWrappedData  = substitute.getIntent().getParcelableExtra("mWrappedData");

        //入口类型
        substitute.mFrom = substitute.getIntent().getIntExtra("mFrom", substitute.mFrom);
    }
}
