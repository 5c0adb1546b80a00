package com.fendarel.zhihui.wifi.dao;

/**
 * Looks up the password of the user with the given username.
 */
public interface WifiValidateDao {

    String getPassword(String username);
}
