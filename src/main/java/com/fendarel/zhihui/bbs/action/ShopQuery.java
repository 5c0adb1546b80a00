/*
 * Struts action that runs a filtered, paged shop search. Request parameters fill pageNum and the
 * three filters, shopQuery passes them to the service for one page of results and then for the
 * matching total, and the view reads shops and page through the getters. The page size is parsed
 * from BaseBean.NUMBER_MAX on every call.
 */
package com.fendarel.zhihui.bbs.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.bbs.service.ShopListService;
import com.fendarel.zhihui.usermanager.entity.BaseBean;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.ShopList;

import java.util.List;

public class ShopQuery extends ActionSupport {


	private static final long serialVersionUID = 1L;
	/**
	 * Page requested by the client; if the request does not set it, the int stays 0 and is passed
	 * on as the current page.
	 */
	private int pageNum;//当前页
	private String shopName;//店铺名称
	private String emergentTel;//紧急电话
	private String businessarea;//经营范围
	private Page page = new Page();// 存储页面信息
	private List<ShopList> shops;//分页结果
	private ShopListService shopListService;
	/**
	 * 分页查询结果
	 */
	public String shopQuery(){
		// pageNum is used as given, with no lower or upper bound applied here.
		page.setCurrentPage(pageNum);
		page.setPageSize(Integer.parseInt(BaseBean.NUMBER_MAX));// 设置每页大小
		shops=shopListService.queryShop(page,shopName,emergentTel,businessarea);
		// The count takes the same three filters as the list query, so the total describes the
		// same result set as the rows shown.
		page.setTotleCount(shopListService.shopCount(shopName,emergentTel,businessarea));//查询总条数
		return SUCCESS;
	}
	//set-get方法
	public int getPageNum() {
		return pageNum;
	}
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	public String getShopName() {
		return shopName;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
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
	public List<ShopList> getShops() {
		return shops;
	}
	public void setShops(List<ShopList> shops) {
		this.shops = shops;
	}
	public String getEmergentTel() {
		return emergentTel;
	}
	public void setEmergentTel(String emergentTel) {
		this.emergentTel = emergentTel;
	}
	public String getBusinessarea() {
		return businessarea;
	}
	public void setBusinessarea(String businessarea) {
		this.businessarea = businessarea;
	}
	
}
