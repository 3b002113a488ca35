/*
 * Gson model of a version-check response. SerializedName maps the JSON keys promptedUpdate,
 * forcedUpdate, os and link onto the field names used here, while version, description and
 * fileName keep their own keys. toString prints all seven fields.
 */
package com.landaria.app.homepage.model;

import com.google.gson.annotations.SerializedName;

public class NetVersion {
    public String version;

    /**
     * When a key is absent from the JSON, Gson leaves the field at its default, so both upgrade
     * flags read false.
     */
    @SerializedName("promptedUpdate")
    public boolean needToUpgrade;

    @SerializedName("forcedUpdate")
    public boolean forceUpgrade;

    public String description;

    @SerializedName("os")
    public String osVersion;

    public String fileName;

    @SerializedName("link")
    public String downloadUrl;

    @Override
    public String toString() {
        return "NetVersion{" +
                "version='" + version + '\'' +
                ", needToUpgrade=" + needToUpgrade +
                ", forceUpgrade=" + forceUpgrade +
                ", description='" + description + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", fileName='" + fileName + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                '}';
    }
}
