/*
 * Handles a property notice review request and answers with a JSON object that the front end reads
 * for status, message, target tab and callback. It reads the logged-in Userinfo and an Integer
 * "noticetype" from the session. ServiceNoticeListAction stores "noticetype" when a menu is
 * chosen, so that list must be opened before this action runs. Community ownership is checked
 * through ManageNotice first. Only when that check passes is the publisher sent a push message and
 * the new progress written through DealNoticeService.
 */
package com.fendarel.zhihui.bbs.action;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.bbs.service.DealNoticeService;
import com.fendarel.zhihui.bbs.service.ManageNotice;
import com.fendarel.zhihui.jpush.PropertyNoticeOwnner;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.entity.BaseBean;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

/**
 * 处理物业公告审核
 * */
public class DealNoticeAction extends ActionSupport implements ServletResponseAware {
	private static final long serialVersionUID = 1L;
	private HttpServletResponse response;           //响应对象
	
	private String noticeId;                        //物业发布信息id
	
	/**
	 * Parsed as an int. 0 selects one push message and any other value selects the other; the same
	 * number is passed on as the notice's new state.
	 */
	private String progress;                           //信息的处理状态码
	
	/**
	 * Only checked for being non-null and non-empty; its value decides whether the publisher gets
	 * a push message, not whether the review is saved.
	 */
	private String notice;                            //公告与非公告的选择	
	
	public String getNoticeId() {
		return noticeId;
	}
	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}
	public String getProgress() {
		return progress;
	}
	public void setProgress(String progress) {
		this.progress = progress;
	}
	public DealNoticeService getDealNoticeService() {
		return dealNoticeService;
	}
	public void setDealNoticeService(DealNoticeService dealNoticeService) {
		this.dealNoticeService = dealNoticeService;
	}
	
	public String getNotice() {
		return notice;
	}
	public void setNotice(String notice) {
		this.notice = notice;
	}
	
	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}

	private DealNoticeService dealNoticeService;	//处理物业公告审核业务处理类
	
	/**
	 * Its isCommunityNotice result gates both the push message and the review update.
	 */
	private ManageNotice manageNotice;				//判断信息是否属于本小区
	
	public void setManageNotice(ManageNotice manageNotice) {
		this.manageNotice = manageNotice;
	}
	
	/**
	 * 处理物业公告
	 * */
	public String dealNotice(){
		// Userinfo is expected in the session under "userinfo"; its community id scopes every
		// check below.
		Userinfo u = (Userinfo) ActionContext.getContext().getSession().get("userinfo");
		//只能处理本小区的信息
		boolean own = manageNotice.isCommunityNotice(Integer.parseInt(noticeId), u.getCommunity().getCommunityid());
		// The push goes out only for an owned notice with a non-empty notice flag, while the
		// update further down depends on ownership alone.
		if (own && notice != null && !notice.equals("")) 
		{
			
			PropertyNoticeOwnner pno = new PropertyNoticeOwnner();	
			
			
			// The publisher's username is looked up by notice id so the push reaches the notice's
			// author.
			String username = dealNoticeService.username_publishNotice(Integer.parseInt(noticeId));
			
			// Example: progress "0" sends noticeOwnnerSDeal and "2" sends noticeOwnnerODeal; both
			// carry the reviewer's community name.
			if (Integer.parseInt(progress) == 0) {
				
				pno.noticeOwnnerSDeal(username, u.getCommunity().getCommunityName());
			}
			else
			{
				
				pno.noticeOwnnerODeal(username, u.getCommunity().getCommunityName());
			}
		}
		//设置编码
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
		json.put("statusCode", "200");
		// The value is unboxed from the session Integer. Type 3 sends the client back to tab "t"
		// and every other type to tab "h".
		int typeId = (Integer) ActionContext.getContext().getSession().get("noticetype");
		if (typeId == 3) {
			json.put("navTabId", "t");
		}
		else
		{
			json.put("navTabId", "h");
		}
		json.put("rel", "");
    	json.put("forwardUrl", "");
        json.put("callbackType", "closeCurrent");  
    	
        // Short-circuit: for a notice of another community dealNotice is never called and the
        // failure message is sent.
        boolean result = own && dealNoticeService.dealNotice(Integer.parseInt(noticeId),Integer.parseInt(progress));
        // The status code stays "200" for both outcomes; only the message tells success from
        // failure.
        if (result) {
			json.put("message", BaseBean.JSON_MSG_UPDATESUCCESS);
		}
        else
        {
        	json.put("message", BaseBean.JSON_MSG_UPDATEFAIL);
        }
		PrintWriter writer = null;
		 try {
	        	writer = this.response.getWriter();
	        	writer.write(json.toString());
			} catch (IOException e) {
				e.printStackTrace();
				 // SUCCESS is returned even when writing fails, since the JSON body is the actual
				 // answer.
				 return SUCCESS;
			} finally{
				writer.close();
			}
		return SUCCESS;
	}
}
