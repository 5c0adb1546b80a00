/*
 * Calls the app's notice services by bean name against the database shared with AppTestBase.
 * Notices are created with publish, whose second and third arguments place the notice in a menu
 * and a type, followed by its name and image names. Each test publishes its own notices and tweaks
 * them through jdbc: click counts, progress, community links, shops and followed spaces. The
 * feeds, detail, interaction and publishing calls are then checked against those rows, mostly by
 * comparing lists of notice ids.
 */
package com.fendarel.zhihui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.fendarel.zhihui.app.bean.AppAnnouncement;
import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;
import com.fendarel.zhihui.app.bean.AppFirstTouchBean;
import com.fendarel.zhihui.app.bean.AppReply;
import com.fendarel.zhihui.app.bean.Apptype;
import com.fendarel.zhihui.app.dao.AppconnectionDao;
import com.fendarel.zhihui.app.service.AppAddClickNumforNotice;
import com.fendarel.zhihui.app.service.AppAddCollectNumforNotice;
import com.fendarel.zhihui.app.service.AppAddReply;
import com.fendarel.zhihui.app.service.AppAddvote;
import com.fendarel.zhihui.app.service.AppDelReply;
import com.fendarel.zhihui.app.service.AppFirstTouch;
import com.fendarel.zhihui.app.service.AppGetNotice;
import com.fendarel.zhihui.app.service.AppGetReply;
import com.fendarel.zhihui.app.service.AppNewNotice;
import com.fendarel.zhihui.app.service.AppNoticeList;
import com.fendarel.zhihui.app.service.Appnoticelistbyconnection;
import com.fendarel.zhihui.app.service.Appnoticetypelist;
import com.fendarel.zhihui.app.service1.AppNoticeService;

public class AppNoticeTest extends AppTestBase {

	/**
	 * Keeps list order, so assertions on the result check order as well as membership.
	 */
	private static List<Integer> ids(List<AppAnnouncementThumbnail> list) {
		List<Integer> ids = new ArrayList<Integer>();
		for (AppAnnouncementThumbnail t : list) {
			ids.add(t.getId());
		}
		return ids;
	}

	@Test
	public void homeScreenHoldsCollectionsShopNoticesAndMenus() {
		int a = publish("appA", 15, 10, "a");
		int shop = publish("appB", 16, 10, "shop offer");
		// Makes appB a shop of community 1, which is what puts appB's notice into the community's
		// hot pop-up list.
		jdbc.update("INSERT INTO community_shop (Communityid, username) VALUES (1, 'appB')");
		this.<AppAddCollectNumforNotice>bean("appAddCollectNumforNotice").addCollectNumforNotice(a, "appA", true);

		AppFirstTouch firstTouch = bean("appFirstTouch");
		// a community with no shops has no pop-up notices, and still gets its menus
		AppFirstTouchBean none = firstTouch.getFirstTouch(-1, "appB");
		assertTrue(none.getHotList().isEmpty() && none.getMycollectList().isEmpty());
		// the father menus, then the menus of father menu 1
		assertEquals(num("SELECT (SELECT COUNT(*) FROM fathermenu) + (SELECT COUNT(*) FROM menu WHERE fathermenu = 1)"),
				none.getAppMenu().size());

		AppFirstTouchBean home = firstTouch.getFirstTouch(1, "appA");
		assertEquals(Arrays.asList(a), ids(home.getMycollectList()));
		// The hot list holds the shop's notice but not appA's collected notice a, which is not
		// from a shop.
		assertTrue(ids(home.getHotList()).contains(shop) && !ids(home.getHotList()).contains(a));
	}

