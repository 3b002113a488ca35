// Stand-in for GD image compress (com.wgd.gdcp.gdcplibrary) ImageBean: one picture to compress.
package com.wgd.gdcp.gdcplibrary;

public class ImageBean extends GDImageBean {
    private final ImageConfig config;

    public ImageBean(ImageConfig config) {
        this.config = config;
    }

    public ImageConfig getConfig() {
        return config;
    }
}
