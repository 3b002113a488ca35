// Stand-in for GD image compress (com.wgd.gdcp.gdcplibrary) CompressListener: told on the main thread when every
// picture is compressed, or when one could not be.
package com.wgd.gdcp.gdcplibrary;

import java.util.List;

public interface CompressListener {
    void OnSuccess(List<ImageBean> imageBeanList);

    void OnError(List<ImageBean> imageBeanList);
}
