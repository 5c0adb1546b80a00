/*
 * Changes how a notice is pinned and replies with JSON for the admin page. setTop pins a notice on
 * its category page and records the image url shown for it, and it refuses up front when no url is
 * given. setAllTop loads a notice through AdvertisingBiz, sets its three pin flags from which
 * fields were sent, and passes it to SetTopNoticeService.updateTop. Both replies send statusCode
 * "200"; the message, target tab and callback carry the outcome.
 */
package com.fendarel.zhihui.bbs.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.activity.biz.AdvertisingBiz;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.bbs.service.SetTopNoticeService;
import com.fendarel.zhihui.usermanager.entity.BaseBean;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

/*
 * 置顶
 */
public class SetTopNotice extends ActionSupport implements ServletResponseAware {

	private static final long serialVersionUID = 1L;
	
	private AdvertisingBiz  advertisingbiz;
	
	/**
	 * Only null is checked, so any submitted value, even an empty string, turns the flag on.
	 */
	private String isTop; // 平台首页置顶、非顶

	/**
	 * Same null-only rule as isTop.
	 */
	private String typeTop; // 分类发布页首页置顶、非顶

	/**
	 * Same null-only rule as isTop.
	 */
	private String recommendTop; // 物业推荐信息置顶、非顶
	
	/**
	 * Notice id used by setAllTop; setTop uses noticeId instead.
	 */
	private int id;
	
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

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	public AdvertisingBiz getAdvertisingbiz() {
		return advertisingbiz;
	}

	public void setAdvertisingbiz(AdvertisingBiz advertisingbiz) {
		this.advertisingbiz = advertisingbiz;
	}

	public String getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public SetTopNoticeService getSetTopNoticeService() {
		return setTopNoticeService;
	}

	public void setSetTopNoticeService(SetTopNoticeService setTopNoticeService) {
		this.setTopNoticeService = setTopNoticeService;
	}

	private String noticeId; // 帖子ID
	/**
	 * Image path handed to addTopImage. When it is null or empty, setTop sends an error without
	 * calling either service method.
	 */
	private String url;
	private HttpServletResponse response; // 响应

	

	private SetTopNoticeService setTopNoticeService; // 信息置顶业务处理类

	/**
	 * 分类页置顶
	 * */
	public String setTop() {
		JSONObject json = new JSONObject();
		
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		json.put("statusCode", "200");
		// Example: url "" sends the set-top error message, and no service call runs.
		if (url == null || url.equals("")) {
			json.put("navTabId", "");
			json.put("rel", "");
			json.put("forwardUrl", "");
			json.put("callbackType", "");
			json.put("message", BaseBean.JSON_MSG_SETTOPERROR);
		} else {
			// When a url is given, both calls always run, and the reply reports success only when
			// both return true.
			boolean result1 = setTopNoticeService.setTop(Integer
					.parseInt(noticeId));
			
			boolean result2 = setTopNoticeService.addTopImage(Integer
					.parseInt(noticeId), url);
			
			if (result1 && result2) {
				json.put("navTabId", "manage");
				json.put("rel", "");
				json.put("forwardUrl", "");
				json.put("callbackType", "closeCurrent");
				json.put("message", BaseBean.JSON_MSG_SETTOPSUCCESS);
			} else {
				json.put("navTabId", "");
				json.put("rel", "");
				json.put("forwardUrl", "");
				json.put("callbackType", "");
				json.put("message", BaseBean.JSON_MSG_SYSTEMERROR);
			}
		}
		PrintWriter writer = null;
		try {
			writer = this.response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
			return SUCCESS;
		} finally {
			writer.close();
		}
		return SUCCESS;
	}
	
	
	/**
	 * 置顶
	 * */
	public String setAllTop(){
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
		json.put("statusCode", "200");
		json.put("navTabId", "");
    	json.put("rel", "");
    	json.put("forwardUrl", "");
        json.put("callbackType", "forward");  
        
        // The notice is loaded by id before editing, so the flags are set on the loaded object
        // that updateTop receives.
        Notice notice = advertisingbiz.getNotice(id);
        // All three flags are rewritten on every call, so any flag whose field is missing from the
        // request is cleared.
        if (isTop != null) {
        	notice.setIsTop(true);
		}
        else
        {
        	notice.setIsTop(false);
        }
        
        if (typeTop != null) {
        	notice.setTypeTop(true);
		}
        else
        {
        	notice.setTypeTop(false);
        }
        
        if (recommendTop != null) {
        	notice.setRecommendTop(true);
		}
        else
        {
        	notice.setRecommendTop(false);
        }
        
		boolean blag = setTopNoticeService.updateTop(notice);
		
		// Success sends the client to tab "managelist" and failure to "manage". Both close the
		// current dialog, replacing the "forward" callback set above.
		if (blag)
		{
			json.put("callbackType", "closeCurrent");
			json.put("message", BaseBean.JSON_MSG_SETTOPSUCCESS);
			json.put("navTabId", "managelist");
		}
		else
		{
			json.put("callbackType", "closeCurrent");
			json.put("message", BaseBean.JSON_MSG_SETTOPERRORS);
			json.put("navTabId", "manage");
		}
		
		PrintWriter writer = null;
		try {
			writer = this.response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
			return SUCCESS;
		} finally {
			writer.close();
		}
		return SUCCESS;
	}

	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}

}
