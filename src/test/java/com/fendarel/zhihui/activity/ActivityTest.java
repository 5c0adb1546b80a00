package com.fendarel.zhihui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.fendarel.zhihui.ActionTestBase;
import com.fendarel.zhihui.StandIns;
import com.fendarel.zhihui.activity.action.AdvertisingAction;
import com.fendarel.zhihui.activity.entity.AC;
import com.fendarel.zhihui.activity.entity.RAC;
import com.fendarel.zhihui.activity.entity.activity;
import com.fendarel.zhihui.activity.entity.activity_community;
import com.fendarel.zhihui.activity.entity.activityend_img;
import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.service1.AppActivityService;
import com.fendarel.zhihui.usermanager.entity.Page;

import net.sf.json.JSONObject;

/**
 * Activity and area menu jobs through struts.xml, pages uploaded to the upload stand-in on port 8091.
 */
public class ActivityTest extends ActionTestBase<AdvertisingAction> {

	/**
	 * Shared by all tests of the class; it holds null when something already answered on 8091, and
	 * stop then leaves that server running.
	 */
	private static Process upload;
	private JdbcTemplate jdbc;

	@BeforeClass
	public static void startUploadServer() throws Exception {
		upload = StandIns.start("UploadServer.java", 8091, Files.createTempDirectory("uploads").toString());
	}

	@AfterClass
	public static void stopUploadServer() {
		StandIns.stop(upload);
	}

	@Before
	public void prepare() throws Exception {
		// Built on the same DataSource bean the application uses, so rows inserted here are seen
		// by the actions and their writes can be read back.
		jdbc = new JdbcTemplate(applicationContext.getBean(DataSource.class));
		loginAdmin();
	}

	private void community(int id) {
		jdbc.update("DELETE FROM Stick WHERE communityId = ?", id);
		jdbc.update("DELETE a FROM a_Reservation a JOIN activity_community c ON a.ac = c.id WHERE c.community_id = ?", id);
		jdbc.update("DELETE r FROM Reservation r JOIN activity_community c ON r.a_id = c.id WHERE c.community_id = ?", id);
		jdbc.update("DELETE FROM activity_community WHERE community_id = ?", id);
		jdbc.update("INSERT IGNORE INTO community (Communityid, CommunityName) VALUES (?, ?)", id, "小区" + id);
	}

	private int activity(String name, String status, double price, int community) {
		jdbc.update("INSERT INTO activity (name, description, communitys_id, activity_status, link, price) VALUES (?, ?, ?, ?, ?, ?)",
				name, name + " \"介绍\"", community, status, "http://shop.example/" + name, price);
		int id = jdbc.queryForObject("SELECT max(acti_id) FROM activity", Integer.class);
		jdbc.update("INSERT INTO activity_img (url, activity) VALUES (?, ?)", "", id);
		return id;
	}

	/**
	 * Binds through /ad_bind.action with a fixed place, start time, upper limit 20 and count 5,
	 * and fails unless the message is 生成成功. The newest activity_community id is taken as the
	 * binding just made.
	 */
	private int bind(int activity, int community) throws Exception {
		JSONObject json = runJson("/ad_bind.action", "active.actiId", "" + activity, "ac.community", "" + community,
				"ac.place", "会所", "ac.startTime", "2025年01月01日 10时00分", "ac.upper_limit", "20", "count", "5");
		assertEquals("生成成功", json.getString("message"));
		return jdbc.queryForObject("SELECT max(id) FROM activity_community", Integer.class);
	}

	private String link(int ac) {
		return jdbc.queryForObject("SELECT link FROM activity_community WHERE id = ?", String.class, ac);
	}

