/*
 * Calls the bbs notice services directly as Spring beans on the seeded community 61: paged and
 * per-menu lists, the management list with its filters, adding notices and replies, showing a
 * notice with its replies, and listing image urls. Lists are reduced to noticeIds with ids, so
 * they compare against the seeded ids in order.
 */
package com.fendarel.zhihui.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Roply;
import com.fendarel.zhihui.bbs.service.CommunityNotices;
import com.fendarel.zhihui.bbs.service.CommunityOnemenuNotices;
import com.fendarel.zhihui.bbs.service.DetailNoticeService;
import com.fendarel.zhihui.bbs.service.ManageNoticeListService;
import com.fendarel.zhihui.bbs.service.NoticeAdd;
import com.fendarel.zhihui.bbs.service.NoticeDetail;
import com.fendarel.zhihui.bbs.service.NoticeRoply;
import com.fendarel.zhihui.bbs.service.UserImageService;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

/** The app's notice services, as Spring beans. */
public class NoticeServicesTest extends BbsTestBase<Object> {

	/**
	 * Looks up by id and type, so a bean of another type fails at the lookup itself.
	 */
	private <B> B bean(String id, Class<B> type) {
		return applicationContext.getBean(id, type);
	}

	/**
	 * Keeps the service's order, which the assertions depend on.
	 */
	private List<Integer> ids(List<Notice> notices) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Notice notice : notices) {
			ids.add(notice.getNoticeId());
		}
		return ids;
	}

	@Test
	public void listsACommunitysNoticesByPageAndMenu() {
		// Page 1 holds all seven, newest first.
		assertEquals(Arrays.asList(6101, 6102, 6103, 6104, 6105, 6106, 6107),
				ids(bean("communityNotices", CommunityNotices.class).getCommunityNotices(61, 1)));
		assertEquals(Arrays.asList(6107),
				ids(bean("communityOnemenuNotices", CommunityOnemenuNotices.class).getCommunityNoticesByMenu(61, 3, 1)));
		// The first string filters by author; bbsowner2 wrote 6102, 6104 and 6106.
		assertEquals(Arrays.asList(6102, 6104, 6106), ids(bean("manageNoticeListService", ManageNoticeListService.class)
				.getnoticelist(1, 10, 61, "bbsowner2", "", "", "")));
		// The third string filter leaves only 6105.
		assertEquals(Arrays.asList(6105), ids(bean("manageNoticeListService", ManageNoticeListService.class)
				.getnoticelist(1, 10, 61, "", "", "报修", "")));
	}

	@Test
	public void addsANoticeAndRepliesAndShowsThemWithImages() {
		Notice notice = new Notice();
		notice.setNoticeTitle("bbs新帖");
		Userinfo author = new Userinfo();
		author.setUsername("bbsowner1");
		notice.setUserinfo(author);
		Menu menu = new Menu();
		menu.setMenuId(17);
		notice.setMenu(menu);
		notice.setPublished(new Date());
		// Only the author's username, menu 17, title and date are set; the row is found again by
		// title.
		bean("noticeAdd", NoticeAdd.class).addNotice(notice);
		assertEquals(17, jdbc.queryForObject("SELECT menu FROM notice WHERE noticeTitle = 'bbs新帖'", Integer.class).intValue());
		// The same notice object is reused with an author that has no userinfo row.
		author.setUsername("bbs-nobody");
		try {
			bean("noticeAdd", NoticeAdd.class).addNotice(notice);
			fail("a notice by an unknown author was not saved, yet no failure reached the caller");
		} catch (RuntimeException e) {
			assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM notice WHERE noticeTitle = 'bbs新帖'", Integer.class).intValue());
		}

		// The reply is then read both from the reply list and from the notice's own replies.
		bean("noticeRoply", NoticeRoply.class).addRoply(6101, new Roply(new Date(), "bbs已报修"));
		NoticeDetail detail = bean("noticeDetail", NoticeDetail.class);
		assertEquals("bbs已报修", detail.getNoticeRoplys(6101).get(0).getContent());
		Notice shown = detail.getNoticeByID(6101);
		assertEquals("灯坏了", shown.getNoticeTitle());
		assertEquals("bbs已报修", shown.getRoplys().iterator().next().getContent());
		// An id with no row gives null rather than an exception.
		assertNull(detail.getNoticeByID(-1));

		// One gallery image, type 3, and one top image, type 1, are added to 6101.
		jdbc.update("INSERT INTO image (imagetype, notice, url) VALUES (3, 6101, 'http://img/g/p.jpg'), (1, 6101, 'http://img/top.jpg')");
		// Only the type 3 image is listed, its url gaining thumb/ before the file name; both
		// services give the same list.
		assertEquals(Arrays.asList("http://img/g/thumb/p.jpg"), bean("detailNoticeService", DetailNoticeService.class).imageUrls(6101));
		assertEquals(Arrays.asList("http://img/g/thumb/p.jpg"), bean("userImageService", UserImageService.class).imageUrls(6101));
	}
}
