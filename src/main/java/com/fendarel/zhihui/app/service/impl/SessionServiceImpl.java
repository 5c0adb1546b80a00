/*
 * Looks up, stores and updates app sessions through SessionDao. A successful lookup also refreshes
 * the session's touch time and writes it back, so reading a session keeps it current. Saving
 * either inserts a new row or reuses a stored one, depending on how many the user already has.
 * Setting the community edits the stored row in place.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.app.bean.AppSession;
import com.fendarel.zhihui.app.bean.Sessioninfo;
import com.fendarel.zhihui.app.dao.SessionDao;
import com.fendarel.zhihui.app.service.SessionService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @describe 管理session
 */
public class SessionServiceImpl implements SessionService {
	private SessionDao sessionDao;

	@Override
	public AppSession getAppSession(String session) {
		Sessioninfo sessioninfo = null;
		try {
			sessioninfo = sessionDao.getSession(session);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The touch time is refreshed and saved before conversion, so the returned AppSession
		// carries the new time. An unknown id or a failed lookup returns null.
		if (sessioninfo != null) {
			sessioninfo.setTouchTime(new Date());
			// This update sits outside the try above, so a failure here reaches the caller.
			sessionDao.updateSession(sessioninfo);
			return new AppSession(sessioninfo);
		} else {
			return null;
		}
	}

	@Override
	public boolean saveAppSession(AppSession as) {
		List<Sessioninfo> sessioninfos = new ArrayList<Sessioninfo>();
		try {
			sessioninfos = sessionDao.getSessionByUsername(as.getUsername());
			// Reuse starts only above five rows. With six stored sessions, the first one returned
			// is overwritten with the new id, time and username. With five or fewer, a new row is
			// inserted.
			if (sessioninfos.size() > 5) {
				sessioninfos.get(0).setSessionId(as.getSession());
				sessioninfos.get(0).setTouchTime(as.getTouchTime());
				sessioninfos.get(0).setUsername(as.getUsername());
				sessionDao.updateSession(sessioninfos.get(0));
			} else {
				sessionDao.addSession(new Sessioninfo(as));
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean setComminity(String session, int comminityId) {
		Sessioninfo sessioninfo = null;
		try {
			sessioninfo = sessionDao.getSession(session);
			// If no session matches, sessioninfo is null and this line throws; the catch turns
			// that into false.
			sessioninfo.setComminityId(comminityId);
			sessionDao.updateSession(sessioninfo);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public SessionDao getSessionDao() {
		return sessionDao;
	}

	public void setSessionDao(SessionDao sessionDao) {
		this.sessionDao = sessionDao;
	}

}
