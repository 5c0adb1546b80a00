/*
 * Tests the community website actions, which store pages and their images, render each page to
 * HTML, upload it and put pages on the rotating top list. A separate upload process started once
 * for the class receives the rendered files, and fetch reads them back through the stored links to
 * check their content. Each test empties pageimg, pages, noticetop and cuser first, and the page
 * helper inserts rows for community 1 directly. The last test reaches the services as Spring beans
 * to cover calls that no action test reaches.
 */
package com.fendarel.zhihui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.fendarel.zhihui.ActionTestBase;
import com.fendarel.zhihui.StandIns;
import com.fendarel.zhihui.community.action.Cuseraction;
import com.fendarel.zhihui.community.dao.WebManagementdao;
import com.fendarel.zhihui.community.entity.Cmenu;
import com.fendarel.zhihui.community.entity.Pages;
import com.fendarel.zhihui.community.service.Createhtmlservice;
import com.fendarel.zhihui.community.service.Cuserservice;
import com.fendarel.zhihui.community.service.impl.WebManagementserviceimpl;
import com.fendarel.zhihui.community.service.pagemenu_imgbiz;

import net.sf.json.JSONObject;

public class CommunitySiteTest extends ActionTestBase<Object> {
	/**
	 * Shared by all tests of the class; started before the first and stopped after the last.
	 */
	private static Process upload;
	private JdbcTemplate jdbc;

	@BeforeClass
	public static void startUploadStandIn() throws Exception {
		// Runs UploadServer.java as its own process on port 8091, given a fresh temporary
		// directory for the files it receives.
		upload = StandIns.start("UploadServer.java", 8091, Files.createTempDirectory("uploads").toString());
	}

	@AfterClass
	public static void stopUploadStandIn() {
		StandIns.stop(upload);
	}

	@Before
	public void emptyTables() {
		jdbc = new JdbcTemplate(applicationContext.getBean(DataSource.class));
		// Image rows go before their pages, and the tables are cleared so that counts and
		// MAX(pageId) see only this test's rows.
		jdbc.update("DELETE FROM pageimg");
		jdbc.update("DELETE FROM pages");
		jdbc.update("DELETE FROM noticetop");
		jdbc.update("DELETE FROM cuser");
	}

	/**
	 * Inserts a page for community 1 and returns its id as the largest pageId, which holds because
	 * each test starts with an empty pages table.
	 */
	private int page(String topic, String author, int menu, String link) {
		jdbc.update("INSERT INTO pages (topic, author, menuId, communityid, link, createTime) VALUES (?, ?, ?, 1, ?, '2024年01月01日')",
				topic, author, menu, link);
		return jdbc.queryForObject("SELECT MAX(pageId) FROM pages", Integer.class);
	}

