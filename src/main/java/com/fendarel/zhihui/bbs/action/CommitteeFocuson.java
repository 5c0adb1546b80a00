/*
 * Struts action that adds a notice to the focus list or removes it through UpdateIsFocusOn, and
 * answers each request with a JSON status object written directly to the response. Both methods
 * build the same fields, parse noticeId as an int, and set navTabId, callbackType and message from
 * the service result. The servlet response must be injected before either method runs.
 */
package com.fendarel.zhihui.bbs.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.bbs.service.UpdateIsFocusOn;
import com.fendarel.zhihui.usermanager.entity.BaseBean;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

public class CommitteeFocuson extends ActionSupport implements ServletResponseAware{

	private static final long serialVersionUID = 1L;
	private String noticeId;
	private HttpServletResponse response;
	private UpdateIsFocusOn updateIsFocusOn;
	
	public String getNoticeId() {
		return noticeId;
	}
	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}
	public UpdateIsFocusOn getUpdateIsFocusOn() {
		return updateIsFocusOn;
	}
	public void setUpdateIsFocusOn(UpdateIsFocusOn updateIsFocusOn) {
		this.updateIsFocusOn = updateIsFocusOn;
	}
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}
	
	//加入我的关注
	public String focuson(){
		JSONObject json=new JSONObject();
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		// statusCode stays 200 on failure as well; outcomes differ only in the other fields.
		json.put("statusCode", "200");
		json.put("rel", "");
		json.put("forwardUrl", "");
		// A missing or non-numeric noticeId throws NumberFormatException before any output.
		boolean result=updateIsFocusOn.focuson(Integer.parseInt(noticeId));
		if(result){
			// On success the reply names the focus tab with closeCurrent; on failure both stay
			// empty and the message reports a system error.
			json.put("navTabId", "focus");
			json.put("callbackType", "closeCurrent");
			json.put("message", BaseBean.JSON_MSG_FOCUSON);
		}
		else{
			json.put("navTabId", "");
			json.put("callbackType", "");
			json.put("message", BaseBean.JSON_MSG_SYSTEMERROR);
		}
		PrintWriter writer = null;
		try{
			writer = response.getWriter();
			writer.write(json.toString());
		}catch (IOException e) {
			e.printStackTrace();
			return SUCCESS;
		}finally{
			writer.close();
		}
		return SUCCESS;
	}
	
	//取消关注
	public String cancelFocuson(){
		JSONObject json=new JSONObject();
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		json.put("statusCode", "200");
		json.put("rel", "");
		json.put("forwardUrl", "");
		// Follows focuson step for step but calls cancelFocusOn; the success reply uses the same
		// tab, callback and message values.
		boolean result=updateIsFocusOn.cancelFocusOn(Integer.parseInt(noticeId));
		if(result){
			json.put("navTabId", "focus");
			json.put("callbackType", "closeCurrent");
			json.put("message", BaseBean.JSON_MSG_FOCUSON);
		}
		else{
			json.put("navTabId", "");
			json.put("callbackType", "");
			json.put("message", BaseBean.JSON_MSG_SYSTEMERROR);
		}
		PrintWriter writer = null;
		try{
			writer = response.getWriter();
			writer.write(json.toString());
		}catch (IOException e) {
			e.printStackTrace();
			// This method returns INPUT on every path, while focuson returns SUCCESS, so the two
			// map to different Struts results.
			return INPUT;
		}finally{
			writer.close();
		}
		return INPUT;
	}

}
