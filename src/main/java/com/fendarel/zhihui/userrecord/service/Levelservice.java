/*
 * Declares level lookups: the full list of levels, or one level by integer id.
 */
package com.fendarel.zhihui.userrecord.service;

import com.fendarel.zhihui.userrecord.bean.Level;

import java.util.List;

public interface Levelservice {
	public List<Level> levellist();
	public Level levelbyid(int id);
}
