/*
 * Declares a listing of per-user UserRecord objects and a count of user names.
 */
package com.fendarel.zhihui.userrecord.service;

import com.fendarel.zhihui.userrecord.service.impl.UserRecord;

import java.util.List;

public interface Proportionservice {
	public List<UserRecord> list();
	public int usernamelistnum();
}
