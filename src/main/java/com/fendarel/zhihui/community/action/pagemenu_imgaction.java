/*
 * Handles admin requests for column pages: creating one with its images and a generated static
 * HTML page, and listing, loading, updating, deleting and pinning pages. Struts fills the request
 * fields through the setters and injects the response before an action method runs. The
 * JSON-answering methods write straight to that response and still return SUCCESS. All persistence
 * goes through pagemenu_imgbiz. The create path saves the page, saves its images, renders a
 * FreeMarker template to a file under the classpath root, posts that file to the server named by
 * the UploadHTMLServer property, and stores the reply as the page link.
 */
package com.fendarel.zhihui.community.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.property.PropertiesFactory;
import com.fendarel.zhihui.community.dao.impl.pagemenu_imgdaoimpl;
import com.fendarel.zhihui.community.entity.Cmenu;
import com.fendarel.zhihui.community.entity.Noticetop;
import com.fendarel.zhihui.community.entity.Pageimg;
import com.fendarel.zhihui.community.entity.Pages;
import com.fendarel.zhihui.community.service.pagemenu_imgbiz;
import com.fendarel.zhihui.community.util.FreeMarkerUtil;
import com.fendarel.zhihui.stick.service.StickImageService;
import com.fendarel.zhihui.usermanager.entity.Page;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

/**
 * 专栏图片Action
 *
 */
public class pagemenu_imgaction extends ActionSupport implements ServletResponseAware{
	
	/**
	 * Paging holder for listall: the current page, page size and total count are set on it before
	 * the list query runs.
	 */
	private Page pages=new Page();
	private Cmenu menu;
	/**
	 * Page entity being created, loaded or updated; pagemenu_imgadd reassigns it from findbyid
	 * several times so that later steps work on stored values.
	 */
	private Pages page;
	/**
	 * Pre-built so the empty-url branch of pagemenu_imgadd has an object to fill; the non-empty
	 * branch replaces it with a new object for each image.
	 */
	private Pageimg pageimg=new Pageimg();
	private pagemenu_imgbiz pagemenu_imgbiz;
	private List list;
	private int id;
	private Integer pageNum;
	private pagemenu_imgdaoimpl pagemenudao;
	/**
	 * Comma-separated image list: its first character is dropped before splitting, and each entry
	 * carries its path after an "=".
	 */
	private String url;
	private int imgid;
	private List<String> lists;
	private int imgsid;
	private StickImageService stickImageService;
	private String imgsurl;
	
	private Noticetop noticetop;
	private int communityid;
	private List list2;
	private String topic;
	/**
	 * Numeric string: pagemenu_imgadd parses it as the community id and also sends it as the
	 * upload webname, so a non-numeric value throws NumberFormatException there.
	 */
	private String userid;
	
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getTopic() {
		return topic;
	}
	public void setTopic(String topic) {
		this.topic = topic;
	}
	public List getList2() {
		return list2;
	}
	public void setList2(List list2) {
		this.list2 = list2;
	}
	public int getCommunityid() {
		return communityid;
	}
	public void setCommunityid(int communityid) {
		this.communityid = communityid;
	}
	public Noticetop getNoticetop() {
		return noticetop;
	}
	public void setNoticetop(Noticetop noticetop) {
		this.noticetop = noticetop;
	}
	public StickImageService getStickImageService() {
		return stickImageService;
	}
	public void setStickImageService(StickImageService stickImageService) {
		this.stickImageService = stickImageService;
	}
	public String getImgsurl() {
		return imgsurl;
	}
	public void setImgsurl(String imgsurl) {
		this.imgsurl = imgsurl;
	}
	public int getImgsid() {
		return imgsid;
	}
	public void setImgsid(int imgsid) {
		this.imgsid = imgsid;
	}
	public Pageimg getPageimg() {
		return pageimg;
	}
	public void setPageimg(Pageimg pageimg) {
		this.pageimg = pageimg;
	}
	public List<String> getLists() {
		return lists;
	}
	public void setLists(List<String> lists) {
		this.lists = lists;
	}
	public int getImgid() {
		return imgid;
	}
	public void setImgid(int imgid) {
		this.imgid = imgid;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public Page getPages() {
		return pages;
	}
	public void setPages(Page pages) {
		this.pages = pages;
	}
	public pagemenu_imgdaoimpl getPagemenudao() {
		return pagemenudao;
	}
	public void setPagemenudao(pagemenu_imgdaoimpl pagemenudao) {
		this.pagemenudao = pagemenudao;
	}
	public Integer getPageNum() {
		return pageNum;
	}
	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}
	public pagemenu_imgbiz getPagemenu_imgbiz() {
		return pagemenu_imgbiz;
	}
	public void setPagemenu_imgbiz(pagemenu_imgbiz pagemenu_imgbiz) {
		this.pagemenu_imgbiz = pagemenu_imgbiz;
	}
	public Pages getPage() {
		return page;
	}
	public void setPage(Pages page) {
		this.page = page;
	}
	public Cmenu getMenu() {
		return menu;
	}
	public void setMenu(Cmenu menu) {
		this.menu = menu;
	}
	
