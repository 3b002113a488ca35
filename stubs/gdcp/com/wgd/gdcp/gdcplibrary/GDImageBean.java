// Stand-in for GD image compress (com.wgd.gdcp.gdcplibrary) GDImageBean: the element type of the lists the app
// hands to ImageCompressor.
package com.wgd.gdcp.gdcplibrary;

public class GDImageBean {
}
