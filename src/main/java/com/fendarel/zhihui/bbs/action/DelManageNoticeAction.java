/*
 * Deletes one notice for the logged-in admin and replies with JSON that tells the client to
 * forward to jsp/manageNotice.jsp. The notice must belong to the admin's own community, which is
 * checked through ManageNotice before the delete runs.
 */
package com.fendarel.zhihui.bbs.action;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.bbs.service.ManageNotice;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.entity.BaseBean;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

/**
 * 删除信息
 *
 */
public class DelManageNoticeAction extends ActionSupport implements ServletResponseAware{
	
	private static final long serialVersionUID = 1L;
	
	private String  noticeId;
	
	/**
	 * Any value bound from the request is overwritten in Del with the session user's community, so
	 * only the session's community counts.
	 */
	private int  communityId;
	
	public int getCommunityId() {
		return communityId;
	}

	public void setCommunityId(int communityId) {
		this.communityId = communityId;
	}

	private HttpServletResponse response;

	public String getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}

	private ManageNotice manageNotice;
	
	public ManageNotice getManageNotice() {
		return manageNotice;
	}

	public void setManageNotice(ManageNotice manageNotice) {
		this.manageNotice = manageNotice;
	}

	/**
	 * The forward reply is built first, and only its message is then set from the outcome.
	 */
	public String Del(){
		response.setCharacterEncoding("utf-8");
    	response.setContentType("text/html; charset=utf-8");
    	JSONObject  json = new JSONObject();
		json.put("statusCode", "200");
		json.put("navTabId", "");
    	json.put("rel", "");
    	json.put("forwardUrl", "jsp/manageNotice.jsp");
        json.put("callbackType", "forward");  
     
        //只能删除本小区的信息
        communityId = ((Userinfo) ActionContext.getContext().getSession().get("userinfo")).getCommunity().getCommunityid();
        // The && short-circuits, so DelNotice runs only when isCommunityNotice passes. A notice of
        // another community and a failed delete give the same system error message. A noticeId
        // that is not a number throws NumberFormatException before either call.
        boolean result = manageNotice.isCommunityNotice(Integer.parseInt(noticeId), communityId)
        		&& manageNotice.DelNotice(Integer.parseInt(noticeId));
        
        if (result) {
			json.put("message", BaseBean.JSON_MSG_DELETESUCCESS);
		}
        else
        {
        	json.put("message", BaseBean.JSON_MSG_SYSTEMERROR);
        }
        
    	PrintWriter writer = null;
    	 try {
         	writer = this.response.getWriter();
         	writer.write(json.toString());
 		} catch (IOException e) {
 			e.printStackTrace();
 			 // SUCCESS is returned even when writing the reply fails.
 			 return SUCCESS;
 		} finally{
 			writer.close();
 		}
    	 return SUCCESS;
	}

	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}
}