	/**
	 * Set by Struts through ServletResponseAware before the action method runs; every method that
	 * writes JSON relies on it.
	 */
	private HttpServletResponse response;
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}

	
	
	//专栏新增
	public String pagemenu_imgadd(){
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		// Every reply carries statusCode "200" whatever the outcome; only message and navTabId
		// differ on success.
		JSONObject json = new JSONObject();  
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("forwardUrl", "");
		json.put("rel", "");	
		
		page.setMenu(menu);
		//获取时间
		Date date=new Date();
	    // The creation date is stored on the page as formatted text, not as a Date.
	    SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日");
	    String date2=sdf.format(date);
	    page.setCreateTime(date2);
	    System.out.println(url);
	    if(url!=null && !url.equals("")){
	    	String urlPath=url.substring(1);
			String[] str2=urlPath.split(",");
			String logoName = null;
			// With exactly two entries, the logo is everything after the first "=" in the whole
			// url. The lastIndexOf split and rejoin leaves that string unchanged, and then its
			// last two characters are removed.
			if(str2.length==2){
				int logo=url.indexOf("=");
				String logoimg=url.substring(logo+1);
				String logo2=logoimg.substring(0,logoimg.lastIndexOf("/")+1);
				logo2+=logoimg.substring(logoimg.lastIndexOf("/")+1);
				int end=logo2.length()-2;
				logo2=logo2.substring(0, end);
				logoName=logo2;
			}else {
				String logoimg=str2[1];
				int logo=logoimg.indexOf("=");
				String logoimg1=logoimg.substring(logo+1);
				String logo2=logoimg1.substring(0,logoimg1.lastIndexOf("/")+1);
				logo2+=logoimg1.substring(logoimg1.lastIndexOf("/")+1);
				logoName=logo2;
			}
			page.setLogoimg(logoName);
		}else{
			// An empty or null url also resets the field to "", so the image step below takes its
			// empty branch.
			page.setLogoimg(url="");
		}
	    page.setCommunityid(Integer.parseInt(userid));
	    // The save result is only logged; the steps below run either way.
	    boolean blag2=pagemenu_imgbiz.pagemenu_imgadd(page);
	    if(blag2){
	    	System.out.println("page添加成功");
	    }
	    boolean blag3=false;
	    if(url!=null && !url.equals("")){
	    	String urlPath=url.substring(1);
			String[] str=urlPath.split(",");
			// The last entry is never stored as an image: in the three-entry example above, only
			// "/p/1.png" and "/p/2.png" are saved. Each gets a new Pageimg linked to the saved
			// page, and blag3 keeps only the last insert's result.
			for(int i=0;i<str.length-1;i++){
				int eq=str[i].indexOf("=");
				String baseUrl1=str[i].substring(eq+1);
				pageimg=new Pageimg();
				pageimg.setUrl(baseUrl1);
				pageimg.setPage(page);
				blag3=pagemenu_imgbiz.imgadd(pageimg);
			}
		}else{
			// Without a url, one image row with an empty url is still saved for the page.
			pageimg.setUrl(url="");
			pageimg.setPage(page);
			blag3=pagemenu_imgbiz.imgadd(pageimg);
		}
		/**
		 * 
		 * 此处生成html代码	
		 * 
		 */
		//从page中取得pageid
		int gid=page.getPageId();
		//构造htmlname
		page=pagemenu_imgbiz.findbyid(gid);
		// For gid 17 the file is "generals_17.html"; the upload below sends the name without the
		// ".html" suffix.
		String htmlname="generals_"+gid;
		String htmlfile=htmlname+".html";
		page.setHtmlname(htmlfile);
		//修改
		boolean blag=pagemenu_imgbiz.updpage(page);
		if(blag){
			System.out.println("修改成功");
		}
		//创建模板需要的数据
		List<String> imgs=pagemenu_imgbiz.listimg(gid);
		//创建数据模型  
		Map<String, Object> root = new HashMap<String, Object>();
		// Reloaded after the htmlname update so the template model sees the stored page.
		page=pagemenu_imgbiz.findbyid(gid);
		String general=null;
		// Menu ids 1 to 12 select "general_N.html"; any other id leaves general null in the model
		// under "gener".
		switch (menu.getMenuId()) {
		case 1:
			general="general_1.html";
			break;
		case 2:
			general="general_2.html";
			break;
		case 3:
			general="general_3.html";
			break;
		case 4:
			general="general_4.html";
			break;
		case 5:
			general="general_5.html";
			break;
		case 6:
			general="general_6.html";
			break;
		case 7:
			general="general_7.html";
			break;
		case 8:
			general="general_8.html";
			break;
		case 9:
			general="general_9.html";
			break;
		case 10:
			general="general_10.html";
			break;
		case 11:
			general="general_11.html";
			break;
		case 12:
			general="general_12.html";
			break;
		}
		// The default logo is set only on the object given to the template; it is not saved here.
		if(page.getLogoimg()==null || page.getLogoimg().equals("")){
			page.setLogoimg("../resource/default.png");
		}
		root.put("lists", page); 
		root.put("imgs", imgs);
		root.put("gener", general);
		//获取模板位置
		String templatesPath2 = Thread.currentThread().getContextClassLoader().getResource("").getPath();
		//模板文件名
		String templateFile2 = null;
		// A page with a video url renders with threes.ftl, otherwise with jiangzuo22.ftl; both are
		// read from the classpath root.
		if(page.getVideourl()!=null && !page.getVideourl().equals("")){
			templateFile2="threes.ftl";
		}else{
			templateFile2="jiangzuo22.ftl";
		}
		//html存放路径
		String htmlFile2 = templatesPath2+"45/";
		htmlFile2+=htmlfile;
		//生成HTML文件  
		FreeMarkerUtil.analysisTemplate(templatesPath2, templateFile2, htmlFile2, root); 
		//上传到网站的名称
		String webname=userid;
		// Failures while uploading or reading the reply are printed and skipped. The page link is
		// left unchanged and the action continues.
		try
    	{
    		/*****向服务器上传静态html***/
    		URL u=new URL("http://"+PropertiesFactory.getInstance().getValue("UploadHTMLServer")
    				+"/AppWS/services/test/uploadingHTMLByName?"+
			        "Session=YOUR_SESSION&webname="+webname+"&name="+htmlname+"&suffix=.html");
    		URLConnection uc = u.openConnection();
    		// setDoOutput lets the connection send the HTML file as the request body.
    		uc.setDoOutput(true);
    		
    		
    		/*****读取本地html文件内容***/
    		BufferedInputStream inBuff =null;
		    BufferedOutputStream outBuff =null;
		    inBuff=new BufferedInputStream(new FileInputStream(htmlFile2));
			outBuff=new BufferedOutputStream(uc.getOutputStream());
			
			
			//读取本地html文件，并输出到输出流中
			byte[] buffer=new byte[1024*5];
			int len;
			while((len=inBuff.read(buffer))!=-1) {
				outBuff.write(buffer,0,len);
			}
			// The request body is written fully and closed before getInputStream reads the
			// server's reply.
			inBuff.close();
            outBuff.flush();
            outBuff.close();
	            
           /**读取服务器返回来的内容*/
           Reader	reader=new  InputStreamReader( new BufferedInputStream(uc.getInputStream()));
           StringBuilder sb = new StringBuilder(); 
		   int ch;  
		   while((ch = reader.read()) != -1){  
		      sb.append((char)ch);  
		   }
		   String link=sb.toString();
		    //修改
		    page=pagemenu_imgbiz.findbyid(gid);
			page.setLink(link);
			pagemenu_imgbiz.updpage(page);
    	}catch(Exception e) {
    		e.printStackTrace();
    	}
		// A noticetop entry is added only while totalCount() is at most 4.
		int noticetopnum = pagemenu_imgbiz.totalCount();
		//将图片添加到noticetop
		if(noticetopnum<=4){
			boolean bl=pagemenu_imgbiz.addnoticetop(Integer.parseInt(userid),page.getHtmlname(),page.getLogoimg());
			if(bl){
				System.out.println("noticetop添加成功");
			}
		}
	    // The reply reports success from blag3 alone; the page save, HTML generation, upload and
	    // noticetop results do not change it.
	    if(blag3){
	    	json.put("message", "添加成功");
	    	json.put("navTabId", "menu");
	    } else {
	    	json.put("message", "系统异常！请稍后再试");
	    }
	    // 服务器响应客户端 
	    PrintWriter writer = null;
	    try {
	    	writer = response.getWriter();
	    	writer.write(json.toString());
	    } catch (IOException e) {
	    	e.printStackTrace();
	    } finally {
	    	writer.close();
	    }

	    return SUCCESS;
	}
	
	//查询所有
	public String listall(){
		System.out.println(pageNum);
		// A missing page number means the first page. The size is fixed at 30, and the total comes
		// from totalCount(), which is called without the userid.
		if(pageNum==null){
			pageNum=1;
		}
		pages.setCurrentPage(pageNum);
		pages.setPageSize(Integer.parseInt("30"));
		pages.setTotleCount(pagemenu_imgbiz.totalCount());
		if(userid==null){
			userid="45";
		}
		list=pagemenu_imgbiz.listall(pages.getCurrentPage(), pages.getPageSize(),Integer.parseInt(userid));
		//查询所有的目录
		list2=pagemenu_imgbiz.listmenu();
		return SUCCESS;	
	}
	//根据id查询
	public String findbyid(){
		// The loaded page is exposed through getPage for the result view.
		page=pagemenu_imgbiz.findbyid(id);
		return SUCCESS;
	}
	//修改专栏
	public String updpage(){
		// Saves the page exactly as bound from the request. On success the reply asks to close the
		// current dialog and sets navTabId to "page".
		boolean blag=pagemenu_imgbiz.updpage(page);
		JSONObject json = new JSONObject();  
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("forwardUrl", "");
		json.put("rel", "");	
		if(blag){
			json.put("callbackType", "closeCurrent");
			json.put("message", "修改成功");
			json.put("navTabId", "page");
		} else {
			json.put("callbackType", "");
	    	json.put("message", "系统异常");
	    }
	     //服务器响应客户端 
	    PrintWriter writer = null;
	    try {
	    	writer = response.getWriter();
	    	writer.write(json.toString());
	    } catch (IOException e) {
	    	e.printStackTrace();
	    } finally {
	    	writer.close();
	    }
		return SUCCESS;
	}
	
	//根据id删除专栏
	public String delpage(){
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();  
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("rel", "");
		// The reply forwards to community/listcommunity.jsp whether or not the delete succeeded.
		json.put("forwardUrl", "community/listcommunity.jsp");
		json.put("callbackType", "forward"); 
		boolean blag=pagemenu_imgbiz.delpage(id);
		if(blag){
	    	json.put("message", "删除成功");
	    } else {
	    	json.put("message", "系统异常");
	    }
	    // 服务器响应客户端 
	    PrintWriter writer = null;
	    try {
	    	writer = response.getWriter();
	    	writer.write(json.toString());
	    } catch (IOException e) {
	    	e.printStackTrace();
	    } finally {
	    	writer.close();
	    }
		return SUCCESS;
	}
	
	//查询menu的目录  cmenu
	public String listmenu(){
		list=pagemenu_imgbiz.listmenu();
		return SUCCESS;
	}
	//根据专栏的id查询
	public String listimg(){
		// Fills lists with the stored image urls of the page whose id is imgid.
		lists=pagemenu_imgbiz.listimg(imgid);
		return SUCCESS;
	}
	//置顶
	public String istop(){
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();  
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("forwardUrl", "");
		json.put("rel", "");	
		// The page found by imgsid supplies the link and topic, while the noticetop row takes
		// communityid and imgsurl from the request.
		page=pagemenu_imgbiz.findbyid(imgsid);
		boolean blag=pagemenu_imgbiz.addnoticetop(communityid,page.getLink(),imgsurl);
		//发送置顶消息
		stickImageService.sticknotice(imgsurl, page.getLink(), page.getTopic(), communityid);
		if(blag){
			json.put("callbackType", "closeCurrent");
	    	json.put("message", "置顶成功");
	    	json.put("navTabId", "page");
	    } else {
	    	json.put("callbackType", "");
	    	json.put("message", "系统异常");
	    } 
	    //服务器响应客户端 
	    PrintWriter writer = null;
	    try {
	    	writer = response.getWriter();
	    	writer.write(json.toString());
	    } catch (IOException e) {
	    	e.printStackTrace();
	    } finally {
	    	writer.close();
	    }
		return SUCCESS;
	}
}
