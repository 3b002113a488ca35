/*
 * Callback that receives a version name, a version code and a city id.
 */
package com.landaria.app.login.beans;

public interface VersionInterface {

    void getVersionName(String name);

    void getVersionCode(int code);

    void getCityId(String cityId);

}
