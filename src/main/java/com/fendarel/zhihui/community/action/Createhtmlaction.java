/*
 * Struts action that builds static HTML pages from FreeMarker templates and uploads them to a
 * remote service. Createhtml renders one page for each menu id from 1 to 12 that has pages, and
 * then an index page from all top notices. Each file is written under the classpath root in folder
 * "45", its bytes are sent to the upload URL, and the reply to the index upload is stored as the
 * community's link. sethomelink copies one page's link into the community's home link. Both write
 * a JSON status to the response that Struts injects through setServletResponse before the action
 * method runs.
 */
package com.fendarel.zhihui.community.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.property.PropertiesFactory;
import com.fendarel.zhihui.community.entity.Cmenu;
import com.fendarel.zhihui.community.entity.Cuser;
import com.fendarel.zhihui.community.entity.Noticetop;
import com.fendarel.zhihui.community.entity.Pages;
import com.fendarel.zhihui.community.service.Createhtmlservice;
import com.fendarel.zhihui.community.util.FreeMarkerUtil;
import com.fendarel.zhihui.usermanager.service.CommunityService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

/**
 * 生成静态页action
 */
public class Createhtmlaction extends ActionSupport implements ServletResponseAware {
	private Createhtmlservice crateservice;
	/**
	 * Page id read by sethomelink.
	 */
	private int id;
	private HttpServletResponse response;
	private Pages page;
	private int menuid;
	/**
	 * Filled by listmenu for the view; Createhtml uses local lists of the same name, which hide
	 * this field.
	 */
	private List list;
	/**
	 * After Createhtml this holds the last menu, among 1 to 12, that had pages.
	 */
	private Cmenu menu;
	private String username;
	/**
	 * Created up front so that Saveuser can set a name without a null check when the request binds
	 * no user.
	 */
	private Cuser user=new Cuser();
	private CommunityService communityService;
	/**
	 * Community whose link (Createhtml) or home link (sethomelink) is updated.
	 */
	private int communityid;

	public CommunityService getCommunityService() {
		return communityService;
	}

	public void setCommunityService(CommunityService communityService) {
		this.communityService = communityService;
	}

	public int getCommunityid() {
		return communityid;
	}

	public void setCommunityid(int communityid) {
		this.communityid = communityid;
	}

	public Cuser getUser() {
		return user;
	}

