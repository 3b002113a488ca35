package net.jalrenix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * 参数封装
 */
public class RequestParams {
    /**
     * The map stays null until the first put or toMap call creates it.
     */
    private HashMap<String,Object> params;

    public static RequestParams create (){
        return   new RequestParams();
    }

    private RequestParams (){}

    public RequestParams put(String key, String value) {
        ensureParams().put(key,value);
        return this;
    }



    private HashMap<String,Object> ensureParams(){
        if (params == null){
            params = new HashMap<>();
        }
        return params;
    }

    public HashMap<String,Object> toMap(){
        // This returns the live map, not a copy, so later put calls show up in it.
        return ensureParams();
    }


    /**
     * 根据Bean转成 urlParams
     */
    public static <T> HashMap<String,String> toStringMap(T  params){

        // A null bean gives null, not an empty map.
        if(null ==params){
            return null;
        }else{
            Gson gson = new GsonBuilder().create();
            String  json = gson.toJson(params);


            // Values are read back as text, for example a field age = 3 becomes "3"; null fields
            // are left out by Gson's default output.
            return    new GsonBuilder().create().
                    fromJson(json, new TypeToken<HashMap<String, String>>(){}.getType());

        }


    }


}
