/*
 * Declares marking and unmarking a notice as recommended by its id, each returning an int.
 */
package com.fendarel.zhihui.bbs.dao;

/**
 * 更改推荐公告
 */
public interface UpdateIsFocusOnDao {
	public int focuson(int updateId);
	public int cancelFocuson(int updateId);
}