	public void setUser(Cuser user) {
		this.user = user;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Cmenu getMenu() {
		return menu;
	}

	public void setMenu(Cmenu menu) {
		this.menu = menu;
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public int getMenuid() {
		return menuid;
	}

	public void setMenuid(int menuid) {
		this.menuid = menuid;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Createhtmlservice getCrateservice() {
		return crateservice;
	}

	public void setCrateservice(Createhtmlservice crateservice) {
		this.crateservice = crateservice;
	}
	/**
	 * 生成静态页方法
	 */
	public String Createhtml(){
		// Set before getWriter is called, as the servlet API ignores a character encoding set
		// after that.
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		// The status fields are fixed; message is added only at the end, after all uploads.
		JSONObject json = new JSONObject();
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("rel", "");
		json.put("forwardUrl", "community/listcommunity.jsp");
		json.put("callbackType", "forward");
		// Menu ids 1 to 12 inclusive. A menu with no pages is skipped, so no file is built or
		// uploaded for it.
		for(int i=1;i<13;i++){
		Map<String, Object> root=new HashMap<String, Object>();	
		List<Pages>list=new ArrayList<Pages>();
		list=crateservice.listbymenuid(i);
		if(list.size()>=1){
		menu=crateservice.menubyid(i);
		root.put("menu",menu);
		root.put("root",list);
		// Templates are read from the classpath root, and output goes to its "45" subfolder. For
		// example, menu 3 writes <root>45/general_3.html from news22.ftl.
		String templatesPath2 = Thread.currentThread().getContextClassLoader().getResource("").getPath();
		String templateFile2 = "news22.ftl";//模板名字
		String filehtml="general"+"_"+i;//生成的文件名字
		String htmlfiles2=filehtml+".html"; 
		String htmlFile2=templatesPath2+"45"+"/"+htmlfiles2;
		FreeMarkerUtil.analysisTemplate(templatesPath2, templateFile2, htmlFile2, root);
		// Any upload error is only printed, so the loop goes on to the next menu and the final
		// message still reports success.
		try{
        	//定义URL类型
        	URL u = new URL("http://"+PropertiesFactory.getInstance().getValue("UploadHTMLServer")+
          			          "/AppWS/services/test/uploadingHTMLByName?"+
          			          "Session=jlzh"+
    			          "&webname=45"+
          			          "&name="+filehtml+
          			          "&suffix=.html");
        	//定义链接
        	URLConnection  uc = u.openConnection(); 
        	// Needed before getOutputStream can be used; for an HTTP URL, writing a body sends the
        	// request as a POST.
        	uc.setDoOutput(true);
        	BufferedInputStream inBuff=null;
        	BufferedOutputStream outBuff=null;
        	int len=-1;
        	inBuff=new BufferedInputStream(new FileInputStream(htmlFile2));
        	outBuff=new BufferedOutputStream(uc.getOutputStream());
        	// The file is copied to the request body in 5 KB chunks.
        	byte[] b=new byte[5*1024];
        	while((len=inBuff.read(b))!=-1){
        		outBuff.write(b, 0, len);
        	}  
        	inBuff.close();
        	outBuff.flush();
        	outBuff.close();
        	// Reading the reply completes the exchange; for menu pages the reply is only echoed to
        	// standard output.
        	Reader r=new InputStreamReader(new BufferedInputStream(uc.getInputStream()));
        	int c=-1;
        	while((c=r.read())!=-1){
        	System.out.print((char)c);
        	}  
        	r.close();
			}catch(Exception e){
				e.printStackTrace();
			}	
		}
		}
		Map<String, Object> root=new HashMap<String, Object>();
		List<Noticetop>list=crateservice.listnoticetopall();
		root.put("nlist",list);
		String templatesPath2 = Thread.currentThread().getContextClassLoader().getResource("").getPath();
		String templateFile2 = "45.ftl";//模板名字
		String filehtml="45";//生成的文件名字
		String htmlfiles2=filehtml+".html"; 
		String htmlFile2=templatesPath2+"45"+"/"+htmlfiles2;
		FreeMarkerUtil.analysisTemplate(templatesPath2, templateFile2, htmlFile2, root);
		try{
        	//定义URL类型
        	URL u = new URL("http://"+PropertiesFactory.getInstance().getValue("UploadHTMLServer")+
          			          "/AppWS/services/test/uploadingHTMLByName?"+
          			          "Session=jlzh"+
    			          "&webname=45"+
          			          "&name="+filehtml+
          			          "&suffix=.html");
        	//定义链接
        	URLConnection  uc = u.openConnection(); 
        	uc.setDoOutput(true);
        	BufferedInputStream inBuff=null;
        	BufferedOutputStream outBuff=null;
        	int len=-1;
        	inBuff=new BufferedInputStream(new FileInputStream(htmlFile2));
        	outBuff=new BufferedOutputStream(uc.getOutputStream());
        	byte[] b=new byte[5*1024];
        	while((len=inBuff.read(b))!=-1){
        		outBuff.write(b, 0, len);
        	}  
        	inBuff.close();
        	outBuff.flush();
        	outBuff.close();
        	Reader r=new InputStreamReader(new BufferedInputStream(uc.getInputStream()));
        	StringBuilder sb=new StringBuilder();
        	int c=-1;
        	while((c=r.read())!=-1){
        		sb.append((char)c);
        	}
        	r.close();
        	// The whole reply body of the index upload becomes the community's link. If the upload
        	// throws, the link is left unchanged.
        	String link=sb.toString();
        	communityService.updateComlink(link, communityid);
			}catch(Exception e){
				e.printStackTrace();
			}	
		// Set whatever happened during the uploads.
		json.put("message", "生成成功");
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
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
	 * Fills list with all menus for the result view and writes nothing to the response.
	 */
	public String listmenu(){
		list=crateservice.listmenu();
		return SUCCESS;
	}
	/**
	 * 设为首页链接
	 */
	public String sethomelink(){
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("rel", "");
		json.put("forwardUrl", "community/listcommunity.jsp");
		json.put("callbackType", "forward");
        // Looks up the page by id; its link becomes the home link of communityid, and the update's
        // boolean picks the message.
        Pages page=crateservice.listpage(id);
        boolean blag=communityService.updateHomlink(page.getLink(), communityid);
		if(blag){
		json.put("message", "设置成功");

		}else{
		json.put("message", "系统异常");
		}
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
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
	 * The bound username is only printed, and the user's name is always set to "aaaa" before
	 * saving, replacing any bound value. The result of the save only affects console output;
	 * SUCCESS is returned either way.
	 */
	public String Saveuser(){
		System.out.println(username);
		user.setName("aaaa");
		boolean blag=crateservice.Saveuser(user);
		System.out.println("111");
		if(blag)
			System.out.println("添加成功");
		return SUCCESS;
	}

	public Pages getPage() {
		return page;
	}

	public void setPage(Pages page) {
		this.page = page;
	}

	/**
	 * Struts calls this before the action method because the class is ServletResponseAware;
	 * Createhtml and sethomelink rely on response being set.
	 */
	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response=response;
		
	}

	

}
