/*
 * Checks the app-facing services against the test database: community info, account changes, top
 * images, activities with their bookings, life tips, money tips, parameters and points.
 * community77 clears the community's activities, bookings and sticks, makes sure its row exists
 * with known names and links, and moves appA into a known flat there. The first two tests call it
 * before anything else, so their counts start from zero. Each test drives services fetched with
 * bean and then reads the rows directly through jdbc, so a result is checked both by what the
 * service answers and by what it wrote.
 */
package com.fendarel.zhihui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.fendarel.zhihui.activity.biz.ActivityBiz;
import com.fendarel.zhihui.activity.entity.Reservation;
import com.fendarel.zhihui.activity.entity.Stick;
import com.fendarel.zhihui.app.bean1.AppActivity;
import com.fendarel.zhihui.app.bean1.AppTopBean;
import com.fendarel.zhihui.app.bean1.AppUserInfomation;
import com.fendarel.zhihui.app.service.GetparametersService;
import com.fendarel.zhihui.app.service1.AppActivityService;
import com.fendarel.zhihui.app.service1.AppComminityInfoManagerService;
import com.fendarel.zhihui.app.service1.AppLifeEssentialService;
import com.fendarel.zhihui.app.service1.AppTopLinkService;
import com.fendarel.zhihui.app.service1.AppUserInfoManagerService;
import com.fendarel.zhihui.app.service1.PointsService;
import com.fendarel.zhihui.life.entity.Lifeessential;
import com.fendarel.zhihui.life.service.Lifeservice;
import com.fendarel.zhihui.makemoney.bean.Makemoney;
import com.fendarel.zhihui.makemoney.service.Makemoneyservice;
import com.fendarel.zhihui.stick.service.StickService;
import com.fendarel.zhihui.usermanager.entity.Community;

/** Community 77 with its links, top images, one activity, life tips; appA lives in room 3 of building 2 there. */
public class AppPartnerServicesTest extends AppTestBase {

	/**
	 * Rebuilds the community 77 fixture; the counts asserted later assume no bookings or sticks
	 * survive from an earlier run.
	 */
	private void community77() {
		// Bookings go before the activity_community rows they refer to, and those before activity,
		// so no delete leaves rows pointing at a removed parent. appA's bookings with no ac are
		// cleared as well as every booking on community 77.
		jdbc.update("DELETE FROM a_reservation WHERE ac IS NULL AND username = 'appA' OR ac IN (SELECT id FROM activity_community WHERE community_id = 77)");
		jdbc.update("DELETE FROM reservation WHERE a_id IN (SELECT id FROM activity_community WHERE community_id = 77)");
		jdbc.update("DELETE FROM activity_community WHERE community_id = 77");
		jdbc.update("DELETE FROM activity WHERE name = 'app swim'");
		jdbc.update("DELETE FROM Stick WHERE communityId = 77");
		// INSERT IGNORE keeps an existing row, so the UPDATE that follows is what resets the name
		// and links on every run.
		jdbc.update("INSERT IGNORE INTO community (Communityid, CommunityName) VALUES (77, 'app test')");
		jdbc.update("UPDATE community SET CommunityName = 'Elm Court', hom_link = 'h.html', com_link = 'c.html' WHERE Communityid = 77");
		// Building 2, unit 1, layer 4 and room 3 are what getUserInformation turns into the
		// address asserted below.
		jdbc.update("UPDATE userinfo SET communityId = 77, building = 2, unit = 1, layer = 4, room = 3 WHERE username = 'appA'");
	}

