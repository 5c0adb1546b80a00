/*
 * Drives the bet actions through run and runJson from RecordTestBase and checks the Bet,
 * integraldetail and userinfo rows they leave. A user's point balance is kept as text in
 * userinfo.shopAddress. @Before seeds rec_b1 with 100 and rec_b2 with 30. Expectations that depend
 * on the game day use evening, read once per instance.
 */
package com.fendarel.zhihui.userrecord;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

import net.sf.json.JSONObject;

/** The daily bet game of the app: a bet costs points, and the day runs from 18:00 to 18:00. */
public class BetGameTest extends RecordTestBase {
	private final SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * JUnit builds a fresh instance for each test, so this is the hour at that test's start.
	 */
	private final boolean evening = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 18;

	@Before
	public void data() throws Exception {
		jdbc.update("DELETE FROM Bet WHERE username LIKE 'rec_b%'");
		jdbc.update("DELETE FROM integraldetail WHERE username LIKE 'rec_b%'");
		jdbc.update("DELETE FROM userinfo WHERE username LIKE 'rec_b%'");
		jdbc.update("INSERT INTO userinfo (username, password, shopAddress) VALUES ('rec_b1', 'x', '100'), ('rec_b2', 'x', '30')");
	}

	private int count(String sql) {
		return jdbc.queryForObject(sql, Integer.class);
	}

	@Test
	public void betCostsPointsAndShowsForTheDay() throws Exception {
		// No bet yet, so the result is false.
		assertEquals("{\"result\":false}", run("/BetAction.action", "username", "rec_b1"));
		// A bet of 40 from 100 leaves "60" and writes a -40 detail row.
		assertEquals("{\"result\":true}", run("/add_bet.action", "username", "rec_b1", "bet_type", "big", "bet_integral", "40"));
		assertEquals("60", jdbc.queryForObject("SELECT shopAddress FROM userinfo WHERE username = 'rec_b1'", String.class));
		assertEquals(-40, count("SELECT integralchange FROM integraldetail WHERE username = 'rec_b1' AND description = '游戏消耗'"));

		JSONObject bet = runJson("/BetAction.action", "username", "rec_b1");
		assertEquals("big 40", bet.getString("bet_type") + " " + bet.getInt("bet_integral"));
		// isAfter answers true only before 18:00.
		assertEquals(!evening, runJson("/isAfter.action", "username", "rec_b1").getBoolean("result"));

		// the bet of the day before is the one lastTimes reports
		assertEquals("", runJson("/lastTimes.action", "username", "rec_b2").getString("is_add"));
		// A bet stamped 24 hours ago always falls in the previous game day.
		jdbc.update("INSERT INTO Bet (bet_type, bet_integral, username, is_add, bet_time) VALUES ('small', 5, 'rec_b2', 1, ?)",
				time.format(new Date(System.currentTimeMillis() - 86400000L)));
		assertEquals(true, runJson("/lastTimes.action", "username", "rec_b2").getBoolean("is_add"));
	}

	@Test
	public void betNeedsEnoughPointsAndAKnownUser() throws Exception {
		// 31 is more than the 30 held, and rec_bx does not exist; neither attempt writes any row
		// or changes the balance.
		assertEquals("{\"result\":false}", run("/add_bet.action", "username", "rec_b2", "bet_type", "big", "bet_integral", "31"));
		assertEquals("{\"result\":false}", run("/add_bet.action", "username", "rec_bx", "bet_type", "big", "bet_integral", "1"));
		assertEquals("30", jdbc.queryForObject("SELECT shopAddress FROM userinfo WHERE username = 'rec_b2'", String.class));
		assertEquals(0, count("SELECT COUNT(*) FROM Bet WHERE username LIKE 'rec_b%'"));
		assertEquals(0, count("SELECT COUNT(*) FROM integraldetail WHERE username LIKE 'rec_b%'"));
	}

	@Test
	public void numbersOfTheGameDay() throws Exception {
		Calendar day = Calendar.getInstance();
		// Before 18:00 the current game day began on the previous date, so the numbers are filed
		// under yesterday.
		if (!evening) {
			day.add(Calendar.DATE, -1);
		}
		String d = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
		jdbc.update("DELETE FROM BetNumber WHERE `time` LIKE ?", d + "%");
		// The day's numbers are stamped at 18:00, when the game day opens.
		jdbc.update("INSERT INTO BetNumber (number1, number2, `time`) VALUES (3, 8, ?)", d + " 18:00:00");
		JSONObject json = runJson("/findnumbers.action");
		assertEquals("3 8", json.getInt("number1") + " " + json.getInt("number2"));
	}
}
