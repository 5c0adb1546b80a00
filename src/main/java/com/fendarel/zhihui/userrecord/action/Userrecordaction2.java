/*
 * A Struts action that deletes one usage record by the id it receives and answers with a JSON
 * object written straight to the response. The JSON always carries statusCode 200, a forward to
 * userrecord/userrecord.jsp and callbackType forward. Only message changes with the outcome of the
 * delete. The response must already be injected through setServletResponse.
 */
package com.fendarel.zhihui.userrecord.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.userrecord.service.Userrecordservice;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

/**
 * 删除的控制层
 *
 */
public class Userrecordaction2 extends ActionSupport implements ServletResponseAware {
	private HttpServletResponse response;
	/*用户记录业务层*/
	private Userrecordservice userrecordservice;
	/*接收id*/
	private int id;
	public HttpServletResponse getResponse() {
		return response;
	}
	public void setResponse(HttpServletResponse response) {
		this.response = response;
	}
	public Userrecordservice getUserrecordservice() {
		return userrecordservice;
	}
	public void setUserrecordservice(Userrecordservice userrecordservice) {
		this.userrecordservice = userrecordservice;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	/**
	 * 用户记录查询删除
	 */
	public String deluserrecord() {
		// The encoding has to be set before getWriter is called, or the Chinese message text would
		// not be encoded as UTF-8.
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		//利用JSONObject将数据发给前台
		JSONObject json = new JSONObject();
		// statusCode stays "200" on both outcomes; only message tells success from failure.
		json.put("statusCode", "200");//状态码 
		json.put("navTabId", "");
		json.put("rel", "");
		json.put("forwardUrl", "userrecord/userrecord.jsp");
		json.put("callbackType", "forward");
		// The record is deleted before anything is written, so the reply reflects the finished
		// delete.
		boolean blag = userrecordservice.deluserrecord(id);
		if(blag){
			json.put("message", "删除成功");
		}else{
			json.put("message", "系统异常");
		}
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			// Closing the writer commits the JSON body; the "success" result then adds no further
			// output.
			writer.close();
		}
		return "success";
	}
	
	@Override
	public void setServletResponse(HttpServletResponse response) {
		// Struts calls this before the action method, and deluserrecord depends on the field it
		// sets.
		this.response=response;
		
	}

}
