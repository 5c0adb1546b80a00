/*
 * Struts action that takes a notice off the top position and answers with a JSON status object
 * written straight to the response. It first asks CancelTopService whether the notice is on top,
 * and only then clears the top flag and deletes the top image. It reports success only if both
 * steps succeed, and it needs the response injected through ServletResponseAware before cancelTop
 * runs.
 */
package com.fendarel.zhihui.bbs.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.bbs.service.CancelTopService;
import com.fendarel.zhihui.usermanager.entity.BaseBean;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

/**
 * 消除置顶的表现层
 *
 */
public class CancelTopAction extends ActionSupport implements ServletResponseAware {

	private static final long serialVersionUID = 1L;
	private String isTop;
	private String typeTop;
	private String recommendTop;
	private String noticeId;
	private int id;
	private HttpServletResponse response;
	private CancelTopService cancelTopService;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getIsTop() {
		return isTop;
	}
	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}
	public String getTypeTop() {
		return typeTop;
	}
	public void setTypeTop(String typeTop) {
		this.typeTop = typeTop;
	}
	public String getRecommendTop() {
		return recommendTop;
	}
	public void setRecommendTop(String recommendTop) {
		this.recommendTop = recommendTop;
	}
	public String getNoticeId() {
		return noticeId;
	}
	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}

	public CancelTopService getCancelTopService() {
		return cancelTopService;
	}
	public void setCancelTopService(CancelTopService cancelTopService) {
		this.cancelTopService = cancelTopService;
	}


	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
		
	}
	
	//取消置顶
	public String cancelTop(){
		JSONObject json = new JSONObject();
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		// statusCode is 200 on every path; the outcome is carried by message, navTabId and
		// callbackType.
		json.put("statusCode", "200");
		// noticeId must be a numeric string; a missing or non-numeric value throws
		// NumberFormatException before anything is written.
		boolean isTop = cancelTopService.isTop(Integer.parseInt(noticeId));
		// Not on top: nothing is changed and the client gets only the "not top" message.
		if(!isTop){
			json.put("navTabId", "");
			json.put("rel", "");
			json.put("forwardUrl", "");
			json.put("callbackType", "");
			json.put("message", BaseBean.JSON_MSG_NOTOP);
		}else{
			boolean result1 = cancelTopService.CancelTop(Integer.parseInt(noticeId));
			// Both calls run even when the first returns false, because each result is stored
			// before the && test.
			boolean result2 = cancelTopService.DelTopImage(Integer.parseInt(noticeId));
			// Only when both succeed does the reply name the manage tab and ask for closeCurrent;
			// otherwise it carries the system-error message.
			if(result1&&result2){
				json.put("navTabId", "manage");
				json.put("rel", "");
				json.put("forwardUrl", "");
				json.put("callbackType", "closeCurrent");
				json.put("message", BaseBean.JSON_MSG_CANCELTOPSUCCESS);
			}else{
				json.put("navTabId", "");
				json.put("rel", "");
				json.put("forwardUrl", "");
				json.put("callbackType", "");
				json.put("message", BaseBean.JSON_MSG_SYSTEMERROR);
			}
		}
		PrintWriter writer = null;
		try {
			// The JSON is the whole response body, and SUCCESS is returned whether or not the
			// write worked.
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
			return SUCCESS;
		}finally{
			writer.close();
		}
		return SUCCESS;
	}
	
}
