package com.fendarel.zhihui.wifi.dao;

/**
 * Looks up the secret of the community with the given IP address.
 */
public interface CommnitySecretDao {
    String getComminitySecret(String commnityIpAddress);
}
