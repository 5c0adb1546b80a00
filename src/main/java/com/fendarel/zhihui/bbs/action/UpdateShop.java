/*
 * Struts action that updates a shop notice by id and answers with a JSON object written straight
 * to the servlet response. Request parameters fill the fields, the framework hands over the
 * response through setServletResponse, and updateShop checks that title and content are not blank
 * before passing every field to UpdateShopService. The JSON carries a fixed set of keys plus a
 * message taken from BaseBean for the outcome: blank input, service success or service failure.
 */
package com.fendarel.zhihui.bbs.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.bbs.service.UpdateShopService;
import com.fendarel.zhihui.usermanager.entity.BaseBean;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

public class UpdateShop extends ActionSupport implements ServletResponseAware{


	private static final long serialVersionUID = 1L;
	private int noticeId;//公告id
	private String noticeTitle;//公告标题
	private String noticeContent;//公告内容
	private String score;//积分
	private String phone;//紧急电话
	private String sorceContent;
	private String titleContent;
	private String indexPage;//首页地址
	private int menuId;//父模块
	private String updateOldDistant;
	private String removeShopCommunity;
	private String comid_distant;
	private HttpServletResponse response;
	private UpdateShopService updateShopService;
	/**
	 * 根据id修改店铺公告信息
	 */
	public String updateShop(){
		// Encoding and content type must be set before getWriter is called, or the writer does not
		// pick up UTF-8.
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
		// statusCode stays "200" in every branch, errors included, and the other keys are the same
		// fixed values each time; only message tells the client which outcome happened.
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("rel", "");
		json.put("forwardUrl", "");
		json.put("callbackType", "close");
		// A null or blank title or content skips the service entirely; for example a title of
		// three spaces trims to empty and yields the publish-error message.
		if(noticeTitle!=null&&!noticeTitle.trim().equals("")&&noticeContent!=null&&!noticeContent.trim().equals("")){
			// Every other field goes through as bound from the request; fields the request omitted
			// stay null, or 0 for noticeId and menuId.
			boolean result=updateShopService.updateShop(noticeId,noticeTitle,noticeContent,score,phone,indexPage,menuId,sorceContent, titleContent,updateOldDistant, removeShopCommunity, comid_distant);
			if(result){
				json.put("message", BaseBean.JSON_MSG_UPDATESUCCESS);
			}else{
				json.put("message", BaseBean.JSON_MSG_SYSTEMERROR);
			}
		}else{
			json.put("message", BaseBean.JSON_MSG_PUBLISHERROR);
		}
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			writer.close();
		}
		// The JSON body has already been written, so the returned name only feeds the framework's
		// result mapping.
		return SUCCESS;
	}
	//set-get方法
	public int getNoticeId() {
		return noticeId;
	}
	public void setNoticeId(int noticeId) {
		this.noticeId = noticeId;
	}
	public String getNoticeTitle() {
		return noticeTitle;
	}
	public void setNoticeTitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}
	public String getNoticeContent() {
		return noticeContent;
	}
	public void setNoticeContent(String noticeContent) {
		this.noticeContent = noticeContent;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getIndexPage() {
		return indexPage;
	}
	public void setIndexPage(String indexPage) {
		this.indexPage = indexPage;
	}
	public int getMenuId() {
		return menuId;
	}
	public void setMenuId(int menuId) {
		this.menuId = menuId;
	}
	public String getUpdateOldDistant() {
		return updateOldDistant;
	}
	public void setUpdateOldDistant(String updateOldDistant) {
		this.updateOldDistant = updateOldDistant;
	}
	public String getRemoveShopCommunity() {
		return removeShopCommunity;
	}
	public void setRemoveShopCommunity(String removeShopCommunity) {
		this.removeShopCommunity = removeShopCommunity;
	}
	public String getComid_distant() {
		return comid_distant;
	}
	public void setComid_distant(String comid_distant) {
		this.comid_distant = comid_distant;
	}
	public UpdateShopService getUpdateShopService() {
		return updateShopService;
	}
	public void setUpdateShopService(UpdateShopService updateShopService) {
		this.updateShopService = updateShopService;
	}
	public HttpServletResponse getResponse() {
		return response;
	}
	public void setResponse(HttpServletResponse response) {
		this.response = response;
	}
	public String getSorceContent() {
		return sorceContent;
	}
	public void setSorceContent(String sorceContent) {
		this.sorceContent = sorceContent;
	}
	public String getTitleContent() {
		return titleContent;
	}
	public void setTitleContent(String titleContent) {
		this.titleContent = titleContent;
	}
	/**
	 * Struts ServletResponseAware callback; it fills the same field as setResponse, and updateShop
	 * writes its JSON to that response.
	 */
	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;		
	}
	
	
	
}
