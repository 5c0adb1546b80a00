/*
 * Serves the merchant-style publish form to committee and property users and stores what they
 * submit. publishShopPage loads the available menus through BBSMenuService and returns INPUT so
 * the form can offer them. publishShop passes every bound form field, together with the session
 * user, to AddNoticeService.propertyAddNotice and replies with JSON. The reply always sends
 * statusCode "200" with a forward callback to tab "sp"; only the message tells success from
 * failure.
 */
package com.fendarel.zhihui.bbs.action;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.bbs.service.BBSMenuService;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.AddNoticeService;
import com.fendarel.zhihui.usermanager.entity.BaseBean;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

/**
 * 业委会和物业公司发表信息时  跳转的为商家发表页面
 */
public class PublishShopAction extends ActionSupport implements ServletResponseAware {

	private static final long serialVersionUID = 1L;

	
	
	/**
	 * Image paths as posted by the form, passed on to the service unchanged.
	 */
	private String imageUrls;                  //展示图片的路径
	
	private String noticetitle;                //信息标题
	
	private String noticeContent;              // 信息内容描述
	
	/**
	 * Menu the notice is filed under; 0 when the form sends no menuId.
	 */
	private int menuId;						   //菜单的id
	
	private String thumbImg;				   //菜单主页上显示的缩略图
	
	private String indexPage;				   //菜单主页上显示的图片
	
	/**
	 * Choice between local and other communities, passed to the service as the raw string.
	 */
	private String comid_distant;              //选择发布的本地社区与异地社区
	
	/**
	 * Together with titleContent, telNum and sorceContent, this is passed in the service's
	 * parameter order, which differs from the order these fields are declared in.
	 */
	private String sorce;                      //来源选择
	
	private String titleContent;               // 编辑的来源标题
	
	private String telNum;                     //添加要拨打的电话
	
	private String sorceContent;              //选择来源传入的输入内容
	
	/**
	 * Filled only by publishShopPage; publishShop does not load it.
	 */
	private List<Menu> menus;                  //查询数据库中的所有可用菜单

	private HttpServletResponse response;
	
	private BBSMenuService bms;                //菜单业务处理

	public AddNoticeService getAddNoticeService() {
		return addNoticeService;
	}

	public void setAddNoticeService(AddNoticeService addNoticeService) {
		this.addNoticeService = addNoticeService;
	}

	/**
	 * Injected service that stores the submitted notice.
	 */
	private AddNoticeService addNoticeService; //添加通告业务处理类
	
	/**
	 * 跳转到商家发表页面
	 * */
	public String publishShopPage(){
		// Menus must be loaded before the form is shown; INPUT is the result this action uses for
		// the form page.
		menus = bms.getMenu();
		
		return INPUT;
	}
	
	/**
	 * 商家添加发表
	 * */
	public String publishShop(){
		// The session user is passed whole to the service as the publisher.
		Userinfo userinfo = (Userinfo) ActionContext.getContext().getSession().get("userinfo");
		
		
		
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
		json.put("statusCode", "200");
		json.put("navTabId", "sp");
    	json.put("rel", "");
    	json.put("forwardUrl", "");
        json.put("callbackType", "forward");  
         
    	// The fifth argument is always null here. The arguments after it follow the service's
    	// parameter order (telNum, sorceContent, titleContent, sorce), so keep both sides aligned
    	// when changing either.
    	boolean result = addNoticeService.propertyAddNotice(imageUrls,userinfo,noticetitle,noticeContent,null,comid_distant,
        		telNum,sorceContent,titleContent,sorce,menuId,indexPage,thumbImg);
        if (result) {
			json.put("message", BaseBean.JSON_MSG_PUBLISHSUCCESS);
		}
        else
        {
        	json.put("message", BaseBean.JSON_MSG_PUBLISHEXCEPTION);
        }
		PrintWriter writer = null;
		 try {
	        	writer = this.response.getWriter();
	        	writer.write(json.toString());
			} catch (IOException e) {
				e.printStackTrace();
				 // SUCCESS is returned whether or not the reply could be written.
				 return SUCCESS;
			} finally{
				writer.close();
			}
		return SUCCESS;	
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

	public String getComid_distant() {
		return comid_distant;
	}

	public void setComid_distant(String comid_distant) {
		this.comid_distant = comid_distant;
	}

	public String getSorce() {
		return sorce;
	}

	public void setSorce(String sorce) {
		this.sorce = sorce;
	}

	public String getTitleContent() {
		return titleContent;
	}

	public void setTitleContent(String titleContent) {
		this.titleContent = titleContent;
	}

	public String getTelNum() {
		return telNum;
	}

	public void setTelNum(String telNum) {
		this.telNum = telNum;
	}

	public String getSorceContent() {
		return sorceContent;
	}

	public void setSorceContent(String sorceContent) {
		this.sorceContent = sorceContent;
	}

	public int getMenuId() {
		return menuId;
	}

	public void setMenuId(int menuId) {
		this.menuId = menuId;
	}

	public String getIndexPage() {
		return indexPage;
	}

	public void setIndexPage(String indexPage) {
		this.indexPage = indexPage;
	}

	public String getThumbImg() {
		return thumbImg;
	}

	public void setThumbImg(String thumbImg) {
		this.thumbImg = thumbImg;
	}

	public BBSMenuService getBms() {
		return bms;
	}

	public void setBms(BBSMenuService bms) {
		this.bms = bms;
	}

	public List<Menu> getMenus() {
		return menus;
	}

	public void setMenus(List<Menu> menus) {
		this.menus = menus;
	}

	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}

}
