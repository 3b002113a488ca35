/*
 * Collects request parameters into a HashMap created on the first put or build. A repeated key
 * replaces its earlier value.
 */
package com.landaria.core.net.request;

import java.util.HashMap;

public class ParamBuilder {

    private HashMap<String , Object> mParamMap;

    public static ParamBuilder newBuilder(){
        return new ParamBuilder();
    }

    private ParamBuilder(){

    }

    public ParamBuilder put(String key,String value){
        getParamMap().put(key,value);
        return this;
    }

    private HashMap<String, Object> getParamMap() {
        if (mParamMap == null){
            mParamMap = new HashMap<>();
        }
        return mParamMap;
    }

    /**
     * Returns the builder's own map, so later put calls also change a map already returned.
     */
    public HashMap<String , Object> build(){
        return getParamMap();
    }
}
