/*
 * Gives the app tests their Spring context, a JdbcTemplate on the context's DataSource, typed bean
 * lookups, a one-integer query helper and a publish helper that goes through the real notice
 * service. Before every test freshUsers deletes everything appA and appB left behind, child rows
 * first, then inserts both users again, so each test sees the same two users whatever ran before.
 */
package com.fendarel.zhihui.app;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.fendarel.zhihui.app.bean.AppNormalNotice;
import com.fendarel.zhihui.app.bean.Image;
import com.fendarel.zhihui.app.bean.Imagetype;
import com.fendarel.zhihui.app.service.AppNewNotice;

/**
 * The app's services as a caller gets them: beans of applicationContext.xml, on the test database.
 * Each test starts from two fresh users, appA and appB (community 1), with none of their rows left.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:applicationContext.xml")
public abstract class AppTestBase {

	@Autowired
	protected ApplicationContext context;

	protected JdbcTemplate jdbc;

	/**
	 * T is taken from the assignment or explicit type argument; a bean of another type fails with
	 * ClassCastException where the result is assigned, not inside this method.
	 */
	@SuppressWarnings("unchecked")
	protected <T> T bean(String id) {
		return (T) context.getBean(id);
	}

	@Before
	public void freshUsers() {
		// The template is built per test from the DataSource bean, so subclasses must not use jdbc
		// before this method runs.
		jdbc = new JdbcTemplate(context.getBean(DataSource.class));
		// Rows hanging off appA's and appB's notices go before the notices, and those off their
		// menus before the menus, so no deletion leaves rows referring to a removed parent.
		String mine = "IN (SELECT noticeId FROM notice WHERE userinfo IN ('appA', 'appB'))";
		for (String t : new String[] { "collection", "roply", "image", "vote", "noticecommunity" }) {
			jdbc.update("DELETE FROM " + t + " WHERE notice " + mine);
		}
		jdbc.update("DELETE FROM notice WHERE userinfo IN ('appA', 'appB')");
		for (String t : new String[] { "collection", "roply", "equipment" }) {
			jdbc.update("DELETE FROM " + t + " WHERE userinfo IN ('appA', 'appB')");
		}
		jdbc.update("DELETE FROM menucollection WHERE username IN ('appA', 'appB')"
				+ " OR menu IN (SELECT menuId FROM menu WHERE username IN ('appA', 'appB'))");
		jdbc.update("DELETE FROM menu WHERE username IN ('appA', 'appB')");
		jdbc.update("DELETE FROM cuser WHERE name IN ('appA', 'appB')");
		jdbc.update("DELETE FROM sessioninfo WHERE username IN ('appA', 'appB')");
		jdbc.update("DELETE FROM community_shop WHERE username IN ('appA', 'appB')");
		// userinfo goes last, after every table that names the users; appA returns with nickname
		// Alice and role 1, appB with no nickname and role 3, both in community 1.
		jdbc.update("DELETE FROM userinfo WHERE username IN ('appA', 'appB')");
		jdbc.update("INSERT INTO userinfo (username, password, Nickname, state, userroles, communityId)"
				+ " VALUES ('appA', 'pa', 'Alice', 1, 1, 1), ('appB', 'pb', NULL, 1, 3, 1)");
	}

	/**
	 * queryForObject requires exactly one row; a null result, such as MAX over no rows, fails when
	 * unboxed to int.
	 */
	protected int num(String sql, Object... args) {
		return jdbc.queryForObject(sql, Integer.class, args);
	}

	/** Publishes a notice the way the app does (AppNewNotice) and returns its id. */
	protected int publish(String author, int menuId, int typeId, String title, String... imageUrls) {
		AppNormalNotice n = new AppNormalNotice();
		n.setAuthorname(author);
		n.setMenuId(menuId);
		n.setTypeId(typeId);
		n.setName(title);
		n.setContext(title + " text");
		n.setCommmnuityId(1);
		List<Image> images = new ArrayList<Image>();
		for (String url : imageUrls) {
			Imagetype type = new Imagetype();
			// The first url becomes the notice's top image and any later ones plain photos; with
			// no urls the notice carries an empty image list.
			type.setImageTypeId(images.isEmpty() ? Imagetype.TOP : Imagetype.PHOTO);
			images.add(new Image(type, url));
		}
		n.setImage(images);
		// A false answer is turned into an exception so the test stops at the publish, not at a
		// later lookup.
		if (!this.<AppNewNotice>bean("appNewNotice").newNotice(n)) {
			throw new IllegalStateException("not published");
		}
		// The author's newest notice is taken as the one just published, which holds while ids
		// grow and nothing else publishes for that author meanwhile.
		return num("SELECT MAX(noticeId) FROM notice WHERE userinfo = ?", author);
	}
}
