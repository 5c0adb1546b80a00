/*
 * Declares a single setter for a community name, which UserRecord implements.
 */
package com.fendarel.zhihui.userrecord.service.impl;

public interface ConfigC {
	public void setComminity(String comminity);
}
