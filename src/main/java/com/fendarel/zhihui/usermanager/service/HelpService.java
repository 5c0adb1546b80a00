/*
 * Computes a total page count from a total item count and a page size.
 */
package com.fendarel.zhihui.usermanager.service;

public interface HelpService {
	public int getTotlePage(int totlCount, int pageSize);
}
