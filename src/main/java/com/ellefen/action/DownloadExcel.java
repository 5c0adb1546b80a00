/*
 * Streams `/excel/NewExcel.xls` to the client as a file attachment. `ActivateController` writes
 * that file. Struts injects the response through `setServletResponse` before `download` runs.
 */
package com.ellefen.action;

import com.opensymphony.xwork2.ActionSupport;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;
import org.apache.struts2.interceptor.ServletResponseAware;

public class DownloadExcel extends ActionSupport implements ServletResponseAware {

	private static final long serialVersionUID = 1L;
	private HttpServletResponse response;

	public String download() {
		// 下载的文件路径
		String fileName = "/NewExcel.xls";
		// 输入流
		FileInputStream in = null;
		// 输出流
		OutputStream out = null;
		// The substring drops the leading slash, so the header filename becomes `NewExcel.xls`.
		response.setHeader("content-disposition", "attachment;filename="
				+ fileName.substring(1, fileName.length()));
		try {
			// 得到输入流
			in = new FileInputStream(
					ServletActionContext.getServletContext().getRealPath(
							"/excel")
							+ fileName);
			// 得到输出流
			out = response.getOutputStream();

			// Copies the file in 1024-byte chunks until `read` returns -1.
			byte[] buffer = new byte[1024];
			int len = 0;
			// 读取文件
			while ((len = in.read(buffer)) > 0) {
				out.write(buffer, 0, len);
			}
		} catch (FileNotFoundException e) {
			// Errors are only printed, and the action still returns `SUCCESS`.
			System.out.println("FileNotFoundException:　" + e.getMessage());
		} catch (IOException e) {
			System.out.println("IOException: " + e.getMessage());
		} finally {
			// Both streams are closed whichever way the copy ended.
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				System.out.println("IOException: " + e.getMessage());
			}
		}
		return SUCCESS;
	}

	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;

	}
}
