/*
 * Covers the point actions and the PointsService bean "pointresouceservice": ranking, details,
 * adding points, the app queries, sign-in tiers and order rollback. The balance lives as text in
 * userinfo.shopAddress, where rec_p2 starts with NULL. Every change also writes an integraldetail
 * row.
 */
package com.fendarel.zhihui.userrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.fendarel.zhihui.app.service1.PointsService;
import com.fendarel.zhihui.usermanager.app.entity.AppUserinfo;

import net.sf.json.JSONObject;

/** Point ranking, details, adding points, the app's point queries and the sign-in tiers. */
public class PointsTest extends RecordTestBase {

	@Before
	public void data() throws Exception {
		jdbc.update("DELETE FROM integraldetail WHERE username LIKE 'rec_p%'");
		jdbc.update("DELETE FROM userinfo WHERE username LIKE 'rec_p%'");
		jdbc.update("INSERT INTO userinfo (username, password, shopAddress) VALUES ('rec_p1', 'x', '100'), ('rec_p2', 'x', NULL)");
	}

	private int balance(String username) {
		// Parses the text column, so it is called only once a numeric balance exists.
		return Integer.parseInt(jdbc.queryForObject("SELECT shopAddress FROM userinfo WHERE username = ?", String.class, username));
	}

	private void detail(String username, int record, String describe, String date) {
		jdbc.update("INSERT INTO integraldetail (username, integralchange, description, `date`) VALUES (?, ?, ?, ?)", username, record, describe, date);
	}

	@Test
	public void rankingListsUsersWithTheirPoints() throws Exception {
		run("/Listpoint.action", "pageNum", "1");
		assertEquals("/userrecord/Listpoint.jsp", response.getForwardedUrl());
		boolean found = false;
		for (Object o : (List<?>) findValueAfterExecute("list")) {
			AppUserinfo u = (AppUserinfo) o;
			found |= u.getUsername().equals("rec_p1") && u.getPoint().equals("100");
		}
		assertTrue(found);
	}

	@Test
	public void addPointsThenSeeThemInDetailsAndTodaysStatistics() throws Exception {
		// describe is JSON; its ad value is what the details show. The status code "200" marks
		// success.
		JSONObject json = runJson("/Addpoint.action", "username", "rec_p1", "points", "20", "describe", "{\"ad\":\"活动奖励\"}");
		assertEquals("200", json.getString("statusCode"));
		assertEquals(120, balance("rec_p1"));

		run("/pointschange.action", "username", "rec_p1", "pageNum", "1");
		assertEquals("/userrecord/pointschange.jsp", response.getForwardedUrl());
		String[] row = (String[]) ((List<?>) findValueAfterExecute("conlist")).get(0);
		assertEquals("rec_p1 20 活动奖励", row[0] + " " + row[1] + " " + row[2]);

		// today's rows are written as yyyy-MM-dd HH:mm:ss, and today's statistics find them
		for (String uri : new String[] { "/SearchByNow.action", "/SearchByDate.action", "/degreepointchange.action" }) {
			run(uri, "datetime", "");
			String found = "";
			for (Object[] o : (List<Object[]>) findValueAfterExecute("lists")) {
				found += o[0].equals("rec_p1") ? o[1].toString() : "";
			}
			assertEquals(uri, uri.startsWith("/degree") ? "1" : "20", found);
		}

		run("/Blockaddpoint.action", "username", "rec_p2");
		// A NULL balance is shown as "0".
		assertEquals("0", ((AppUserinfo) findValueAfterExecute("appuserinfo")).getPoint());
	}

	@Test
	public void addPointsRefusesOver5000AndUnknownUsers() throws Exception {
		// More than 5000 points is refused with code "300", an unknown user gets the system-error
		// message, and the balance stays 100.
		JSONObject json = runJson("/Addpoint.action", "username", "rec_p1", "points", "5001", "describe", "x");
		assertEquals("300", json.getString("statusCode"));
		assertEquals("添加失败,积分大于5000分", json.getString("message"));
		json = runJson("/Addpoint.action", "username", "rec_nobody", "points", "5", "describe", "x");
		assertEquals("系统异常", json.getString("message"));
		assertEquals(100, balance("rec_p1"));
		// a user with no balance yet starts from the points given
		runJson("/Addpoint.action", "username", "rec_p2", "points", "7", "describe", "x");
		assertEquals(7, balance("rec_p2"));
	}

	@Test
	public void appQueriesAnswerJson() throws Exception {
		detail("rec_p1", 5, "成功签到", "2031-01-01 08:00:00");
		detail("rec_p1", -3, "{\"ad\":\"兑换\"}", "2031-01-02 08:00:00");
		JSONObject json = runJson("/pointchange.action", "username", "rec_p1", "pageNo", "1");
		// Newest first. A gain is shown as the text "+5" while a loss stays a number, and a JSON
		// description is reduced to its ad value.
		assertEquals("[{\"recordTime\":\"2031-01-02 08:00:00\",\"record\":-3,\"describe\":\"兑换\"},"
				+ "{\"recordTime\":\"2031-01-01 08:00:00\",\"record\":\"+5\",\"describe\":\"成功签到\"}]",
				json.getJSONArray("lists").toString());
		assertEquals("100", runJson("/Pointsbyusername.action", "username", "rec_p1").getString("point"));
		assertEquals(2, runJson("/countbyusername.action", "username", "rec_p1").getInt("count"));
	}

	@Test
	public void signInPointsStepThroughTheTiers() throws Exception {
		PointsService points = (PointsService) applicationContext.getBean("pointresouceservice");
		String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L)) + " 08:00:00";
		// With no sign-in the day before, signing in gives 5.
		assertEquals(5, points.addPointbysgin("rec_p1"));
		// Each pair is yesterday's sign-in points and today's expected points: 5 gives 10, 10
		// gives 15, and 15 stays at 15.
		int[][] tiers = { { 5, 10 }, { 10, 15 }, { 15, 15 } };
		for (int[] t : tiers) {
			// Clearing the details first removes today's earlier sign-in, so only yesterday's row
			// decides the tier.
			jdbc.update("DELETE FROM integraldetail WHERE username = 'rec_p1'");
			detail("rec_p1", t[0], "成功签到", yesterday);
			assertEquals(t[1], points.addPointbysgin("rec_p1"));
		}
	}

	@Test
	public void rollbackRestoresAConsumedOrderOnce() throws Exception {
		PointsService points = (PointsService) applicationContext.getBean("pointresouceservice");
		// A successful consume returns a positive value: 100 - 30 = 70.
		assertTrue(points.consumePointByUsername("rec_p1", 30, "兑换", "rec_order1") > 0);
		assertEquals(70, balance("rec_p1"));
		// Rollback restores the 30 and records it under the description with "(rollback)"
		// appended; a second rollback of the same order returns false and changes nothing.
		assertTrue(points.rollbackByOrderNum("rec_order1"));
		assertEquals(100, balance("rec_p1"));
		assertEquals(Integer.valueOf(30), jdbc.queryForObject("SELECT integralchange FROM integraldetail WHERE description = '兑换(rollback)' AND username = 'rec_p1'", Integer.class));
		assertFalse(points.rollbackByOrderNum("rec_order1"));
		assertEquals(100, balance("rec_p1"));
		// a detail row that can't be written (description over its column) leaves the balance as it was
		assertEquals(0, points.consumePointByUsername("rec_p1", 30, String.format("%300s", "x"), "rec_order2"));
		assertEquals(100, balance("rec_p1"));
	}
}
