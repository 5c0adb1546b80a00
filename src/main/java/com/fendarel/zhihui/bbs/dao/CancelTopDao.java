/*
 * Declares undoing a notice's pinned state, checking it, and removing its pin image.
 */
package com.fendarel.zhihui.bbs.dao;

/**
 * 撤销置顶
 */
public interface CancelTopDao {
	public int  CancelTop(int id);
	public boolean isTop(int id);
	public void DelTopImage(int id);
}
