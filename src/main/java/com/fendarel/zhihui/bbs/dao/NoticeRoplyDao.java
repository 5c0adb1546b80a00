/*
 * Declares adding one Roply record under the given int id.
 */
package com.fendarel.zhihui.bbs.dao;

import com.fendarel.zhihui.app.bean.Roply;

public interface NoticeRoplyDao {
	public void addRoply(int id,Roply r);
}
