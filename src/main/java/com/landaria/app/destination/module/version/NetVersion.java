/*
 * Holds a version-check result parsed by Gson. Three fields take their JSON keys from
 * @SerializedName (promptedUpdate, forcedUpdate and link), while version and description match by
 * field name, and toString prints all five fields.
 */
package com.landaria.app.destination.module.version;

import com.google.gson.annotations.SerializedName;

public class NetVersion {
    public String version;      //版本号
    @SerializedName("promptedUpdate")
    public boolean needToUpgrade;    //是否需要升级
    @SerializedName("forcedUpdate")
    public boolean forceUpgrade;     //是否需要强制升级
    public String description;   //升级说明
    @SerializedName("link")
    public String downloadUrl;   //下载的 Url

    @Override
    public String toString() {
        return "NetVersion{" +
                "version='" + version + '\'' +
                ", needToUpgrade=" + needToUpgrade +
                ", forceUpgrade=" + forceUpgrade +
                ", description='" + description + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                '}';
    }
}
