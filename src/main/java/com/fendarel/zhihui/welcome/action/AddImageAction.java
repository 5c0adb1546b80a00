/*
 * Stores an image URL as the value of the Appdata entry for a key and answers with a JSON status
 * object written straight to the response. Struts fills preimage, keys and queue from the request
 * and supplies the response through setServletResponse before execute runs; appdataservice is
 * injected through its setter. execute extracts the URL from preimage, updates the existing entry
 * for keys or creates a new one, and reports the outcome in the message field.
 */
package com.fendarel.zhihui.welcome.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.appdata.bean.Appdata;
import com.fendarel.zhihui.appdata.service.AppdataService;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

public class AddImageAction extends ActionSupport implements ServletResponseAware {

	private static final long serialVersionUID = 1L;
	private HttpServletResponse response;
	private String preimage;
	private String keys;
	private AppdataService appdataservice;
	private String queue;
	
	public String execute() throws IOException {
		System.out.println(queue + preimage);
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");

		JSONObject json = new JSONObject();
		// statusCode stays "200" whether or not saving succeeds; only message and navTabId show
		// the outcome.
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("forwardUrl", "");
		json.put("rel", "");
		boolean boo;
		Appdata appdata = appdataservice.findByKey(keys);
		// Takes the text after the first '=', up to the next '=' or ','. For example,
		// "url=/img/a.png,x" gives "/img/a.png". A preimage without '=' throws
		// ArrayIndexOutOfBoundsException here, and execute does not catch it.
		String[] strarr = preimage.split("=");
		String[] strarrname = strarr[1].split(",");
		String preimageurl = strarrname[0];

		// Keeps the existing id, key and description and replaces only the value with preimageurl;
		// a newly added entry gets an empty description.
		if (appdata != null) {
			boo = appdataservice.Upd_dataRec(appdata.getId(), appdata.getKey(),
					preimageurl, appdata.getDescr());
		} else {
			boo = appdataservice.Add_dataRec(keys, preimageurl, "");
		}

		if (boo == true) {
			json.put("message", "设置成功");
			json.put("navTabId", "preimage");
		} else {
			json.put("message", "系统异常！请稍后再试");
		}

		PrintWriter printWriter = null;
		try {
			printWriter = response.getWriter();
			printWriter.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The writer is closed whenever it was obtained, even if writing fails.
			if (printWriter != null) {
				printWriter.close();
			}
		}
		return SUCCESS;
		
	}
	
	public String getPreimage() {
		return preimage;
	}
	public void setPreimage(String preimage) {
		this.preimage = preimage;
	}
	public String getQueue() {
		return queue;
	}
	public void setQueue(String queue) {
		this.queue = queue;
	}
	public String getKeys() {
		return keys;
	}

	public void setKeys(String keys) {
		this.keys = keys;
	}

	public AppdataService getAppdataservice() {
		return appdataservice;
	}

	public void setAppdataservice(AppdataService appdataservice) {
		this.appdataservice = appdataservice;
	}
	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}

}