	@Test
	public void communityInfoAccountAndTopLinks() {
		community77();
		assertEquals("c.html", this.<AppComminityInfoManagerService>bean("appComminityInfoManagerService").getCominityInfo(77).getCom_link());

		AppUserInfoManagerService users = bean("appUserInfoManagerService");
		assertTrue(users.modifyPassword("appA", "new"));
		// addmenu gives appA a menu row, which is why the nickname change can be checked in
		// menu.menuName right after.
		assertTrue(this.<com.fendarel.zhihui.app.service.AppAddMenu>bean("sordMenus").addmenu("appA", "Alice"));
		assertTrue(users.modifyNickeyname("appA", "Ally"));
		assertEquals("Ally", jdbc.queryForObject("SELECT menuName FROM menu WHERE username = 'appA'", String.class));
		// An unknown user changes no row and the service answers false.
		assertFalse(users.modifyPassword("nobody", "x"));
		AppUserInfomation me = users.getUserInformation("appA");
		// The address joins the community name, building 2, unit 1 and the layer and room, layer 4
		// and room 3 reading as 403.
		assertEquals("Elm Court2幢1单元403室", me.getAddress());
		assertEquals("Ally", me.getNickeyname());
		assertEquals("new", jdbc.queryForObject("SELECT password FROM userinfo WHERE username = 'appA'", String.class));

		// top images: the pinned, undeleted ones of the community, lightest first
		StickService sticks = bean("stickService");
		// Weights 2, 1 and 0 are added in that order; only t2 and t1 start pinned, because isStick
		// is w > 0.
		for (int w = 2; w >= 0; w--) {
			Stick s = new Stick();
			s.setTopic("t" + w);
			s.setImageURL("s" + w + ".jpg");
			s.setWeight(w);
			s.setIsStick(w > 0);
			s.setSticktime(new Date());
			s.setCommunity(new Community());
			s.getCommunity().setCommunityid(77);
			assertTrue(sticks.addOrUpdateStick(s));
		}
		// t0 is then pinned and given new.jpg, and t2 is deleted, leaving t0 and t1 pinned,
		// undeleted and counted by findAll.
		int t0 = sticks.findByTopic("t0").get(0).getStickId();
		assertTrue(sticks.updateStick(t0, true));
		assertTrue(sticks.update(t0, "new.jpg", "l", "t0", 0));
		assertTrue(sticks.delete(sticks.findByTopic("t2").get(0).getStickId(), true));
		assertEquals(2, sticks.findAll(77).size());
		// No stick has id -1, so nothing is updated and the call answers false.
		assertFalse(sticks.updateStick(-1, true));
		List<AppTopBean> top = this.<AppTopLinkService>bean("appTopLinkService").getTopLink(77);
		assertEquals(2, top.size());
		// t0, weight 0, is lighter than t1, weight 1, so its new image comes first.
		assertEquals("new.jpg", top.get(0).getTop_Image());
	}

	@Test
	public void activitiesAndTheirAppointments() throws Exception {
		community77();
		// The activity_community row copies the activity's acti_id through INSERT ... SELECT, with
		// state 0 and an upper limit of 20.
		jdbc.update("INSERT INTO activity (name, description, communitys_id, price) VALUES ('app swim', 'pool', 77, 0)");
		jdbc.update("INSERT INTO activity_community (acti_id, community_id, place, start_time, state, upper_limit)"
				+ " SELECT acti_id, 77, 'pool', '09:00', 0, 20 FROM activity WHERE name = 'app swim'");
		// num fails unless exactly one row matches, which community77's cleanup ensures.
		int ac = num("SELECT id FROM activity_community WHERE community_id = 77");
		// The reservation counters start at zero, so r_num counts exactly the bookings made below.
		jdbc.update("INSERT INTO reservation (a_id, r_num, line_num, c_num) VALUES (?, 0, 0, 0)", ac);

		AppActivityService activities = bean("advertisingbiz");
		List<AppActivity> listed = activities.getActivityList(77);
		assertEquals(1, listed.size());
		// The state 0 row is listed with this status.
		assertEquals("活动进行中", listed.get(0).getStatus());
		assertTrue(activities.makeApointment("appA", ac, "555"));
		assertTrue(activities.makeApointment("appB", ac, "556"));
		assertTrue(activities.getApointment("appA", ac));
		assertFalse(activities.getApointment("nobody", ac));
		// appA and appB booked once each, giving 2; the lookup for nobody books nothing.
		assertEquals(2, activities.getTotalApointment(ac));
		// No activity_community row has id -1, so the booking is refused.
		assertFalse(activities.makeApointment("appA", -1, "555"));

		ActivityBiz biz = bean("activityBiz");
		assertEquals("Elm Court", biz.getcomm(77));
		assertNull(biz.getcomm(-1));
		Reservation r = biz.search_xxgl(ac);
		// search_xxgl returns the reservation row the two bookings raised to r_num 2.
		assertEquals(Integer.valueOf(2), r.getRNum());
		r.setLineNum(5);
		assertTrue(biz.update_xxgl(r));
		assertEquals(5, num("SELECT line_num FROM reservation WHERE a_id = ?", ac));
		// bookings made at the same time each count once
		Thread[] users = new Thread[4];
		// Four threads each book appC five times, 20 calls in all; r_num must go from 2 to 22, so
		// an update lost between threads would show as a smaller number, and a repeat booking by
		// the same user still counts.
		for (int t = 0; t < users.length; t++) {
			(users[t] = new Thread(() -> { for (int i = 0; i < 5; i++) activities.makeApointment("appC", ac, "557"); })).start();
		}
		for (Thread t : users) {
			// join holds the main thread until all 20 bookings are done before r_num is read.
			t.join();
		}
		assertEquals(22, num("SELECT r_num FROM reservation WHERE a_id = ?", ac));
		// a lookup that fails (two rows for one binding) answers null, not the earlier reservation
		jdbc.update("INSERT INTO reservation (a_id, r_num, line_num, c_num) VALUES (?, 0, 0, 0)", ac);
		assertNull(biz.search_xxgl(ac));
	}

