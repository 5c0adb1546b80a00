/*
 * Struts action that sets or clears a notice's top flag, depending on the isTop request parameter,
 * then writes a JSON status object directly to the response. Setting goes through
 * SetTopNoticeService and clearing goes through CancelTopService. No top-state check is made first
 * and no top image is removed.
 */
package com.fendarel.zhihui.bbs.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.bbs.service.CancelTopService;
import com.fendarel.zhihui.bbs.service.SetTopNoticeService;
import com.fendarel.zhihui.usermanager.entity.BaseBean;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

/*
 * 商家置顶
 */
public class CancetOrSetTopShop extends ActionSupport implements
		ServletResponseAware {

	private static final long serialVersionUID = 1L;
	private String noticeId;
	private String isTop;
	private HttpServletResponse response;
	private SetTopNoticeService setTopNoticeService;
	private CancelTopService cancelTopService;
	
	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}

	public String getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}

	public HttpServletResponse getResponse() {
		return response;
	}

	/**
	 * A second way to set the same response field that setServletResponse fills.
	 */
	public void setResponse(HttpServletResponse response) {
		this.response = response;
	}

	public SetTopNoticeService getSetTopNoticeService() {
		return setTopNoticeService;
	}

	public void setSetTopNoticeService(SetTopNoticeService setTopNoticeService) {
		this.setTopNoticeService = setTopNoticeService;
	}
	

	
	public CancelTopService getCancelTopService() {
		return cancelTopService;
	}

	public void setCancelTopService(CancelTopService cancelTopService) {
		this.cancelTopService = cancelTopService;
	}

	public String getIsTop() {
		return isTop;
	}

	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}

	public String setIsTopOfShop(){
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		boolean result;
		PrintWriter writer = null;
		JSONObject json = new JSONObject();
		// Fields shared by both branches are filled first; only message depends on the outcome.
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("rel", "");
		json.put("forwardUrl", "");
		json.put("callbackType", "close");
		// Only the exact string "true" sets the flag, and any other value such as "false" or
		// "TRUE" clears it; a missing parameter leaves isTop null, so equals throws
		// NullPointerException.
		if(isTop.equals("true")){
			// noticeId must parse as an int in either branch, or NumberFormatException is thrown
			// before any output.
			result = setTopNoticeService.setTop(Integer.parseInt(noticeId));
			if(result){	
				json.put("message", BaseBean.JSON_MSG_SETTOPSUCCESS);
			}else{
				json.put("message", BaseBean.JSON_MSG_SYSTEMERROR);
			}
		}
		else{
		    result = cancelTopService.CancelTop(Integer.parseInt(noticeId));
		    if(result){	
				json.put("message", BaseBean.JSON_MSG_CANCELTOPSUCCESS);
			}else{
				json.put("message", BaseBean.JSON_MSG_SYSTEMERROR);
			}
		}
		try{
			// The JSON is the response body; SUCCESS is returned whether or not the write
			// succeeded.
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

}
