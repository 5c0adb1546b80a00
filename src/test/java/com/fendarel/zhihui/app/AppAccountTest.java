/*
 * Calls the app-side message, login, session, device, phone and statistics services, looked up by
 * bean name through AppTestBase, and checks their results against rows read with jdbc and num.
 * Each test first deletes or inserts the rows it counts on, so a rerun against the same database
 * sees the same state. The users appA and appB, with password pa, are the accounts used
 * throughout.
 */
package com.fendarel.zhihui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.app.bean.AppComminityMessage;
import com.fendarel.zhihui.app.bean.AppPushMessage;
import com.fendarel.zhihui.app.bean.AppSession;
import com.fendarel.zhihui.app.bean.ComminityTel;
import com.fendarel.zhihui.app.bean.Statistics;
import com.fendarel.zhihui.app.service.AppEquipmentService;
import com.fendarel.zhihui.app.service.AppMessageService;
import com.fendarel.zhihui.app.service.ComminityTelService;
import com.fendarel.zhihui.app.service.SessionService;
import com.fendarel.zhihui.app.service.StatisticsService;
import com.fendarel.zhihui.usermanager.service.LoginService;

public class AppAccountTest extends AppTestBase {

	@Test
	public void communityAndPushMessages() {
		// Removes message rows of communities 1 and 77 and of users '*', appA and appB left by
		// earlier runs, so the batch sizes below start from known counts.
		jdbc.update("DELETE FROM pushmessage WHERE communityId IN (1, 77) OR username IN ('*', 'appA', 'appB')");
		AppMessageService messages = bean("appMessageService");
		for (long serial : new long[] { 20240101, 20240102, 20240103 }) {
			AppComminityMessage m = new AppComminityMessage();
			m.setComminityId(77);
			m.setSerialNum(serial);
			m.setContext("water off " + serial);
			assertTrue(messages.saveMessage(m));
		}
		// the batch before a serial number, newest first, at most num of them
		List<AppComminityMessage> batch = messages.loadMessageByComminity(77, 20240103, 5);
		assertEquals(2, batch.size());
		assertEquals("water off 20240102", batch.get(0).getContext());
		assertEquals(1, messages.loadMessageByComminity(77, 20240109, 1).size());
		assertTrue(messages.loadMessageByComminity(78, 20240109, 5).isEmpty());

		assertTrue(messages.savePushMessage(AppPushMessage.createToUser("parcel", "appA", "desk")));
		assertTrue(messages.savePushMessage(AppPushMessage.createToUser("parcel", "appB", "desk")));
		assertTrue(messages.savePushMessage(AppPushMessage.createToAllMessage("hello", "admin")));
		AppPushMessage outside = AppPushMessage.createToUser("parcel", "appB", "desk");
		outside.setComminityId(0);
		assertTrue(messages.savePushMessage(outside));
		// appA gets the broadcast and its own parcel message, but neither of appB's messages nor
		// the one set to community 0. The broadcast, saved later, comes first.
		List<AppPushMessage> mine = messages.loadPushMessage(5, "appA", 1);
		assertEquals(2, mine.size());
		assertEquals("hello", mine.get(0).getInfo());
		assertEquals("appA", mine.get(1).getDistUser());
		AppPushMessage undated = AppPushMessage.createToUser("parcel", "appA", "desk");
		undated.setSendDate(null);
		// A push message without a send date is refused, and the save returns false.
		assertFalse(messages.savePushMessage(undated));
	}