	@Test
	public void feedsListTheCommunitysNotices() {
		int a1 = publish("appA", 15, 10, "first bike", "a1.jpg", "a1g.jpg");
		int a2 = publish("appA", 16, 11, "second sofa");
		int b1 = publish("appB", 3, 10, "bike shop");
		AppNoticeList feeds = bean("appNoticeList");
		jdbc.update("UPDATE notice SET clickNum = 999999 WHERE noticeId = ?", a2);
		// Pins b1 so that it appears in the top list.
		this.<AppNewNotice>bean("appNewNotice").updistopnotice(b1);

		// menu 15 stands for every menu of the forum (father menu 2), newest first
		assertEquals(Arrays.asList(a2, a1), ids(feeds.getNoticeList(1, 15, 1, "appA")).subList(0, 2));
		assertTrue(ids(feeds.getNoticeList(1, 3, 1, "appA")).contains(b1));
		assertTrue(ids(feeds.getTopNoticeList(1)).contains(b1));
		assertEquals(a2, (int) ids(feeds.getHotNoticeList(1, 1, "appA")).get(0));
		assertEquals(Arrays.asList(a1), ids(feeds.getMyNoticeList("appA", 1)));
		assertEquals(Arrays.asList(a1), ids(feeds.getNoticeListByString("first bike", 1, 15, 1, "appA")));
		// Searching "bike" with menu 0 matches both "first bike" and "bike shop".
		assertEquals(2, feeds.getNoticeListByString("bike", 1, 0, 1, "appA").size());
		// a notice linked to another community too is listed once for community 1
		jdbc.update("INSERT IGNORE INTO community (Communityid, CommunityName) VALUES (78, 'app test 2')");
		jdbc.update("INSERT INTO noticecommunity (community, notice) VALUES (78, ?)", a1);
		// Even with a second noticecommunity row linking a1 to community 78, a1 appears once for
		// community 1.
		assertEquals(Arrays.asList(a2, a1), ids(feeds.noticelistbyusername(1, 1, "appA")));
		assertTrue(ids(feeds.getallNoticeList(1, 1)).containsAll(Arrays.asList(b1, a2, a1)));
		assertEquals(2, feeds.imageurllistbynoticeid(a1).size());
		assertTrue(ids(this.<Appnoticetypelist>bean("appnoticetypelistservice").noticelistbytypeid(11, 1)).contains(a2));

		this.<AppAddReply>bean("appAddReply").addReply(reply("appB", "me too"), a1);
		this.<AppAddCollectNumforNotice>bean("appAddCollectNumforNotice").addCollectNumforNotice(a2, "appB", true);
		// Called with null as the third argument; appB's reply to a1 makes it the only entry, with
		// a reply count of 1.
		List<AppAnnouncementThumbnail> replied = feeds.getMyReplyNoticeList("appB", 1, null);
		assertEquals(Arrays.asList(a1), ids(replied));
		assertEquals(Integer.valueOf(1), replied.get(0).getReplyNum());
		List<AppAnnouncementThumbnail> collected = feeds.getMyCollectNoticeList("appB", 1);
		assertEquals(Arrays.asList(a2), ids(collected));
		assertTrue(collected.get(0).isIscollected());

		// notices of the spaces appB follows, and appB's own
		Appnoticelistbyconnection connection = bean("appconnectionservice");
		assertEquals(Arrays.asList(b1), ids(connection.listnoticebyconnection(1, "appB", 1)));
		// An empty list of user names gives an empty result.
		assertTrue(this.<AppconnectionDao>bean("appconnectiondao").listbyusernames(new ArrayList<String>(), 1).isEmpty());
		// A space menu under father menu 4 owned by appA. Once appB follows it through
		// menucollection, appA's a2 and a1 follow b1 in the feed.
		jdbc.update("INSERT INTO menu (menuName, fathermenu, username) VALUES ('A space', 4, 'appA')");
		jdbc.update("INSERT INTO menucollection (username, menu) SELECT 'appB', menuId FROM menu WHERE username = 'appA'");
		assertEquals(Arrays.asList(b1, a2, a1), ids(connection.listnoticebyconnection(1, "appB", 1)));
	}

	@Test
	public void noticeDetailAndItsAuthor() {
		int a = publish("appA", 5, 10, "flat to let", "head.jpg", "g1.jpg", "g2.jpg");
		AppGetNotice detail = bean("getNotice");
		AppAnnouncement notice = detail.getNotice(a);
		assertEquals("flat to let", notice.getName());
		assertEquals(2, notice.getImage().size());
		assertEquals("appA", detail.getNoticeName(a));
		assertNull(detail.getNotice(-1));
		assertNull(detail.getNoticeName(-1));
	}

