/*
 * Serializable paging state. Setting the row count derives the page count from the page size
 * already set.
 */
package com.fendarel.zhihui.usermanager.entity;

import java.io.Serializable;

/**分页
 */
public class Page implements Serializable {

	private static final long serialVersionUID = 1L;
	private int currentPage = 1;
	/**
	 * Parsed each time a Page is built, so a non-numeric BaseBean.USERS_MAX_SIZE makes the
	 * constructor throw NumberFormatException.
	 */
	private int pageSize = Integer.parseInt(BaseBean.USERS_MAX_SIZE);
	private int totleCount;
	private int totlePage;

	public Page() {
	}

	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * A missing or non-positive page number means the first page.
	 */
	public void setCurrentPage(Integer currentPage) {
		this.currentPage = (currentPage == null || currentPage < 1) ? 1 : currentPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotleCount() {
		return totleCount;
	}

	/**
	 * Also works out totlePage from the current pageSize.
	 */
	public void setTotleCount(Integer totleCount) {
		this.totleCount = totleCount == null ? 0 : totleCount;
		if (pageSize > 0) {
			// Ceiling division: 21 rows at 10 per page gives (21 + 9) / 10 = 3 pages, and 0 rows
			// gives 0. With pageSize 0 or below, totlePage keeps its old value. Call setPageSize
			// first, because a later change of pageSize does not redo this.
			this.totlePage = (this.totleCount + pageSize - 1) / pageSize;
		}
	}

	public int getTotlePage() {
		return totlePage;
	}

	public void setTotlePage(int totlePage) {
		this.totlePage = totlePage;
	}

}
