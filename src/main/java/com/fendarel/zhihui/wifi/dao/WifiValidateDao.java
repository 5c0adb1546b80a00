package com.fendarel.zhihui.wifi.dao;

/**
 * Looks up a password string by the given authorization code.
 */
public interface WifiValidateDao {

    String getPassword(String authCode);
}
