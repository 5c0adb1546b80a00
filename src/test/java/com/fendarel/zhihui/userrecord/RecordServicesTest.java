/*
 * Tests services from the userrecord, integral, wifi, appdata and usermanager packages. It fetches
 * them from the Spring context by bean id and checks what they do against the tables through the
 * inherited jdbc template. Each test first deletes the rows it will create, keyed on rec_ names or
 * fixed ids, so a rerun starts from the same state. Where a table may hold rows the test does not
 * own, it compares counts taken before and after rather than absolute numbers.
 */
package com.fendarel.zhihui.userrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.fendarel.zhihui.appdata.bean.Appdata;
import com.fendarel.zhihui.appdata.service.AppdataService;
import com.fendarel.zhihui.integral.entity.Bet;
import com.fendarel.zhihui.integral.service.BetService;
import com.fendarel.zhihui.usermanager.entity.Ap;
import com.fendarel.zhihui.usermanager.service.ApService;
import com.fendarel.zhihui.userrecord.bean.Usepoint;
import com.fendarel.zhihui.userrecord.service.Levelservice;
import com.fendarel.zhihui.userrecord.service.StaticRecord;
import com.fendarel.zhihui.userrecord.service.Usepointservice;
import com.fendarel.zhihui.userrecord.service.Userrecordservice;
import com.fendarel.zhihui.wifi.service.CommnitySecret;
import com.fendarel.zhihui.wifi.service.WifiRecorder;
import com.fendarel.zhihui.wifi.service.WifiValidate;

/** The services that no action calls, reached as Spring beans, and the dashboard data of StaticRecord. */
public class RecordServicesTest extends RecordTestBase {

	/**
	 * The cast is unchecked and takes whatever type the caller assigns to, so a wrong type
	 * surfaces as a ClassCastException at the caller's line, and an id Spring does not know makes
	 * getBean throw.
	 */
	private <T> T bean(String id) {
		return (T) applicationContext.getBean(id);
	}

	@Test
	public void passPointsLevelsAndRecords() throws Exception {
		jdbc.update("DELETE FROM userrecord WHERE username = 'rec_s1'");
		jdbc.update("DELETE FROM usepoint WHERE usepointname = 'rec南门'");
		// Level 902 is recreated bare, with only its id, so levelbyid(902) has a row to hand the
		// new point.
		jdbc.update("DELETE FROM Level WHERE id = 902");
		jdbc.update("INSERT INTO Level (id) VALUES (902)");
		Levelservice levels = bean("levelservice");
		Usepointservice points = bean("usepointservice");
		// The count taken first lets the test check growth by exactly one without knowing what
		// other points exist.
		int before = points.usepointlistnum();
		assertTrue(points.addusepint(new Usepoint("rec南门", levels.levelbyid(902), 0)));
		// The new point's id is read back by its name because addusepint returns only a boolean.
		int id = jdbc.queryForObject("SELECT id FROM usepoint WHERE usepointname = 'rec南门'", Integer.class);
		assertEquals(Integer.valueOf(902), points.typeRec(id).getLevel().getId());
		assertEquals(before + 1, points.usepointlistnum());

		Userrecordservice records = bean("userrecordservice");
		// The map pairs a username with a time, so this writes one record for rec_s1 at the point
		// just added.
		records.adduserrecord(Collections.singletonMap("rec_s1", "2030-07-01 08:00:00"), id);
		assertEquals(1, records.count(id, "rec_s1", "", ""));

		// Deleting the point must bring the count back to the value taken at the start.
		assertTrue(points.delusepoint(id));
		assertEquals(before, points.usepointlistnum());
	}

