/*
 * Activates the users listed in the uploaded sheet `/excel/Excel.xls` and reports one message.
 * Rows are read into `Excel` objects and checked one by one for complete fields and a numeric
 * address. Each row is matched to an owner through `gus`, then activated through `aus`. If every
 * row succeeds, the rows are written to `/excel/NewExcel.xls` for `DownloadExcel` to serve. The
 * outcome goes back only as the `"title"` entry of `returnMap`. The services must be injected
 * through their setters before `activate` runs.
 */
package com.ellefen.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.ActivateUserService;
import com.fendarel.zhihui.usermanager.service.GetUserService;
import com.ellefen.createxls.CreateXls;
import com.ellefen.entity.Excel;
import com.ellefen.readxls.CheckExcelData;
import com.ellefen.readxls.Data;
import com.ellefen.readxls.ReadXls;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jxl.Workbook;
import jxl.write.WriteException;

import org.apache.struts2.ServletActionContext;

public class ActivateController extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private ActivateUserService aus;
	/**
	 * Rebuilt on every `activate` call, so it holds only the latest message.
	 */
	private Map<String, Object> returnMap;
	private GetUserService gus;

	// 激活上传的Excel表中的用户，并返回提示信息
	public String activate() {
		String message = "";
		String path = ServletActionContext.getServletContext().getRealPath(
				"/excel");
		// 获取上传的Excel表格
		Workbook work = ReadXls.read(path + "/Excel.xls");
		List<Excel> exceldata = null;
		// When the workbook can't be read, no rows are processed and the export step is skipped.
		if (work == null) {
			message = "系统异常";
		} else {
			// 处理Excel表数据
			Data data = new Data();
			exceldata = data.getData(work);
			//对比住户信息，完成用户激活，获取已经存在的附属用户
			if (!exceldata.isEmpty()) {
				// Stops at the first bad row, but rows before it have already been activated by
				// then.
				for (int i = 0; i < exceldata.size(); i++) {
					Excel excel = exceldata.get(i);
					// 判断必要数据是不是完整
					if (!CheckExcelData.checkData(excel)) {
						// The row number shown is the list index plus two, so index 0 is reported
						// as sheet row 2.
						message = "文档第" + (i + 2) + "行的" + Excel.NULLERROR;
						break;
					}
					// 判断用户地址是否为数字
					else if (!CheckExcelData.checkType(excel)) {
						message = "文档第" + (i + 2) + "行的" + Excel.TYPEERROR;
						break;
					}
					// 判断用户是否存在
					else {
						// The owner is found by the row's community, compartment, building, unit,
						// layer and room fields together.
						Userinfo user = gus.getOwnner(excel.getThird_comId(),
								excel.getFourth_compart(),
								excel.getFifth_build(), excel.getSixth_unit(),
								excel.getSeventh_layer(),
								excel.getEightth_room());
						if(user==null){
							message = "文档第" + (i + 2) + "行的" + Excel.NULLUSER;
							break;
						}else{
							//完成用户激活
							excel.setFirst_name(user.getUsername());
							// The row's first field is overwritten with the stored username before
							// activation, so the exported sheet carries that name.
							boolean flag = aus.activateUser(user,excel);
							if (!flag){
								message = "系统异常";
								break;
							}else{
								// The message is set on each successful row, so it still equals
								// `SUCCESS` after the loop only if no row broke out.
								message = Excel.SUCCESS;
							}
						}
					}
				}
			} else {
				message = Excel.EXCELNULLDATA;
			}
			//自动删除NewExcel.xls
			File file = new File(ServletActionContext.getServletContext()
					.getRealPath("/excel") + "/NewExcel.xls");
			// The old export is removed on every upload, so after a failed run there is no stale
			// file left to download.
			if (file.exists()) {
				file.delete();
			}
			//导出附属用户信息Excel表
			if(message.equals(Excel.SUCCESS)){
				// On a write or IO failure, the success message is replaced by `EXPORTFAIL`.
				try {
					CreateXls.create(exceldata, path + "/NewExcel.xls");
				} catch (WriteException e) {
					e.printStackTrace();
					message = Excel.EXPORTFAIL;
				} catch (IOException e) {
					e.printStackTrace();
					message = Excel.EXPORTFAIL;
				}
			}
		}
		returnMap = new HashMap<String, Object>();
		returnMap.put("title", message);
		// The workbook is closed only after all rows have been used.
		if (work != null) {
			work.close();
		}
		return SUCCESS;
	}

	public ActivateUserService getAus() {
		return aus;
	}

	public void setAus(ActivateUserService aus) {
		this.aus = aus;
	}

	public GetUserService getGus() {
		return gus;
	}

	public void setGus(GetUserService gus) {
		this.gus = gus;
	}

	public Map<String, Object> getReturnMap() {
		return returnMap;
	}

	public void setReturnMap(Map<String, Object> returnMap) {
		this.returnMap = returnMap;
	}

}