	@Test
	public void clickCollectVoteReplyAndMark() {
		int a = publish("appA", 15, 10, "poll");
		assertTrue(this.<AppAddClickNumforNotice>bean("appAddClickNumforNotice").addClickNumforNotice(a, 7));
		// After the call with 7, clickNum reads 7.
		assertEquals(7, notice("clickNum", a));

		AppAddCollectNumforNotice collect = bean("appAddCollectNumforNotice");
		// appB collecting twice is counted once, and appA brings the count to 2. appB's first
		// uncollect returns 1, and a second uncollect returns 0, leaving collectNum at 1 for appA.
		assertEquals(1, collect.addCollectNumforNotice(a, "appB", true));
		assertEquals(1, collect.addCollectNumforNotice(a, "appB", true));
		assertEquals(2, collect.addCollectNumforNotice(a, "appA", true));
		assertEquals(1, collect.addCollectNumforNotice(a, "appB", false));
		assertEquals(0, collect.addCollectNumforNotice(a, "appB", false));
		assertEquals(1, notice("collectNum", a));

		jdbc.update("INSERT INTO vote (notice, vateName, voteResult) VALUES (?, 'yes', 0)", a);
		int vote = num("SELECT voteId FROM vote WHERE notice = ?", a);
		AppAddvote votes = bean("appAddvote");
		assertTrue(votes.addVote(vote));
		assertTrue(votes.addVote(vote));
		assertFalse(votes.addVote(-1));
		// Each addVote on the vote adds one, so voteResult goes from 0 to 2; an unknown vote id
		// returns false.
		assertEquals(2, num("SELECT voteResult FROM vote WHERE voteId = ?", vote));

		AppAddReply replies = bean("appAddReply");
		assertTrue(replies.addReply(reply("appB", "first"), a));
		assertTrue(replies.addReply(reply("appA", "second"), a));
		assertEquals(2, notice("roplyNum", a));
		List<AppReply> listed = this.<AppGetReply>bean("appGetReply").getReplies(a, 1);
		assertEquals("first", listed.get(0).getReplyContext());
		// The second reply was made as appA, but the listing shows a name other than that user
		// name.
		assertEquals("Alice", listed.get(1).getReplyName());
		int first = num("SELECT MIN(roplyId) FROM roply WHERE notice = ?", a);
		AppDelReply del = bean("appDelReply");
		assertTrue(del.delAppReply(first));
		// Deleting the same reply a second time returns false.
		assertFalse(del.delAppReply(first));
		assertEquals(1, this.<AppGetReply>bean("appGetReply").getReplies(a, 1).size());

		// only the author marks a forum notice, and only once it is at progress 2
		assertFalse(replies.addMark(a, 5, "good", "appA"));
		jdbc.update("UPDATE notice SET progress = 2 WHERE noticeId = ?", a);
		assertFalse(replies.addMark(a, 5, "good", "appB"));
		assertTrue(replies.addMark(a, 5, "good", "appA"));
		// The accepted mark moves progress from 2 to 3 and stores the score 5. A further mark is
		// then refused, because progress is no longer 2.
		assertEquals(3, notice("progress", a));
		assertEquals(5, notice("sorce", a));
		assertFalse(replies.addMark(a, 4, "again", "appA"));

		// the app's mark record of a notice
		assertTrue(this.<AppNoticeService>bean("appNoticeService").mark("appB", "poll"));
		assertTrue(this.<AppNoticeService>bean("appNoticeService").mark("appB", "poll 2"));
		// Each mark call adds a cuser row, so appB has two rows matching poll%.
		assertEquals(2, num("SELECT COUNT(*) FROM cuser WHERE name = 'appB' AND videoname LIKE 'poll%'"));
		// two marks in one transaction are two rows
		AppNoticeService marks = bean("appNoticeService");
		// Both marks run inside one Spring transaction; the counts below show that both rows are
		// kept.
		new TransactionTemplate(this.<PlatformTransactionManager>bean("transactionManager"))
				.execute(status -> marks.mark("appA", "vote") && marks.mark("appB", "poll 3"));
		assertEquals(1, num("SELECT COUNT(*) FROM cuser WHERE name = 'appA' AND videoname = 'vote'"));
		assertEquals(3, num("SELECT COUNT(*) FROM cuser WHERE name = 'appB' AND videoname LIKE 'poll%'"));
	}

	@Test
	public void publishPinAndDeleteANotice() {
		AppNewNotice notices = bean("appNewNotice");
		int a = publish("appA", 15, 10, "for sale", "top.jpg", "g.jpg");
		// The first image name becomes the notice's thumbnail, and both names get image rows.
		assertEquals("top.jpg", jdbc.queryForObject("SELECT thumbimg FROM notice WHERE noticeId = ?", String.class, a));
		assertEquals(2, num("SELECT COUNT(*) FROM image WHERE notice = ?", a));
		// Publishing links the notice to community 1 in noticecommunity.
		assertEquals(1, num("SELECT community FROM noticecommunity WHERE notice = ?", a));
		assertTrue(notices.updistopnotice(a));
		assertEquals(Boolean.TRUE, jdbc.queryForObject("SELECT isTop FROM notice WHERE noticeId = ?", Boolean.class, a));

		// a notice waiting for its mark (progress 2) holds back the next one
		assertTrue(notices.canPublishNotice("appA"));
		jdbc.update("UPDATE notice SET progress = 2 WHERE noticeId = ?", a);
		assertFalse(notices.canPublishNotice("appA"));

		// Deleting also removes the notice's image rows. Afterwards a second delete and a pin of
		// the same id both return false.
		assertTrue(notices.delnotice(a));
		assertEquals(0, num("SELECT COUNT(*) FROM image WHERE notice = ?", a));
		assertFalse(notices.delnotice(a));
		assertFalse(notices.updistopnotice(a));
	}

	@Test
	public void noticeTypes() {
		Appnoticetypelist types = bean("appnoticetypelistservice");
		// the types above 8 that are shown (tag 1)
		for (Apptype t : types.noticetypelist()) {
			assertTrue(t.getTypeid() > 8);
		}
		assertEquals("生活", types.noticebyid(10).getNoticetypename());
		// An unknown type id gives null.
		assertNull(types.noticebyid(-1));
	}

	/**
	 * The column name is concatenated into the SQL, so callers pass only fixed column names.
	 */
	private int notice(String column, int noticeId) {
		return num("SELECT " + column + " FROM notice WHERE noticeId = ?", noticeId);
	}

	/**
	 * Builds a reply stamped with the current time; the notice it belongs to is given to addReply.
	 */
	private static AppReply reply(String username, String text) {
		AppReply r = new AppReply();
		r.setReplyName(username);
		r.setReplyContext(text);
		r.setReplyTime(new Date());
		return r;
	}
}
