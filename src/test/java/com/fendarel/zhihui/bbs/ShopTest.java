/*
 * Drives the shop actions of the bbs module: listing and searching shops, publishing a shop notice
 * and showing and editing one. Publish and update take map-like text parameters such as
 * "{61=500,1=remove}", and the tests read the notice, image and noticecommunity tables with jdbc
 * to see what those parameters turned into. Shop 6107 with community 61 is fixture data that the
 * edit test changes in place.
 */
package com.fendarel.zhihui.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ShopTest extends BbsTestBase<Object> {

	@Test
	public void listsAndSearchesShops() throws Exception {
		run("/allShops.action");
		assertEquals("/bbs/allShops.jsp", response.getForwardedUrl());
		assertTrue(ids("shops").contains(6107));
		run("/shopQuery.action", "pageNum", "1", "shopName", "bbs测试", "businessarea", "1");
		assertEquals(Arrays.asList(6107), ids("shops"));
		run("/shopQuery.action", "pageNum", "1", "shopName", "bbs测试", "emergentTel", "1");
		assertEquals(0, findValueAfterExecute("page.totleCount"));
	}

	@Test
	public void publishesAShopNoticeToTheChosenCommunities() throws Exception {
		run("/publishShopPage.action");
		assertEquals("/bbs/publishShopPage.jsp", response.getForwardedUrl());
		// The publish page offers the menu list, and the fixture has at least 17 menus.
		assertTrue(((List<?>) findValueAfterExecute("menus")).size() >= 17);

		// imageUrls and thumbImg are "{key=value,}" texts; in comid_distant a community mapped to
		// "remove" is left out, so only community 61 with distance 500 is linked.
		assertEquals("发布成功", runJson("/publishShop.action", "noticetitle", "bbs鲜花", "noticeContent", "玫瑰", "menuId", "6",
				"telNum", "139", "sorce", "3", "imageUrls", "{1=http://img/f1.jpg,2=http://img/f2.jpg,}",
				"thumbImg", "{url=http://img/thumb/f1.jpg,}", "comid_distant", "{61=500,1=remove}").getString("message"));
		Map<String, Object> notice = jdbc.queryForMap("SELECT * FROM notice WHERE noticeTitle = 'bbs鲜花'");
		// The notice is stored with the logged-in user bbsadmin and noticetype 8, the menu, phone,
		// score and thumbnail url taken from the request.
		assertEquals(Arrays.asList("bbsadmin", 8, 6, "139", 3, "http://img/thumb/f1.jpg"), Arrays.asList(notice.get("userinfo"),
				notice.get("noticetype"), notice.get("menu"), notice.get("phone"), notice.get("sorce"), notice.get("thumbimg")));
		// Both gallery urls become image rows of type 3 for the new notice; sorting by url gives a
		// fixed order to compare.
		assertEquals(Arrays.asList("http://img/f1.jpg", "http://img/f2.jpg"), jdbc.queryForList(
				"SELECT url FROM image WHERE imagetype = 3 AND notice = ? ORDER BY url", String.class, notice.get("noticeId")));
		assertEquals(Arrays.asList("61=500"), jdbc.queryForList(
				"SELECT CONCAT(community, '=', distant) FROM noticecommunity WHERE notice = ?", String.class, notice.get("noticeId")));

		// Without content, phone and score, and with comid_distant lacking braces, publishing
		// fails and the action answers with its generic error message.
		assertEquals("系统异常！请稍后再试", runJson("/publishShop.action", "noticetitle", "bbs坏", "menuId", "6",
				"comid_distant", "61=500").getString("message"));
	}

	@Test
	public void showsAndEditsAShop() throws Exception {
		run("/shopDetail.action", "noticeId", "6107");
		assertEquals("/bbs/shopDetail.jsp", response.getForwardedUrl());
		assertEquals("bbs测试面馆", findValueAfterExecute("notice.noticeTitle"));
		assertEquals(61, findValueAfterExecute("nc[0].community.communityid"));

		// A title of only a space counts as empty, so the update is refused and the stored title
		// stays unchanged.
		assertEquals("公告标题或内容不能为空!", runJson("/updateShop.action", "noticeId", "6107", "noticeTitle", " ",
				"noticeContent", "x", "menuId", "3").getString("message"));
		assertEquals("bbs测试面馆", column("noticeTitle", 6107));

		// updateOldDistant changes the distance of an already linked community (61 to 800), while
		// comid_distant links a new one (1 at 200).
		assertEquals("修改成功", runJson("/updateShop.action", "noticeId", "6107", "noticeTitle", "bbs测试面馆二", "noticeContent",
				"拉面", "menuId", "4", "score", "5", "phone", "137", "updateOldDistant", "{61=800}", "comid_distant", "{1=200}")
				.getString("message"));
		assertEquals(Arrays.asList("bbs测试面馆二", "拉面", 4, 5, "137"), Arrays.asList(column("noticeTitle", 6107),
				column("content", 6107), column("menu", 6107), column("sorce", 6107), column("phone", 6107)));
		// Ordered by community id, community 1 comes first, so the distances read 200 then 800.
		assertEquals(Arrays.asList("200", "800"), jdbc.queryForList(
				"SELECT distant FROM noticecommunity WHERE notice = 6107 ORDER BY community", String.class));
		// removeShopCommunity unlinks the given community from the shop.
		runJson("/updateShop.action", "noticeId", "6107", "noticeTitle", "t", "noticeContent", "c", "menuId", "4", "removeShopCommunity", "1");
		assertFalse(jdbc.queryForList("SELECT community FROM noticecommunity WHERE notice = 6107", Integer.class).contains(1));
	}
}