	/**
	 * Reads the whole response and decodes it as UTF-8, so Chinese text on the generated pages can
	 * be matched.
	 */
	private static String fetch(String link) throws Exception {
		try (InputStream in = new URL(link).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/**
	 * The cast is unchecked, so a wrong target type fails with ClassCastException at the caller,
	 * not here.
	 */
	@SuppressWarnings("unchecked")
	private <V> V value(String name) {
		return (V) findValueAfterExecute(name);
	}

	@Test
	public void activityIsAddedListedEditedAndDeleted() throws Exception {
		community(801);
		JSONObject json = runJson("/add.action", "active.name", "读书会", "active.activity_status", "线上预约购买活动",
				"active.description", "读书", "active.communitys_id", "801", "active.price", "10",
				"active.link", ", http://shop.example/book", "imageUrls", ",a=http://img/1.png,b=http://img/2.png,c=end");
		assertEquals("发布成功", json.getString("message"));
		int id = jdbc.queryForObject("SELECT max(acti_id) FROM activity", Integer.class);
		assertEquals("http://shop.example/book", jdbc.queryForObject("SELECT link FROM activity WHERE acti_id = ?", String.class, id));
		assertEquals(2, jdbc.queryForList("SELECT url FROM activity_img WHERE activity = ?", id).size());

		run("/listactivity.action");
		assertEquals("/activity/super/advertlist.jsp", response.getForwardedUrl());
		// The newly added activity is the first entry of the super-admin list.
		assertEquals(id, ((AC) this.<List<?>>value("list").get(0)).getActi_id());
		run("/admin_listactivity.action", "id", "801");
		// The admin list for community 801 counts activities of community 801 together with those
		// of community 0.
		assertEquals(jdbc.queryForObject("SELECT count(*) FROM activity WHERE communitys_id IN (0, 801)", Integer.class).intValue(),
				this.<Page>value("pages").getTotleCount());
		assertEquals(Integer.valueOf(id), ((activity) this.<List<?>>value("list").get(0)).getActiId());
		run("/bindactivitylist.action", "id", "" + id);
		assertEquals("读书会", ((activity) value("active")).getName());

		// the merchant link is cut at its last comma; no new images keep the old ones
		json = runJson("/updateActivity.action", "active.actiId", "" + id, "active.name", "读书会2", "active.activity_status",
				"合作商家跳转链接", "active.communitys_id", "801", "active.link", "http://m.example/x, ", "imageUrls", "");
		assertEquals("修改成功", json.getString("message"));
		run("/getActivity.action", "id", "" + id);
		assertEquals("http://m.example/x", ((activity) value("active")).getLink());
		// The empty imageUrls on update leaves both earlier image rows in place.
		assertEquals(2, jdbc.queryForList("SELECT url FROM activity_img WHERE activity = ?", id).size());

		json = runJson("/delete.action", "id", "" + id);
		assertEquals("删除成功", json.getString("message"));
		// Deleting does not remove the row; it sets communitys_id to -1.
		assertEquals(Integer.valueOf(-1), jdbc.queryForObject("SELECT communitys_id FROM activity WHERE acti_id = ?", Integer.class, id));

		// a list that ends with a comma keeps its last image
		runJson("/add.action", "active.name", "茶会", "active.activity_status", "线下实地推广活动", "active.communitys_id", "801",
				"imageUrls", ",a=http://img/3.png,b=http://img/4.png,");
		// Ordered by id, the two urls come back in the order given.
		assertEquals("[http://img/3.png, http://img/4.png]", jdbc.queryForList("SELECT url FROM activity_img"
				+ " WHERE activity = (SELECT max(acti_id) FROM activity) ORDER BY id", String.class).toString());
	}

	@Test
	public void bindingRendersItsPagesAndIsListed() throws Exception {
		community(802);
		int free = activity("义诊", "线下实地推广活动", 0, 802);
		int ac = bind(free, 802);
		String page = fetch(link(ac));
		// The page holds the quoted description, the default image for the empty url, and 人数：5
		// from count 5.
		assertTrue(page.contains("义诊 \"介绍\"") && page.contains("../resource/default.png") && page.contains("人数：5"));
		// One Reservation row is made for the new binding.
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT count(*) FROM Reservation WHERE a_id = ?", Integer.class, ac));
		// This activity belongs to community 0 but is bound to 802. Its link ends in
		// activity<binding id>.html?a=1.
		int online = bind(activity("团购", "线上预约购买活动", 30, 0), 802);
		assertTrue(link(online).endsWith("/online_activities/activity" + online + ".html?a=1"));
		assertTrue(fetch(link(online)).contains("http://shop.example/团购"));
		int merchant = bind(activity("商家", "合作商家跳转链接", 0, 802), 802);
		assertEquals("http://shop.example/商家", link(merchant));

		run("/commlist.action", "id", "802");
		List<?> list = value("list");
		// All three bindings of 802 are listed, one for each of free, online and merchant.
		assertEquals(3, list.size());
		assertEquals(3, this.<Page>value("pages").getTotleCount());
		run("/byimgid.action", "id", "" + ac);
		assertEquals(Arrays.asList(""), value("lists"));
		run("/e_acdialog.action", "id", "" + ac);
		assertEquals("/activity/e_acdialog.jsp", response.getForwardedUrl());
		assertEquals(Integer.valueOf(ac), ((activity_community) value("ac")).getId());
		run("/getCellActivity.action", "id", "" + ac);
		// The description's double quotes come back as &quot;. There is no e_img because the
		// binding has not been ended.
		assertEquals("义诊 &quot;介绍&quot;", value("context"));
		assertNull(value("e_img"));
	}

	@Test
	public void topPinsABindingAndAFourthImageReplacesTheOldest() throws Exception {
		community(803);
		int ac = bind(activity("展览", "合作商家跳转链接", 0, 803), 803);
		// a community with no images yet gets the activity image
		JSONObject json = runJson("/top.action", "acimgs", "0=http://img/a.png", "id", "" + ac, "context", "展览", "communityId", "803");
		assertEquals("置顶成功", json.getString("message"));
		List<Map<String, Object>> sticks = jdbc.queryForList("SELECT imageURL, link FROM Stick WHERE communityId = 803");
		assertEquals(1, sticks.size());
		assertEquals("http://img/a.png", sticks.get(0).get("imageURL"));
		assertEquals(link(ac), sticks.get(0).get("link"));
		// a second activity image replaces the first
		run("/top.action", "acimgs", "0=http://img/b.png", "id", "" + ac, "context", "展览", "communityId", "803");
		assertEquals("http://img/b.png", jdbc.queryForObject("SELECT imageURL FROM Stick WHERE communityId = 803", String.class));

		// three notice images and no activity: the oldest makes room
		jdbc.update("DELETE FROM Stick WHERE communityId = 803");
		for (int i = 1; i <= 3; i++) {
			// i = 1, 2, 3 gives sticktime 2024-01-03, 01-02 and 01-01. n3 is therefore the oldest,
			// and it is the one replaced by c.png. With ordering by stickId the result reads [n1,
			// n2, c].
			jdbc.update("INSERT INTO Stick (imageURL, topic, isActivity, isNotice, isDelect, isStick, weight, sticktime, communityId)"
					+ " VALUES (?, 'n', 0, 1, 0, 0, 1, ?, 803)", "n" + i, "2024-01-0" + (4 - i) + " 00:00:00");
		}
		run("/top.action", "acimgs", "0=http://img/c.png", "id", "" + ac, "context", "展览", "communityId", "803");
		assertEquals("[n1, n2, http://img/c.png]", jdbc.queryForList(
				"SELECT imageURL FROM Stick WHERE communityId = 803 ORDER BY stickId", String.class).toString());
	}

	@Test
	public void bindingIsEndedRegeneratedAndDeleted() throws Exception {
		community(804);
		int ac = bind(activity("音乐会", "线下实地推广活动", 0, 804), 804);
		JSONObject json = runJson("/endbind.action", "id", "" + ac, "e_img.actiId", "" + ac, "e_img.message", "谢谢参与",
				"imageUrls", "a=http://img/end.png,");
		assertEquals("活动已结束！", json.getString("message"));
		// Ending a binding sets its state to 1, and the regenerated page shows the end image.
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT state FROM activity_community WHERE id = ?", Integer.class, ac));
		assertTrue(fetch(link(ac)).contains("<img src=\"http://img/end.png\"/>"));
		run("/getCellActivity.action", "id", "" + ac);
		// The stored end time is passed unchanged to cUpdateActivity below.
		String endTime = ((activity_community) value("ac")).getEndTime();
		assertEquals("谢谢参与", ((activityend_img) value("e_img")).getMessage());

		// an ended binding gets its closing page again, with the stored image when none is given
		run("/cUpdateActivity.action", "id", "0", "ac.id", "" + ac, "ac.endTime", endTime, "context", "下次再见", "imageUrls", "");
		String page = fetch(link(ac));
		assertTrue(page.contains("下次再见") && page.contains("http://img/end.png"));

		// a priced offline activity regenerates its order page with the images given
		int priced = activity("瑜伽", "线下实地推广活动", 50, 804);
		int paid = bind(priced, 804);
		run("/cUpdateActivity.action", "id", "" + priced, "ac.id", "" + paid, "ac.endTime", "", "context", "新介绍",
				"imageUrls", ",a=http://img/y.png,z=end");
		page = fetch("http://localhost:8091/line_activity/order_activity" + paid + ".html");
		assertTrue(page.contains("http://img/y.png") && page.contains("新介绍"));

		assertEquals("删除成功", runJson("/delacomm.action", "id", "" + paid).getString("message"));
		run("/commlist.action", "id", "804");
		// After delacomm removes the priced binding, only the first binding of 804 is listed.
		assertEquals(1, this.<List<?>>value("list").size());
	}

	@Test
	public void fullReservationIsListedCheckedAndCancelled() throws Exception {
		community(805);
		int ac = bind(activity("烧烤", "线下实地推广活动", 0, 805), 805);
		// The appointment service is taken straight from the context by its bean name, without
		// going through an action.
		AppActivityService app = (AppActivityService) applicationContext.getBean("advertisingbiz");
		assertTrue(app.makeApointment("zhang", ac, "13800000001"));
		assertTrue(app.makeApointment("li", ac, "13800000002"));
		assertTrue(app.getApointment("zhang", ac));

		run("/communitymanage.action", "id", "805");
		List<?> list = value("list");
		assertEquals(1, list.size());
		// The single binding reports two reservations, one each from zhang and li.
		assertEquals(2, ((RAC) list.get(0)).getRNum());
		assertEquals(1, this.<Page>value("pages").getTotleCount());
		run("/iactivity.action");
		assertEquals("/activity/iactivity.jsp", response.getForwardedUrl());

		run("/details.action", "id", "" + ac);
		list = value("list");
		assertEquals(2, list.size());
		assertEquals(2, this.<Page>value("pages").getTotleCount());
		// Ordered by id, ids.get(0) is zhang's booking and ids.get(1) is li's.
		List<Integer> ids = jdbc.queryForList("SELECT id FROM a_Reservation WHERE ac = ? ORDER BY id", Integer.class, ac);
		run("/checkes.action", "id", "" + ids.get(0));
		run("/cancel_activity.action", "id", "" + ids.get(1));
		// checkes sets state 1 and cancel_activity sets state 2.
		assertEquals("[1, 2]", jdbc.queryForList("SELECT state FROM a_Reservation WHERE ac = ? ORDER BY id", Integer.class, ac).toString());
		// a booking after a check or cancel starts as a new, unchecked reservation
		assertTrue(app.makeApointment("wang", ac, "13800000003"));
		assertEquals("[1, 2, 0]", jdbc.queryForList("SELECT state FROM a_Reservation WHERE ac = ? ORDER BY id", Integer.class, ac).toString());
	}

	@Test
	public void noticeIsShown() throws Exception {
		// Inserted directly so that getNoticeData has a known notice to load.
		jdbc.update("INSERT INTO notice (userinfo, noticeTitle, content, noticetype, menu, clickNum, collectNum, roplyNum, sorce, progress, isFocusOn)"
				+ " VALUES ('admin', '停水', '明天停水', 1, 1, 0, 0, 0, 0, 0, 0)");
		int id = jdbc.queryForObject("SELECT max(noticeId) FROM notice", Integer.class);
		run("/getNoticeData.action", "id", "" + id);
		assertEquals("明天停水", ((Notice) value("notice")).getContent());
		run("/getNoticeData.action", "id", "0");
		// An id with no notice leaves the notice value null.
		assertNull(value("notice"));
	}

	@Test
	public void areaMenusListTheirNoticesAndReplies() throws Exception {
		jdbc.update("INSERT INTO menu (menuName, author, degree) VALUES ('测试区域', 0, 0)");
		int menu = jdbc.queryForObject("SELECT max(menuId) FROM menu", Integer.class);
		// Two notices go to the new menu and one to menu 1, so that listnotice can be shown to
		// filter by menu.
		for (int m : new int[] { menu, menu, 1 }) {
			jdbc.update("INSERT INTO notice (userinfo, noticeTitle, noticetype, menu, clickNum, collectNum, roplyNum, sorce, progress, isFocusOn)"
					+ " VALUES ('admin', '帖子', 1, ?, 0, 0, 0, 0, 0, 0)", m);
		}
		// In descending order notices.get(1) is the older of the two; the replies below go to it.
		List<Integer> notices = jdbc.queryForList("SELECT noticeId FROM notice WHERE menu = ? ORDER BY noticeId DESC", Integer.class, menu);
		jdbc.update("INSERT INTO roply (content, notice) VALUES ('好', ?), ('顶', ?)", notices.get(1), notices.get(1));

		run("/management.action");
		assertEquals("/activity/management.jsp", response.getForwardedUrl());
		assertEquals(jdbc.queryForObject("SELECT count(*) FROM menu", Integer.class).intValue(), this.<Page>value("pages").getTotleCount());
		// The newly inserted menu comes first in the management list.
		assertEquals(Integer.valueOf(menu), ((Menu) this.<List<?>>value("list").get(0)).getMenuId());
		run("/listnotice.action", "id", "" + menu);
		List<?> list = value("list");
		// listnotice returns the menu's two notices newest first, matching the descending query.
		assertEquals(notices, Arrays.asList(((Notice) list.get(0)).getNoticeId(), ((Notice) list.get(1)).getNoticeId()));
		run("/listroply.action", "id", "" + notices.get(1));
		assertEquals(2, this.<List<?>>value("list").size());
		run("/listnotice.action");
		// Without an id, listnotice gives an empty list.
		assertTrue(this.<List<?>>value("list").isEmpty());
	}
}
