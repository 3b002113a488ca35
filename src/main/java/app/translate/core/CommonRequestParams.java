/*
 * Builds the map of common request parameters for a request. withKey stores the key, then
 * buildParams passes that key and many values read from an e_2 instance into inherited adder
 * methods, and finishes with its own osType and screen entries. It returns the inherited a_5 map.
 */
package app.translate.core;

import android.content.Context;

import com.youdao.sdk.app.other.e_2;
import com.youdao.sdk.app.other.i;
import com.youdao.sdk.app.other.k;

import java.util.Map;

/**
 * 对请求添加公共参数 com.youdao.sdk.app.other.i  作用于参数的依赖
 */
public class CommonRequestParams extends i  {

    public CommonRequestParams(Context context) {
        super(context);
    }


    /**
     * Sets the inherited field c, which buildParams hands on in its first step, so call this
     * before buildParams; returns this for chaining.
     */
    public CommonRequestParams withKey(String key) {
        this.c = key;
        return this;
    }

    public Map<String, String> buildParams() {
        d(c);
        h(d);
        e_2 deviceParams = e_2.a(b);
        addSdkVersion(deviceParams.o());
        addVersion(deviceParams.p());
        a(deviceParams.l(), deviceParams.m(), deviceParams.n());
        c(deviceParams.i());
        a(deviceParams.j());
        m(k.e());
        k(deviceParams.a());
        a(deviceParams.e());
        // The screen value is read once and then passed to both i and j.
        String screen = deviceParams.f();
        i(screen);
        j(screen);
        f(deviceParams.c());
        g(deviceParams.g());
        e(deviceParams.h());
        a(deviceParams.b());
        a(deviceParams.d());
        b(deviceParams.q());
        l(deviceParams.r());
        addOsType();
        a();
        addScreen(deviceParams.k());
        // Returns the inherited a_5 field itself, not a copy.
        return this.a_5;
    }

    protected void addOsType(){
        a("osType", "Android");
    }

    protected void addScreen(String screen){
        a("screen", screen);
    }

    public void addSdkVersion(String sdkVersion) {
        a("sdkversion", sdkVersion);
    }

    public void addVersion(String version) {
        a("version", version);
    }
}
