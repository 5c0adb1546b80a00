/*
 * Struts action for managing notice types. Add, update and delete requests write a JSON reply
 * straight to the servlet response, while Sel_typeRec and typerec load data into list or rec and
 * return "success" for the view. Request values arrive through the setters, and Struts injects the
 * response through setServletResponse. All data work goes through the NoticetypeService given to
 * setNoticetypeservice. Add and update split the incoming imgurl string into an image value and a
 * link value before passing them to the service.
 */
package com.fendarel.zhihui.noticetype.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.app.bean.Noticetype;
import com.fendarel.zhihui.noticetype.service.NoticetypeService;
import com.fendarel.zhihui.usermanager.entity.BaseBean;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

public class Noticetypeaction extends ActionSupport implements ServletResponseAware{
	
	private HttpServletResponse response;
	private String noticeTypeName;
	private String imgurl;
	private String linkurl;
	private Integer tag;
	private Integer weight;
	private Noticetype noticetype;
	private List<Noticetype> list;
	private NoticetypeService noticetypeservice;
	private Integer noticeTypeId;
	private Noticetype rec;
	/**
	 * Public flag that holds the service result in Upd_typeRec; Add_typeRec and Del_typeRec
	 * declare their own local bl instead.
	 */
	public boolean bl;
	
	public String getLinkurl() {
		return linkurl;
	}

	public void setLinkurl(String linkurl) {
		this.linkurl = linkurl;
	}

	public Integer getWeight() {
		return weight;
	}

	public void setWeight(Integer weight) {
		this.weight = weight;
	}

	public String getNoticeTypeName() {
		return noticeTypeName;
	}

	public void setNoticeTypeName(String noticeTypeName) {
		this.noticeTypeName = noticeTypeName;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public Noticetype getNoticetype() {
		return noticetype;
	}

	public void setNoticetype(Noticetype noticetype) {
		this.noticetype = noticetype;
	}

	public List<Noticetype> getList() {
		return list;
	}

	public void setList(List<Noticetype> list) {
		this.list = list;
	}

	public NoticetypeService getNoticetypeservice() {
		return noticetypeservice;
	}

	public void setNoticetypeservice(NoticetypeService noticetypeservice) {
		this.noticetypeservice = noticetypeservice;
	}


	public Integer getTag() {
		return tag;
	}

	public void setTag(Integer tag) {
		this.tag = tag;
	}


	public Integer getNoticeTypeId() {
		return noticeTypeId;
	}

	public void setNoticeTypeId(Integer noticeTypeId) {
		this.noticeTypeId = noticeTypeId;
	}



	public Noticetype getRec() {
		return rec;
	}

	public void setRec(Noticetype rec) {
		this.rec = rec;
	}

	/**
	 * Parses the combined imgurl parameter, asks the service to add the type and writes the JSON
	 * result itself; returning null tells Struts to render no result afterwards. statusCode is
	 * "200" in both branches, so failure shows only in the message and in the missing closeCurrent
	 * callback.
	 */
	public String Add_typeRec(){
		
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
	    json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("forwardUrl", "");
		json.put("rel", "");
	    
		boolean bl;
		String imgurl="";
		String linkurl="";
		// this.imgurl must be non-null. The first character is dropped, the rest is split on
		// commas and every piece except the last is read, each taking the text after its first
		// '='. Example: "{imgurl=a.png,linkurl=/p,}" splits into "imgurl=a.png", "linkurl=/p" and
		// "}", giving imgurl "a.png" and linkurl "/p". The linkurl request field is not used here.
		String substring = this.imgurl.substring(1);
		String[] arr_urlnames = substring.split(",");
		for(int i=0;i<arr_urlnames.length-1;i++)
		{
			int j = arr_urlnames[i].indexOf("=");
			String value = arr_urlnames[i].substring(j+1);
			if(i==0)
			{
				imgurl = value;
			}
			else if(i==1)
			{
				linkurl = value;
			}
		}
		
		bl = noticetypeservice.AddNoticetype(noticeTypeName,imgurl,linkurl,tag,weight);
	    if(bl)
	    {
			json.put("callbackType", "closeCurrent");
				json.put("message", "添加成功");
				json.put("navTabId", "noticetype");
	    }
	    else
	    {
	    	json.put("message", "系统异常！请稍后再试");
	    }
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}finally{
			writer.close();
		}
		return null;
	}
	/**
	 * Soft-deletes the type through the service and writes the JSON reply. Unlike Add_typeRec it
	 * returns SUCCESS, so Struts then also resolves the success result.
	 */
	public String Del_typeRec(){
		
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
	    json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("forwardUrl", "");
		json.put("rel", "");
		boolean bl;
	    bl = noticetypeservice.DelNoticetype(noticeTypeId);
	    if(bl)
	    {
			json.put("message", BaseBean.JSON_MSG_DELETESUCCESS);
			json.put("navTabId", "noticetype");
	    }
	    else
	    {
			json.put("message", "系统异常！请稍后再试");
	    }
		PrintWriter writer = null;
		try {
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
	
	/**
	 * Gives the same reply as Add_typeRec, but parses imgurl only when it holds a comma; otherwise
	 * the imgurl and linkurl fields go to the service unchanged.
	 */
	public String Upd_typeRec(){
		
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
	    json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("forwardUrl", "");
		json.put("rel", "");
		// k>0 needs a comma after index 0, so a plain value such as "a.png" skips parsing; imgurl
		// must not be null here.
		int k = imgurl.indexOf(",");
		if(k>0)
		{
			String substring = this.imgurl.substring(1);
			String[] arr_urlnames = substring.split(",");
			String imgurl="";
			String linkurl="";
			for(int i=0;i<arr_urlnames.length-1;i++)
			{
				int j = arr_urlnames[i].indexOf("=");
				String value = arr_urlnames[i].substring(j+1);
				if(i==0)
				{
					imgurl = value;
				}
				else if(i==1)
				{
					linkurl = value;
				}
			}
			bl = noticetypeservice.UpdNoticetype(noticeTypeId, noticeTypeName, imgurl, linkurl, tag, weight);
	      
		}
		else
			bl = noticetypeservice.UpdNoticetype(noticeTypeId, noticeTypeName, imgurl, linkurl, tag, weight);
		// Prints the imgurl field, not the parsed local, because the locals went out of scope when
		// the block above ended.
		System.out.println(imgurl);
		
		if(bl)
		    {
				json.put("callbackType", "closeCurrent");
					json.put("message", "更新成功");
					json.put("navTabId", "noticetype");
					// On success the list field is also refreshed from List_Rec.
					list = noticetypeservice.List_Rec();
		    }
		    else
		    {
		    	 json.put("message", "系统异常！请稍后再试");
		    }
		PrintWriter writer = null;
		try {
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
	
	/**
	 * Loads the listing for the view; list is null if the service query threw.
	 */
	public String Sel_typeRec(){
		list = noticetypeservice.List_Rec();
	     return "success";
	}
	
	public String typerec(){
		rec = noticetypeservice.typeRec(noticeTypeId);
		return "success";
	}
	

	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
		
	}
}
