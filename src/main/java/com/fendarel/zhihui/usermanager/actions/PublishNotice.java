/*
 * Struts actions for publishing notices, listing notice types and editing a notice. The publish
 * and edit calls answer with a JSON body written straight to the servlet response, which arrives
 * through setServletResponse before an action method runs. propertyPublishNotice takes the session
 * user, makes sure that user has a Menu (creating one through AppAddMenu when absent), then hands
 * the form fields to AddNoticeService. updgetnotice loads a notice for the edit form, and
 * updappnotice saves only its indexpage change.
 */
package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Noticetype;
import com.fendarel.zhihui.app.service.AppAddMenu;
import com.fendarel.zhihui.noticetype.service.NoticetypeService;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.AddNoticeService;
import com.fendarel.zhihui.usermanager.service.GetMenuservice;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

public class PublishNotice extends ActionSupport implements
		ServletResponseAware {

	private static final long serialVersionUID = 1L;

	private String imageUrls;

	private String thumbImg;

	private String noticetitle;

	private String noticeContent;

	private String date;

	private String notice;

	/**
	 * Set by Struts through ServletResponseAware; the JSON-writing methods need it already
	 * present.
	 */
	private HttpServletResponse response;

	private NoticetypeService noticetypeservice;

	private String noticeTypeId;

	private String indexpage;

	private List<Noticetype> list;

	private Notice appnotice;

	private String noticeid;

	private GetMenuservice getmenuservice;

	private AppAddMenu sordMenus;

	public AppAddMenu getSordMenus() {
		return sordMenus;
	}

	public void setSordMenus(AppAddMenu sordMenus) {
		this.sordMenus = sordMenus;
	}

	public GetMenuservice getGetmenuservice() {
		return getmenuservice;
	}

	public void setGetmenuservice(GetMenuservice getmenuservice) {
		this.getmenuservice = getmenuservice;
	}

	public String getNoticeid() {
		return noticeid;
	}

	public void setNoticeid(String noticeid) {
		this.noticeid = noticeid;
	}

	public Notice getAppnotice() {
		return appnotice;
	}

	public void setAppnotice(Notice appnotice) {
		this.appnotice = appnotice;
	}

	public List<Noticetype> getList() {
		return list;
	}

	public void setList(List<Noticetype> list) {
		this.list = list;
	}

	public String getNoticeTypeId() {
		return noticeTypeId;
	}

	public void setNoticeTypeId(String noticeTypeId) {
		this.noticeTypeId = noticeTypeId;
	}

	public NoticetypeService getNoticetypeservice() {
		return noticetypeservice;
	}

	public void setNoticetypeservice(NoticetypeService noticetypeservice) {
		this.noticetypeservice = noticetypeservice;
	}

	public String getImageUrls() {
		return imageUrls;
	}

	public void setImageUrls(String imageUrls) {
		this.imageUrls = imageUrls;
	}

	public String getNoticetitle() {
		return noticetitle;
	}

	public void setNoticetitle(String noticetitle) {
		this.noticetitle = noticetitle;
	}

	public String getNoticeContent() {
		return noticeContent;
	}

	public void setNoticeContent(String noticeContent) {
		this.noticeContent = noticeContent;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	private AddNoticeService addNoticeService;

	public AddNoticeService getAddNoticeService() {
		return addNoticeService;
	}

	public void setAddNoticeService(AddNoticeService addNoticeService) {
		this.addNoticeService = addNoticeService;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public String getThumbImg() {
		return thumbImg;
	}

	public void setThumbImg(String thumbImg) {
		this.thumbImg = thumbImg;
	}

	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}

	@SuppressWarnings("null")
	public String propertyPublishNotice() {

		Userinfo userinfo = (Userinfo) ActionContext.getContext().getSession()
				.get("userinfo");
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();

		// statusCode is "200" whatever the outcome; only message distinguishes success from
		// failure.
		json.put("statusCode", "200");
		json.put("rel", "");
		json.put("forwardUrl", "");
		json.put("callbackType", "forward");
		Menu menu = getmenuservice.getmenu(userinfo.getUsername());
		System.out.println(userinfo.getUsername());
		// A missing menu is created from the username and nickname and then read back, so
		// addnotice receives the Menu as getmenu returns it rather than one built here.
		if (menu==null) {
		sordMenus.addmenu(userinfo.getUsername(),userinfo.getNickname());
		menu = getmenuservice.getmenu(userinfo.getUsername());
		}
		// noticeTypeId must be a decimal integer string; otherwise Integer.parseInt throws
		// NumberFormatException before addnotice is reached.
		boolean result = addNoticeService.addnotice(
				Integer.parseInt(noticeTypeId), userinfo, noticeContent, date,
				imageUrls, indexpage,menu,noticetitle);

		if (result) {
			json.put("message", "发布成功");
		} else {
			json.put("message", "系统异常！请稍后再试");
		}

		PrintWriter writer = null;

		try {
			// The JSON text is the entire reply body; the returned "success" only names the Struts
			// result.
			writer = this.response.getWriter();
			writer.write(json.toString());

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			writer.close();
		}
		return "success";
	}

	public String getIndexpage() {
		return indexpage;
	}

	public void setIndexpage(String indexpage) {
		this.indexpage = indexpage;
	}

	/**
	 * Loads every notice type into list for the view to render, for example as choices for
	 * noticeTypeId.
	 */
	public String noticetypelist() {
		list = noticetypeservice.List_Res();
		return "success";
	}

	public String updgetnotice() {
		// noticeid must parse as an int; the loaded Notice is exposed through getAppnotice.
		appnotice = addNoticeService.getnotice(Integer.parseInt(noticeid));
		return "success";
	}

	public String updappnotice() {
		// This local appnotice shadows the field, so the field stays as bound. Only indexpage from
		// the request is copied onto the reloaded notice before updnotice.
		Notice appnotice = addNoticeService.getnotice(Integer
				.parseInt(noticeid));
		appnotice.setIndexpage(indexpage);
		boolean blag = addNoticeService.updnotice(appnotice);
		JSONObject json = new JSONObject();
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("forwardUrl", "");
		json.put("rel", "");

		// On success, put replaces the earlier empty navTabId with "managelist" and sets
		// callbackType to closeCurrent; on failure callbackType stays empty.
		if (blag) {
			json.put("callbackType", "closeCurrent");
			json.put("message", "修改成功");
			json.put("navTabId", "managelist");
		} else {
			json.put("callbackType", "");
			json.put("message", "系统异常");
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
		return "success";
	}

}