	@Test
	public void lifeTipsMoneyTipsParametersAndPoints() {
		// Rows are matched by the 'app ' name prefix, so only this test's tips are removed.
		jdbc.update("DELETE FROM Lifeessential WHERE name LIKE 'app %'");
		Lifeservice lifes = bean("lifeservice");
		// The list is asserted to start with the heavier of these two, 100002, so these weights
		// must outrank every other tip present.
		for (int w : new int[] { 100001, 100002 }) {
			Lifeessential l = new Lifeessential();
			l.setName("app " + w);
			l.setWeight(w);
			assertTrue(lifes.Addlife(l));
		}
		AppLifeEssentialService life = bean("AppLifeEssentialService");
		assertEquals("app 100002", life.getLifeEssentialList().get(0).getName());
		life.setClick("app 100001", 1);
		life.setClick("app 100001", 1);
		// A name with no row is passed over without error; only the two clicks on app 100001
		// count, giving 2.
		life.setClick("app nothing", 1);
		assertEquals(2, num("SELECT clicks FROM Lifeessential WHERE name = 'app 100001'"));
		int id = num("SELECT id FROM Lifeessential WHERE name = 'app 100001'");
		// After the update the row is deleted, and looking it up by id then answers null.
		assertTrue(lifes.updlife(id, 9, "d", "app renamed", "u", 1));
		assertTrue(lifes.dellife(id));
		assertNull(lifes.lifebyid(id));

		Makemoneyservice money = bean("makemoneyservice");
		// The count is taken first so the test holds whatever money tips already exist.
		int before = money.countmakemoney();
		Makemoney m = new Makemoney();
		m.setWeight(-5);
		// addmakemoney leaves the new id on m, which the update, lookup and delete below rely on.
		assertTrue(money.addmakemoney(m));
		assertEquals(before + 1, money.countmakemoney());
		m.setWeight(-6);
		assertTrue(money.updmakemoney(m));
		// The updated row, weight -6, is expected first on page 1.
		assertEquals(m.getId(), money.listmakemoney(1).get(0).getId());
		assertEquals(Integer.valueOf(-6), money.findmakemoneybyid(m.getId()).getWeight());
		assertTrue(money.delmakemoney(m));
		assertEquals(before, money.countmakemoney());

		// INSERT IGNORE leaves an existing row 1 alone, so the expected value is read back from
		// the table rather than taken as 'terms'.
		jdbc.update("INSERT IGNORE INTO Appdata (id, keyword, value) VALUES (1, 'register', 'terms')");
		GetparametersService parameters = bean("getparameterservice");
		assertEquals(jdbc.queryForObject("SELECT value FROM Appdata WHERE id = 1", String.class), parameters.getregister().getValue());
		// parameterslist is expected to hold every row after id 1, that is all but the register
		// row.
		assertEquals(num("SELECT COUNT(*) FROM Appdata WHERE id > 1"), parameters.parameterslist().size());

		jdbc.update("DELETE FROM integraldetail WHERE username = 'appA'");
		// The point detail rows are removed and shopAddress reset to '0', so one grant of 30 gives
		// a total of 30 and one detail row.
		jdbc.update("UPDATE userinfo SET shopAddress = '0' WHERE username = 'appA'");
		PointsService points = bean("pointresouceservice");
		assertTrue(points.addPointByUsername("appA", 30, "sign in"));
		assertEquals(30, points.getPointsByUsername("appA"));
		assertEquals(1, points.getPointList("appA").size());
	}
}