	@Test
	public void betsOfTheDayAndTheirUpdate() throws Exception {
		jdbc.update("DELETE FROM Bet WHERE username = 'rec_s2'");
		BetService bets = bean("betService");
		bets.add("rec_s2", "big", false, 10);
		// The bounds 2999 and 2000 lie on either side of the insert time, so the bet just added
		// falls inside the range whichever bound is the start.
		Bet bet = bets.findinfo("2999-01-01 00:00:00", "rec_s2", "2000-01-01 00:00:00");
		boolean listed = false;
		// listed turns true once any bet in the same range carries the found bet's id, showing the
		// list query sees the new row.
		for (Bet b : bets.findbybet_time("2999-01-01 00:00:00", "2000-01-01 00:00:00")) {
			listed |= b.getBet_id() == bet.getBet_id();
		}
		assertTrue(listed);
		bet.setIs_add(true);
		bets.update(bet);
		// The flag set to true is stored as 1 and read back as an Integer.
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT is_add FROM Bet WHERE username = 'rec_s2'", Integer.class));
	}

	@Test
	public void wifiPasswordStatusAndCommunitySecret() throws Exception {
		jdbc.update("DELETE FROM userinfo WHERE username IN ('rec_w1', '10.9.8.7')");
		jdbc.update("INSERT INTO userinfo (username, password, accountSecret) VALUES ('rec_w1', 'pw1', NULL), ('10.9.8.7', 'x', 'k3y')");
		assertEquals("pw1", ((WifiValidate) bean("wifiValidate")).getPassword("rec_w1"));
		// A username with no row gives null rather than an exception.
		assertNull(((WifiValidate) bean("wifiValidate")).getPassword("rec_nobody"));
		assertEquals("k3y", ((CommnitySecret) bean("commnitySecret")).getComminitySecret("10.9.8.7"));

		// Wifi rows are never cleaned up, so the test counts the rows with 917 before and after
		// the save.
		int before = jdbc.queryForObject("SELECT COUNT(*) FROM Wifi WHERE maxOneLineNum = 917", Integer.class);
		assertTrue(((WifiRecorder) bean("wifiRecorder")).saveWifiStatus(917, 3, new Date()));
		assertEquals(before + 1, (int) jdbc.queryForObject("SELECT COUNT(*) FROM Wifi WHERE maxOneLineNum = 917", Integer.class));
	}

	@Test
	public void appDataByIdAndByKey() throws Exception {
		jdbc.update("DELETE FROM Appdata WHERE keyword = 'rec_key'");
		AppdataService data = bean("appdataservice");
		// The test runs a full add, read, update and delete cycle on one key; the final null shows
		// that findByKey answers null, not an exception, once the row is gone.
		assertTrue(data.Add_dataRec("rec_key", "v1", "d1"));
		Appdata rec = data.findByKey("rec_key");
		assertEquals("v1", rec.getValue());
		assertTrue(data.Upd_dataRec(rec.getId(), "rec_key", "v2", "d2"));
		assertEquals("v2", data.dataRec(rec.getId()).getValue());
		assertTrue(data.Del_dataRec(rec.getId()));
		assertNull(data.findByKey("rec_key"));
	}

	@Test
	public void dashboardDataAddsGeneratedApsToTheStoredOnes() throws Exception {
		jdbc.update("DELETE FROM ap WHERE apname = 'rec-ap'");
		// This guarantees at least one stored ap, so the sum checked below always includes a row
		// this test owns.
		jdbc.update("INSERT INTO ap (apname, macaddress, ip, address, state) VALUES ('rec-ap', 'aa:bb', '10.0.0.1', '1-1-101', 'Online')");
		// ListAp with three zeros is expected to return every row of ap, which the next line
		// checks against COUNT(*).
		List<Ap> stored = ((ApService) bean("apService")).ListAp(0, 0, 0);
		assertEquals(jdbc.queryForObject("SELECT COUNT(*) FROM ap", Integer.class).intValue(), stored.size());
		// getAllaps holds the stored aps plus 2437 generated ones (1000 + 1165 + 272), so with 5
		// stored aps it must hold 2442.
		assertEquals(stored.size() + 1000 + 1165 + 272, StaticRecord.getInstance().getAllaps().size());
	}
}
