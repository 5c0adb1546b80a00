/*
 * Struts action that loads the first page of shop notices and the total count, and exposes both
 * through getters for the result view. The page size is parsed from BaseBean.NUMBER_MAX, and the
 * service must be set through setShopListService before allShops runs.
 */
package com.fendarel.zhihui.bbs.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.bbs.service.ShopListService;
import com.fendarel.zhihui.usermanager.entity.BaseBean;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.ShopList;

import java.util.List;

public class ShopListAction extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private List<ShopList> shops;
	private Page page = new Page();// 存储页面信息
	private ShopListService shopListService;

	/**
	 * 获取店铺公告中的所有公告
	 */
	public String allShops() {

		// Always page one, whatever current page the page object held before.
		page.setCurrentPage(1);
		page.setPageSize(Integer.parseInt(BaseBean.NUMBER_MAX));// 设置每页大小
		shops = shopListService.allShops(page);
		// The total comes from its own count query, separate from the page of rows fetched above.
		page.setTotleCount(shopListService.allShopsCount());// 设置总条数
		return SUCCESS;
	}

	// set-get方法
	public List<ShopList> getShops() {
		return shops;
	}

	public void setShops(List<ShopList> shops) {
		this.shops = shops;
	}

	public ShopListService getShopListService() {
		return shopListService;
	}

	public void setShopListService(ShopListService shopListService) {
		this.shopListService = shopListService;
	}

	public Page getPage() {
		return page;
	}

	public void setPage(Page page) {
		this.page = page;
	}

}
