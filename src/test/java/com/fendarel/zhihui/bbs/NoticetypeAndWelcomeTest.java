/*
 * Covers the notice type admin actions, add, show, update and delete, checked through the
 * noticetype row and the Sel_typeRec listing, and the welcome image setting stored in appdata by
 * keyword. listedNames reruns the listing and projects each entry to its name.
 */
package com.fendarel.zhihui.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class NoticetypeAndWelcomeTest extends BbsTestBase<Object> {

	private List<?> listedNames() throws Exception {
		run("/Sel_typeRec.action");
		assertEquals("/bbs/Sel_typeRec.jsp", response.getForwardedUrl());
		return (List<?>) findValueAfterExecute("list.{noticeTypeName}");
	}

	@Test
	public void addsEditsAndRetiresANoticeType() throws Exception {
		// Types with the bbs prefix are cleared so the add cannot collide with an earlier run.
		jdbc.update("DELETE FROM noticetype WHERE noticeTypeName LIKE 'bbs%'");
		// On add, imgurl arrives as one braced key=value string and is split into the imgurl and
		// linkurl columns.
		assertEquals("添加成功", runJson("/Add_typeRec.action", "noticeTypeName", "bbs装修", "imgurl",
				"{imgurl=http://img/zx.png,linkurl=/zx,}", "tag", "1", "weight", "20").getString("message"));
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM noticetype WHERE noticeTypeName = 'bbs装修'");
		assertEquals(Arrays.asList("http://img/zx.png", "/zx", 1, 20),
				Arrays.asList(row.get("imgurl"), row.get("linkurl"), row.get("tag"), row.get("weight")));
		assertTrue(listedNames().contains("bbs装修"));
		String id = row.get("noticeTypeId").toString();

		run("/typerec.action", "noticeTypeId", id);
		assertEquals("bbs装修", findValueAfterExecute("rec.noticeTypeName"));
		// The update takes imgurl and linkurl as separate parameters.
		assertEquals("更新成功", runJson("/Upd_typeRec.action", "noticeTypeId", id, "noticeTypeName", "bbs装修队", "imgurl",
				"http://img/zx2.png", "linkurl", "/zx2", "tag", "1", "weight", "30").getString("message"));
		row = jdbc.queryForMap("SELECT * FROM noticetype WHERE noticeTypeId = " + id);
		assertEquals(Arrays.asList("bbs装修队", "http://img/zx2.png", "/zx2", 30),
				Arrays.asList(row.get("noticeTypeName"), row.get("imgurl"), row.get("linkurl"), row.get("weight")));

		// Deleting keeps the row and sets tag to 0, which is enough to drop it from the listing.
		assertEquals("删除成功", runJson("/Del_typeRec.action", "noticeTypeId", id).getString("message"));
		assertEquals(0, jdbc.queryForObject("SELECT tag FROM noticetype WHERE noticeTypeId = " + id, Integer.class).intValue());
		assertFalse(listedNames().contains("bbs装修队"));
	}

	@Test
	public void setsTheWelcomeImageByKey() throws Exception {
		jdbc.update("DELETE FROM appdata WHERE keyword = 'bbswelcome'");
		// preimage uses the same braced form; its url key supplies the stored value.
		assertEquals("设置成功", runJson("/addImage.action", "keys", "bbswelcome", "preimage", "{url=http://img/w1.png,}")
				.getString("message"));
		assertEquals("设置成功", runJson("/addImage.action", "keys", "bbswelcome", "preimage", "{url=http://img/w2.png,name=w2}")
				.getString("message"));
		// Setting the same key again replaces the value, leaving one row holding w2.
		assertEquals(Arrays.asList("http://img/w2.png"),
				jdbc.queryForList("SELECT value FROM appdata WHERE keyword = 'bbswelcome'", String.class));
	}
}
