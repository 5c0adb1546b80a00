/*
 * Moves service notices through their progress steps with dealNotice and checks each step against
 * the notice row and the push log. A push server process, started once for the class, appends each
 * push it receives as one line of a log file; lastPush and pushCount read that file, so each test
 * counts lines before acting and expects exactly one new line per push.
 */
package com.fendarel.zhihui.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.fendarel.zhihui.StandIns;

import net.sf.json.JSONObject;

/** Handling a service notice pushes to its author, through the push stand-in on port 8092. */
public class DealNoticeTest extends BbsTestBase<Object> {

	private static Process stub;
	private static Path pushes = Paths.get("pushes.log");

	@BeforeClass
	public static void startPushStub() throws Exception {
		// The log is deleted first so its line count reflects only this run.
		Path own = Paths.get("target/test-pushes.log");
		Files.deleteIfExists(own);
		stub = StandIns.start("PushServer.java", 8092, own.toString());
		if (stub != null) {
			pushes = own; // else bin/start.sh's stand-in, keeping pushes.log
		}
	}

	@AfterClass
	public static void stopPushStub() {
		StandIns.stop(stub);
	}

	private String lastPush(int before) throws IOException {
		// A log file that does not exist counts as no lines.
		List<String> lines = Files.exists(pushes) ? Files.readAllLines(pushes) : Collections.<String>emptyList();
		// Exactly one line must have been added since before, and that line is returned.
		assertEquals(before + 1, lines.size());
		return lines.get(before);
	}

	private int pushCount() throws IOException {
		return Files.exists(pushes) ? Files.readAllLines(pushes).size() : 0;
	}

	@Test
	public void eachProgressMovesOnAndPushesToTheAuthor() throws Exception {
		// Listing type 3 first sets the navTabId the dealing answer carries: t after type 3, h
		// after the type 4 listing below.
		run("/getServiceNotices.action", "noticeTypeId", "3");
		int before = pushCount();
		// With notice set to 1, progress 0 becomes 1 and the author bbsowner1 gets the started
		// push.
		JSONObject json = runJson("/dealNotice.action", "noticeId", "6101", "progress", "0", "notice", "1");
		assertEquals("修改成功", json.getString("message"));
		assertEquals("t", json.getString("navTabId"));
		assertEquals(1, column("progress", 6101));
		String push = lastPush(before);
		assertTrue(push, push.contains("\"alias\":[\"bbsowner1\"]") && push.contains("测试小区物业已开始处理"));

		// Progress 1 becomes 2 and bbsowner2 gets the finished push.
		runJson("/dealNotice.action", "noticeId", "6102", "progress", "1", "notice", "1");
		assertEquals(2, column("progress", 6102));
		push = lastPush(before + 1);
		assertTrue(push, push.contains("\"alias\":[\"bbsowner2\"]") && push.contains("测试小区物业已处理完"));

		run("/getServiceNotices.action", "noticeTypeId", "4");
		// Without the notice parameter no push is sent; 6103, already at progress 2, stays at 2.
		json = runJson("/dealNotice.action", "noticeId", "6103", "progress", "2");
		assertEquals("h", json.getString("navTabId"));
		assertEquals(2, column("progress", 6103));
		assertEquals("修改失败", runJson("/dealNotice.action", "noticeId", "-1", "progress", "0").getString("message"));
		// Moving 6104 to community 1 takes it off bbsadmin's community, so the action refuses it,
		// leaves progress at 0 and sends nothing.
		jdbc.update("UPDATE noticecommunity SET community = 1 WHERE notice = 6104");
		assertEquals("修改失败", runJson("/dealNotice.action", "noticeId", "6104", "progress", "0", "notice", "1").getString("message"));
		assertEquals(0, column("progress", 6104));
		// Only the two successful calls with notice set to 1 pushed.
		assertEquals(before + 2, pushCount());
	}

	@Test
	public void testMainPushesAMessageToAll() throws Exception {
		int before = pushCount();
		// main runs with no arguments, and its push is read as the newest log line.
		com.fendarel.zhihui.Test.main(new String[0]);
		String push = lastPush(before);
		assertTrue(push, push.contains("\"audience\":\"all\"") && push.contains("\"message\":{\"title\":\"test\""));
	}
}
