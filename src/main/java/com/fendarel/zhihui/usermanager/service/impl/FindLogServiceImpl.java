/*
 * Returns a user's bs log and wifi log records in pages of 30, after
 * PermissionsVerificationService approves the username. The First methods count all records, store
 * the resulting page count in the Struts session under page_bs or page_wifi, and then return page
 * 1 through the matching paged method. Because of that session access, they must run inside a
 * Struts request. Every outcome is wrapped in a BaseResponse carrying either the log list or a
 * message.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.dao.UserbslogDao;
import com.fendarel.zhihui.usermanager.dao.UserwifilogDao;
import com.fendarel.zhihui.usermanager.entity.Userbslog;
import com.fendarel.zhihui.usermanager.entity.Userwifilog;
import com.fendarel.zhihui.usermanager.service.FindLogService;
import com.fendarel.zhihui.usermanager.service.PermissionsVerificationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.struts2.ServletActionContext;

public class FindLogServiceImpl implements FindLogService {

	private UserbslogDao userbslogDao;
	private UserwifilogDao userwifilogDao;
	private PermissionsVerificationService permissionsVerificationService;

	/**
	 * 通过username分页获取日志
	 *
	 * @param username
	 * @param page
	 * @return
	 */
	public BaseResponse getBsLogByUsername(String username, int page) {
		List<Userbslog> logs = new ArrayList<Userbslog>();
		BaseResponse baseResponse = new BaseResponse();
		// The permission check comes before any query; a refused user gets a message and no
		// records.
		if(permissionsVerificationService.permissionsVerification(username)){
			int number = Integer.parseInt("30");
			// The offset skips whole pages of 30, so page is counted from 1: page 1 gives offset 0
			// and page 3 gives 60.
			int min = number * (page - 1);
			try {
				logs = userbslogDao.queryAllByPagination(username, min);
				baseResponse.setResult(true);
				baseResponse.setResponseValue(logs);
			} catch (Exception e) {
				baseResponse.setResult(false);
				baseResponse.setResponseValue("对不起，系统异常");
			}
		}else {
			baseResponse.setResult(false);
			baseResponse.setResponseValue("对不起，您没有该权限");
		}
		return baseResponse;
	}

	public UserbslogDao getUserbslogDao() {
		return userbslogDao;
	}

	public void setUserbslogDao(UserbslogDao userbslogDao) {
		this.userbslogDao = userbslogDao;
	}

	public BaseResponse getWifiLogByUsername(String username, int page) {
		List<Userwifilog> logs = new ArrayList<Userwifilog>();
		BaseResponse baseResponse = new BaseResponse();
		// Same permission check and 30-record offset as getBsLogByUsername, against the wifi log
		// DAO.
		if(permissionsVerificationService.permissionsVerification(username)){
			int number = Integer.parseInt("30");
			int min = number * (page - 1);
			try {
				logs = userwifilogDao.queryAllByPagination(username, min);
				baseResponse.setResult(true);
				baseResponse.setResponseValue(logs);
			} catch (Exception e) {
				baseResponse.setResult(false);
				baseResponse.setResponseValue("对不起，系统异常");
			}
		}else {
			baseResponse.setResult(false);
			baseResponse.setResponseValue("对不起，您没有该权限");
		}
		return baseResponse;
	}

	public UserwifilogDao getUserwifilogDao() {
		return userwifilogDao;
	}

	public void setUserwifilogDao(UserwifilogDao userwifilogDao) {
		this.userwifilogDao = userwifilogDao;
	}

	public void setPermissionsVerificationService(PermissionsVerificationService permissionsVerificationService) {
		this.permissionsVerificationService = permissionsVerificationService;
	}

	@Override
	public BaseResponse getBsLogFirst(String username) {
		BaseResponse baseResponse = new BaseResponse();
		int totle = 0;
		try {
			// A count failure returns at once, before the session is touched.
			totle = userbslogDao.findCountBySqlAndName(username);
		} catch (Exception e) {
			baseResponse.setResult(false);
			baseResponse.setResponseValue("对不起，系统异常");
			return baseResponse;
		}
		Integer countPage = 0;
		// Ceiling division by 30: 60 records give 2 pages, 61 give 3 and 0 give 0.
		if (totle % Integer.parseInt("30") == 0) {
			countPage = totle / Integer.parseInt("30");
		}else {
			countPage = (totle / Integer.parseInt("30")) + 1;
		}
		// The page count is stored before getBsLogByUsername runs its permission check, so it is
		// written even when that call then refuses the user.
		Map<String,Object> session = ServletActionContext.getContext().getSession();
		session.put("page_bs", countPage);
		baseResponse = getBsLogByUsername(username, 1);
		return baseResponse;
	}

	@Override
	public BaseResponse getWifiLogFirst(String username) {
		BaseResponse baseResponse = new BaseResponse();
		int totle = 0;
		try {
			// A count failure returns at once, before the session is touched.
			totle = userwifilogDao.findCountBySqlAndName(username);
		} catch (Exception e) {
			baseResponse.setResult(false);
			baseResponse.setResponseValue("对不起，系统异常");
			return baseResponse;
		}
		Integer countPage = 0;
		// Same ceiling rule as the bs log, e.g. 31 records give 2 pages.
		if (totle % Integer.parseInt("30") == 0) {
			countPage = totle / Integer.parseInt("30");
		}else {
			countPage = (totle / Integer.parseInt("30")) + 1;
		}
		Map<String,Object> session = ServletActionContext.getContext().getSession();
		// Stored under its own key, so the bs and wifi page counts do not overwrite each other.
		session.put("page_wifi", countPage);
		baseResponse = getWifiLogByUsername(username, 1);
		return baseResponse;
	}
}
