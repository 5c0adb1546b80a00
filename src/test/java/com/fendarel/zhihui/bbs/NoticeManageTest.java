/*
 * Drives the admin actions on the seeded notices: the list with its filters, deletion, pinning by
 * image, the combined pin flags, shop pinning and attention marks. Each action answers JSON whose
 * message is compared, and the notice and image rows are then checked directly, so both the answer
 * and the write are covered. The last test runs EncodingFilter alone on mock request and response
 * objects.
 */
package com.fendarel.zhihui.bbs;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import com.fendarel.zhihui.bbs.filter.EncodingFilter;

public class NoticeManageTest extends BbsTestBase<Object> {

	private String message(String uri, String... params) throws Exception {
		return runJson(uri, params).getString("message");
	}

	private int count(String sql, Object... args) {
		return jdbc.queryForObject(sql, Integer.class, args);
	}

	@Test
	public void listsFiltersAndDeletesNotices() throws Exception {
		run("/NoticeManagelist.action", "pageNum", "1");
		// The list action forwards to the management page and leaves the page under notices.
		assertEquals("/jsp/manageNotice.jsp", response.getForwardedUrl());
		// All seven seeded notices belong to community 61, newest first.
		assertEquals(Arrays.asList(6101, 6102, 6103, 6104, 6105, 6106, 6107), ids("notices"));
		// The shop filter keeps only 6107.
		run("/NoticeManagelist.action", "pageNum", "1", "shop", "1");
		assertEquals(Arrays.asList(6107), ids("notices"));
		run("/NoticeManagelist.action", "pageNum", "1", "username", "bbsowner2", "isTop", "否");
		// bbsowner2 wrote 6102, 6104 and 6106, none pinned, and page.totleCount matches the 3.
		assertEquals(Arrays.asList(6102, 6104, 6106), ids("notices"));
		assertEquals(3, findValueAfterExecute("page.totleCount"));

		// An image and a reply are added so the delete has child rows to take with it.
		jdbc.update("INSERT INTO image (imagetype, notice, url) VALUES (3, 6107, 'http://img/p.jpg')");
		jdbc.update("INSERT INTO roply (notice, content) VALUES (6107, 'ok')");
		assertEquals("删除成功", message("/Del.action", "noticeId", "6107"));
		assertEquals(0, count("SELECT COUNT(*) FROM notice WHERE noticeId = 6107"));
		assertEquals(0, count("SELECT COUNT(*) FROM image WHERE notice = 6107"));
		// A noticeId with no row answers the generic error message.
		assertEquals("系统异常", message("/Del.action", "noticeId", "-1"));
		jdbc.update("UPDATE noticecommunity SET community = 1 WHERE notice = 6105");
		// 6105 is moved to community 1; deleting it fails even with communityId 1 passed, and the
		// row survives.
		assertEquals("系统异常", message("/Del.action", "noticeId", "6105", "communityId", "1"));
		assertEquals(1, count("SELECT COUNT(*) FROM notice WHERE noticeId = 6105"));
	}

	@Test
	public void pinsWithAnImageAndUnpins() throws Exception {
		// An empty url is refused with a prompt and nothing is pinned.
		assertEquals("您未选择置顶图片,请选择后再试!", message("/setTop.action", "noticeId", "6101", "url", ""));
		assertEquals("已成功置顶", message("/setTop.action", "noticeId", "6101", "url", "http://img/thumb/a.jpg"));
		assertEquals(true, column("isTop", 6101));
		// The thumb/ segment is dropped from the given url, and the result is stored as image type
		// 1.
		assertEquals("http://img/a.jpg", jdbc.queryForObject("SELECT url FROM image WHERE notice = 6101 AND imagetype = 1", String.class));
		assertEquals("系统异常", message("/setTop.action", "noticeId", "6102", "url", "http://img/a.jpg"));

		assertEquals("成功取消置顶", message("/cancelTop.action", "noticeId", "6101"));
		assertEquals(false, column("isTop", 6101));
		// Unpinning clears isTop and removes the notice's image rows; a second unpin finds nothing
		// pinned.
		assertEquals(0, count("SELECT COUNT(*) FROM image WHERE notice = 6101"));
		assertEquals("您未曾置顶图片", message("/cancelTop.action", "noticeId", "6101"));

		assertEquals("已成功置顶", message("/setAllTop.action", "id", "6103", "isTop", "1", "recommendTop", "1"));
		// isTop and recommendTop were passed as 1 and set; typeTop was not passed and stays false.
		assertEquals(Arrays.asList(true, false, true), Arrays.asList(column("isTop", 6103), column("typeTop", 6103), column("recommendTop", 6103)));

		assertEquals("已成功置顶", message("/setIsTopOfShop.action", "noticeId", "6107", "isTop", "true"));
		assertEquals(true, column("isTop", 6107));
		// cancelTop clears a shop pin too, and setIsTopOfShop with false does the same.
		assertEquals("成功取消置顶", message("/cancelTop.action", "noticeId", "6107"));
		message("/setIsTopOfShop.action", "noticeId", "6107", "isTop", "true");
		assertEquals("成功取消置顶", message("/setIsTopOfShop.action", "noticeId", "6107", "isTop", "false"));
		assertEquals(false, column("isTop", 6107));
		assertEquals("系统异常", message("/setIsTopOfShop.action", "noticeId", "-1", "isTop", "true"));
	}

	@Test
	public void marksAndUnmarksForAttention() throws Exception {
		assertEquals("操作成功", message("/focuson.action", "noticeId", "6104"));
		assertEquals(1, column("isFocusOn", 6104));
		assertEquals("操作成功", message("/cancelFocuson.action", "noticeId", "6104"));
		assertEquals(0, column("isFocusOn", 6104));
		assertEquals("系统异常", message("/focuson.action", "noticeId", "-1"));
	}

	@Test
	public void encodingFilterSetsTheResponseEncodingBeforeTheWriterIsTaken() throws Exception {
		EncodingFilter filter = new EncodingFilter();
		// A MockFilterConfig with no parameters is enough for init.
		filter.init(new MockFilterConfig());
		MockHttpServletResponse written = new MockHttpServletResponse();
		// The chain writes through the response writer; the bytes decode as UTF-8 to the same text
		// only if the filter set that encoding before the writer was taken, since the mock
		// response otherwise defaults to ISO-8859-1.
		filter.doFilter(new MockHttpServletRequest(), written, (req, rep) -> rep.getWriter().write("删除成功"));
		assertEquals("删除成功", new String(written.getContentAsByteArray(), "utf-8"));
	}
}
