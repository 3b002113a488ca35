// Stand-in for the Baidu location SDK (com.baidu.location), a device positioning service with
// native libraries: receives location results.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
