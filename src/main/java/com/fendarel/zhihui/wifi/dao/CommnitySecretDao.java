package com.fendarel.zhihui.wifi.dao;

/**
 * Looks up a secret string by the given authorization code.
 */
public interface CommnitySecretDao {
    String getComminitySecret(String authCode);
}
