// Stand-in for GD image compress (com.wgd.gdcp.gdcplibrary) ImageConfig: the picture's path (after compressing, the
// compressed file's path) and the file name to save it under.
package com.wgd.gdcp.gdcplibrary;

public class ImageConfig {
    private String path;
    private String name;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
