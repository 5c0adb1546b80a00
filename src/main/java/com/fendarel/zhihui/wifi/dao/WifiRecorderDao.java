/*
 * Declares one operation that stores a Wifi entity's status and returns a boolean.
 */
package com.fendarel.zhihui.wifi.dao;

import com.fendarel.zhihui.wifi.entity.Wifi;

public interface WifiRecorderDao {

    boolean saveWifiStatus(Wifi wifi);
}