	@Test
	public void appLogInAndItsSessions() {
		LoginService login = bean("loginService");
		BaseResponse ok = login.appLogin("appA", "pa");
		assertTrue(ok.getResult());
		assertFalse(login.appLogin("appA", "wrong").getResult());
		// A user name containing a space gets the username-or-password prompt as the response
		// value.
		assertEquals("请输入用户名或密码", login.appLogin("app A", "pa").getResponseValue());

		SessionService sessions = bean("sessioninfoService");
		long t = System.currentTimeMillis();
		// Touch times run from t+1000 to t+7000 ms, so tokA1 is the oldest session.
		for (int i = 1; i <= 7; i++) {
			assertTrue(sessions.saveAppSession(session("appA", "tokA" + i, new Date(t + i * 1000))));
		}
		// six sessions at most: the seventh takes the place of the oldest
		assertEquals(6, num("SELECT COUNT(*) FROM sessioninfo WHERE username = 'appA'"));
		assertNull(sessions.getAppSession("tokA1"));
		AppSession found = sessions.getAppSession("tokA7");
		assertEquals("appA", found.getUsername());
		// Setting the community on a known token returns true and stores 9; an unknown token
		// returns false and finds nothing.
		assertTrue(sessions.setComminity("tokA7", 9));
		assertEquals(9, sessions.getAppSession("tokA7").getComminityId());
		assertNull(sessions.getAppSession("no-such-token"));
		assertFalse(sessions.setComminity("no-such-token", 9));
	}

	@Test
	public void devicesOfAUserAndOfACommunity() {
		AppEquipmentService devices = bean("appEquipmentService");
		// The first registration of a user and device pair returns false, and registering the same
		// pair again returns true.
		assertFalse(devices.equipmentRegister("appA", "devA1"));
		assertTrue(devices.equipmentRegister("appA", "devA1"));
		assertFalse(devices.equipmentRegister("appA", "devA2"));
		assertFalse(devices.equipmentRegister("appB", "devB1"));
		assertEquals(Arrays.asList("devA1", "devA2"), devices.appGetAllEquipmentByUsername("appA"));

		// the devices of the users seen in the last three months
		jdbc.update("UPDATE equipment SET lastTime = '2020-01-01' WHERE userinfo = 'appB'");
		List<String> community = devices.appGetAllEquipmentByComminity(1);
		assertTrue(community.containsAll(Arrays.asList("devA1", "devA2")));
		assertEquals(1, Collections.frequency(community, "devA1"));
		assertFalse(community.contains("devB1"));
		assertTrue(devices.appGetAllEquipmentByComminity(0).isEmpty());
	}

	@Test
	public void phoneNumbersOfACommunity() {
		jdbc.update("INSERT IGNORE INTO community (Communityid, CommunityName) VALUES (77, 'app test')");
		jdbc.update("DELETE FROM phone WHERE community = 77");
		// The office row (authority 1) is expected before the guard row (authority 2).
		jdbc.update("INSERT INTO phone (name, phone, authority, community) VALUES ('guard', '110', 2, 77), ('office', '120', 1, 77)");
		ComminityTel[] tels = this.<ComminityTelService>bean("phoneService").getComminityTel(77);
		assertEquals(2, tels.length);
		assertEquals("office", tels[0].getName());
		assertEquals(0, this.<ComminityTelService>bean("phoneService").getComminityTel(78).length);
	}

	@Test
	public void dailyStatistics() throws Exception {
		// Deleting today's rows makes the statistics saved below the only row for today.
		jdbc.update("DELETE FROM statistics WHERE time >= CURDATE()");
		StatisticsService statistics = bean("statisticsService");
		Statistics s = new Statistics();
		s.setSessionNumber(12);
		assertTrue(statistics.addStatisticss(s));
		// Formatting and then parsing with yyyy-MM-dd cuts the current time to local midnight, the
		// key used by findStatisticsByTime.
		Date today = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		assertEquals(Integer.valueOf(12), statistics.findStatisticsByTime(today).getSessionNumber());
		// 86400000 ms is one day, so this asks for a day about 4000 days back, which has no row.
		assertNull(statistics.findStatisticsByTime(new Date(today.getTime() - 86400000L * 4000)));
	}

	/**
	 * Builds a session in community 1; saveAppSession receives the touch time from the caller.
	 */
	private static AppSession session(String username, String token, Date time) {
		AppSession s = new AppSession();
		s.setUsername(username);
		s.setSession(token);
		s.setTouchTime(time);
		s.setComminityId(1);
		return s;
	}
}