	/**
	 * Reads the whole body of a link as UTF-8 text.
	 */
	private static String fetch(String link) throws IOException {
		try (InputStream in = new URL(link).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void pageIsRenderedUploadedWithEachImageAndPutOnTop() throws Exception {
		// The url parameter is "{key=url,...}" text; each entry becomes one pageimg row, so two
		// rows are expected.
		JSONObject json = runJson("/pagemenu_imgadd.action", "page.topic", "停水通知", "page.author", "物业",
				"page.context", "明天停水", "menu.menuId", "3", "userid", "1",
				"url", "{a=http://img/1.png,b=http://img/2.png,}");
		assertEquals("添加成功", json.getString("message"));
		int id = jdbc.queryForObject("SELECT pageId FROM pages WHERE topic = '停水通知'", Integer.class);
		assertEquals(2, jdbc.queryForList("SELECT url FROM pageimg WHERE pageId = ?", String.class, id).size());
		String link = jdbc.queryForObject("SELECT link FROM pages WHERE pageId = ?", String.class, id);
		String html = fetch(link);
		// The rendered page holds its text, its image and a link to the menu 3 page,
		// general_3.html.
		assertTrue(html.contains("明天停水") && html.contains("http://img/1.png") && html.contains("general_3.html"));
		// Adding the page also puts it on top, for community 1.
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT communityid FROM noticetop", Integer.class));
	}

	@Test
	public void pageWithoutImagesKeepsItsCommunityAndShowsNoImage() throws Exception {
		// No url parameter, so the page has a video but no image rows.
		runJson("/pagemenu_imgadd.action", "page.topic", "视频", "page.videourl", "http://v/1.mp4", "menu.menuId", "3", "userid", "1");
		run("/listall.action", "userid", "1");
		// The newest page comes first in the list of community 1.
		List<Pages> list = (List<Pages>) findValueAfterExecute("list");
		assertEquals("视频", list.get(0).getTopic());
		String html = fetch(list.get(0).getLink());
		assertTrue(html.contains("http://v/1.mp4"));
		// No img tag is rendered when the page has no images.
		assertFalse(html.contains("<img"));
	}

	@Test
	public void pagesAreListedAndSearched() throws Exception {
		page("甲", "张三", 3, null);
		page("乙", "李四", 4, null);
		run("/listall.action", "userid", "1", "pageNum", "1");
		assertEquals("/community/listcommunity.jsp", response.getForwardedUrl());
		assertEquals(2, ((List<?>) findValueAfterExecute("list")).size());
		// list2 holds 12 entries, the same count that /listmenu.action gives as its menu list.
		assertEquals(12, ((List<?>) findValueAfterExecute("list2")).size());
		// Without userid the list is empty.
		run("/listall.action");
		assertEquals(0, ((List<?>) findValueAfterExecute("list")).size());

		// menuid 0 means no menu filter, so only the author decides.
		run("/listbyauthor.action", "menuid", "0", "author", "李四", "title", "");
		assertEquals("乙", ((List<Pages>) findValueAfterExecute("list")).get(0).getTopic());
		// Page 乙 sits in menu 4, so a menu 3 search by its title finds nothing.
		run("/listbyauthor.action", "menuid", "3", "author", "", "title", "乙");
		assertEquals(0, ((List<?>) findValueAfterExecute("list")).size());
		// With menu 0 and empty author and title, both pages of community 1 come back.
		run("/listbyauthor.action", "menuid", "0", "author", "", "title", "", "pageNum", "1", "communityid", "1");
		assertEquals(2, ((List<?>) findValueAfterExecute("list")).size());
		// author and title left out: a menu filter, then the default list
		run("/listbyauthor.action", "menuid", "4");
		assertEquals("乙", ((List<Pages>) findValueAfterExecute("list")).get(0).getTopic());
		run("/listbyauthor.action", "pageNum", "1", "communityid", "1");
		assertEquals(2, ((List<?>) findValueAfterExecute("list")).size());

		// a search whose dao throws answers null, not the results of the search before
		WebManagementserviceimpl web = new WebManagementserviceimpl();
		// The dao comes from the context, so this search runs against the real tables.
		web.setWebmanagementdao((WebManagementdao) applicationContext.getBean("webmanagementdao"));
		assertEquals(1, web.Listbyauthor("李四").size());
		// With no dao the next search throws inside the service, which answers null.
		web.setWebmanagementdao(null);
		assertNull(web.Listbytitle("甲"));
	}

	@Test
	public void pageIsShownEditedAndDeletedWithItsImages() throws Exception {
		int id = page("甲", "张三", 3, "http://x/1.html");
		jdbc.update("INSERT INTO pageimg (url, pageId) VALUES ('http://img/a.png', ?), ('http://img/b.png', ?)", id, id);
		// Shows one page by its id.
		run("/findbyid.action", "id", "" + id);
		assertEquals("/community/findbyid.jsp", response.getForwardedUrl());
		assertEquals("甲", ((Pages) findValueAfterExecute("page")).getTopic());
		// imgid is the page id, and both of its images are listed.
		run("/listimg.action", "imgid", "" + id);
		assertEquals(2, ((List<?>) findValueAfterExecute("lists")).size());

		// The update changes topic and menu of the existing row.
		JSONObject json = runJson("/updpage.action", "page.pageId", "" + id, "page.topic", "甲改", "page.menu.menuId", "4");
		assertEquals("修改成功", json.getString("message"));
		assertEquals("甲改", jdbc.queryForObject("SELECT topic FROM pages WHERE pageId = ?", String.class, id));

		// Deleting a page also deletes its images, so pageimg ends empty.
		assertEquals("删除成功", runJson("/delpage.action", "id", "" + id).getString("message"));
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM pageimg", Integer.class));
		// Deleting the same page again fails with the generic error.
		assertEquals("系统异常", runJson("/delpage.action", "id", "" + id).getString("message"));
	}

	@Test
	public void pageOnTopReplacesTheOldestOfFourForItsCommunity() throws Exception {
		int id = page("甲", "张三", 3, "http://x/1.html");
		// Four top entries for community 1 fill the list, so the next one must replace one.
		for (int i = 0; i < 4; i++) {
			jdbc.update("INSERT INTO noticetop (imgurl, link, communityid, istop) VALUES ('old', 'old', 1, 1)");
		}
		int oldest = jdbc.queryForObject("SELECT MIN(noticetopid) FROM noticetop", Integer.class);
		// With no Stick rows for the community, the check below shows that the page's image
		// becomes its first rotating image.
		jdbc.update("DELETE FROM Stick WHERE communityId = 1");
		JSONObject json = runJson("/istop.action", "imgsid", "" + id, "imgsurl", "http://img/top.png", "communityid", "1");
		assertEquals("置顶成功", json.getString("message"));
		// The count stays at four because the oldest entry, the lowest noticetopid, is removed.
		assertEquals(Integer.valueOf(4), jdbc.queryForObject("SELECT COUNT(*) FROM noticetop", Integer.class));
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM noticetop WHERE noticetopid = ?", Integer.class, oldest));
		assertEquals(Integer.valueOf(1), jdbc.queryForObject(
				"SELECT communityid FROM noticetop WHERE link = 'http://x/1.html' AND imgurl = 'http://img/top.png'", Integer.class));
		// a community with no rotating images gets the page's image as its first one
		assertEquals("http://img/top.png", jdbc.queryForObject("SELECT imageURL FROM Stick WHERE communityId = 1", String.class));
	}

	@Test
	public void siteIsBuiltUploadedAndLinked() throws Exception {
		int id = page("物业公告", "张三", 3, "http://x/1.html");
		jdbc.update("INSERT INTO noticetop (imgurl, link, communityid, istop) VALUES ('http://img/top.png', 'http://x/1.html', 1, 1)");
		// Builds and uploads the site of community 1 and stores its home link in com_link.
		assertEquals("生成成功", runJson("/Createhtml.action", "communityid", "1").getString("message"));
		String comLink = jdbc.queryForObject("SELECT com_link FROM community WHERE communityid = 1", String.class);
		assertTrue(fetch(comLink).contains("http://img/top.png"));
		// The home file ends in 45.html, and the menu 3 file general_3.html lists the page by
		// topic.
		assertTrue(fetch(comLink.replace("45.html", "general_3.html")).contains("物业公告"));

		// The chosen page's own link becomes the community's hom_link.
		assertEquals("设置成功", runJson("/sethomelink.action", "id", "" + id, "communityid", "1").getString("message"));
		assertEquals("http://x/1.html", jdbc.queryForObject("SELECT hom_link FROM community WHERE communityid = 1", String.class));

		run("/listmenu.action");
		assertEquals("/community/listmenu.jsp", response.getForwardedUrl());
		assertEquals(12, ((List<?>) findValueAfterExecute("list")).size());
	}

	@Test
	public void viewMarksAndServicesReachedAsBeans() throws Exception {
		// With no name in the request, the view mark is saved with the name "aaaa".
		run("/Saveuser.action", "user.videoname", "v1", "user.date", "2024年01月01日");
		assertEquals("aaaa", jdbc.queryForObject("SELECT name FROM cuser WHERE videoname = 'v1'", String.class));
		Cuserservice cuser = (Cuserservice) applicationContext.getBean("cuserservice");
		assertTrue(cuser.Savecuser("业主", "v2"));
		assertEquals(2, cuser.totalCount());
		// Two rows exist, and this call returns one of them.
		assertEquals(1, cuser.Listcuser(2, 1).size());
		// two marks saved in one transaction are two rows
		new TransactionTemplate(applicationContext.getBean(PlatformTransactionManager.class))
				.execute(status -> cuser.Savecuser("甲", "v3") && cuser.Savecuser("乙", "v4"));
		// Both rows remain, the second under its own name, making four in all.
		assertEquals("乙", jdbc.queryForObject("SELECT name FROM cuser WHERE videoname = 'v4'", String.class));
		assertEquals(4, cuser.totalCount());
		Cuseraction list = new Cuseraction();
		list.setCuserservice(cuser);
		// The action used directly on page 2 finds no rows here.
		list.setPageNum(2);
		assertEquals("success", list.Listcuser());
		assertEquals(0, list.getList().size());

		// The bean is registered as "crateservice".
		Createhtmlservice create = (Createhtmlservice) applicationContext.getBean("crateservice");
		for (int i = 0; i < 5; i++) {
			page("p" + i, "a", 3, null);
		}
		assertEquals(5, create.listall().size());
		// The newest page comes first, and at most four are returned although five exist.
		assertEquals("p4", create.Ordernotice().get(0).getTopic());
		assertEquals(4, create.Ordernotice().size());

		pagemenu_imgbiz biz = (pagemenu_imgbiz) applicationContext.getBean("pagemenu_imgbiz");
		assertTrue(biz.menuadd(new Cmenu("新栏目", null, null)));
		// The new menu is removed again so that the menu count of 12 holds for other tests.
		jdbc.update("DELETE FROM cmenu WHERE menuname = '新栏目'");
		int id = page("甲", "张三", 3, null);
		jdbc.update("INSERT INTO pageimg (url, pageId) VALUES ('http://img/a.png', ?)", id);
		// findbypageid is given the pageimg row id, not the page id.
		int img = jdbc.queryForObject("SELECT id FROM pageimg", Integer.class);
		assertEquals("http://img/a.png", biz.findbypageid(img).getUrl());
		// delimg takes the page id and removes that page's images.
		assertTrue(biz.delimg(id));
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM pageimg", Integer.class));
	}
}
