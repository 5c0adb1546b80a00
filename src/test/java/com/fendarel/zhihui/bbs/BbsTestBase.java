/*
 * Seeds a known board for the bbs action tests and logs its admin in: every notice by a
 * bbs-prefixed user is removed with its images, replies and community links, community 61 and its
 * three users are made sure to exist, and notices 6101 to 6107 are inserted afresh. ids and column
 * then read what an action left for its view or wrote to a notice.
 */
package com.fendarel.zhihui.bbs;

import java.util.List;

import javax.sql.DataSource;

import org.junit.Before;
import org.springframework.jdbc.core.JdbcTemplate;

import com.fendarel.zhihui.ActionTestBase;

/**
 * Community 61 with its admin bbsadmin (role 4), two owners and their notices 6101-6107, put in
 * afresh before each test; bbsadmin is logged in.
 */
public abstract class BbsTestBase<T> extends ActionTestBase<T> {

	protected JdbcTemplate jdbc;

	@Before
	public void seed() throws Exception {
		jdbc = new JdbcTemplate(applicationContext.getBean(DataSource.class));
		String mine = "(SELECT noticeId FROM notice WHERE userinfo LIKE 'bbs%')";
		for (String table : new String[] { "image", "roply", "noticecommunity" }) {
			jdbc.update("DELETE FROM " + table + " WHERE notice IN " + mine);
		}
		jdbc.update("DELETE FROM notice WHERE userinfo LIKE 'bbs%'");
		// INSERT IGNORE keeps rows from earlier runs, so the community and users are created once
		// and left as they are afterwards.
		jdbc.update("INSERT IGNORE INTO community (Communityid, CommunityName) VALUES (61, '测试小区')");
		jdbc.update("INSERT IGNORE INTO userinfo (username, password, state, userroles, communityId, phone, building, unit, layer, room)"
				+ " VALUES ('bbsadmin', 'pw', 1, 4, 61, NULL, NULL, NULL, NULL, NULL), ('bbsowner1', 'pw', 1, 1, 61, '139', 5, 1, 3, 2),"
				+ " ('bbsowner2', 'pw', 1, 1, 61, '138', NULL, NULL, NULL, NULL)");
		// Each entry is noticeId, noticetype, menu, owner number 1 or 2, title and progress; only
		// 6107 sits in menu 3.
		Object[][] notices = { { 6101, 3, 15, 1, "灯坏了", 0 }, { 6102, 3, 15, 2, "噪音", 1 }, { 6103, 3, 15, 1, "已处理", 2 },
				{ 6104, 4, 15, 2, "求助", 0 }, { 6105, 5, 15, 1, "投诉物业", 0 }, { 6106, 7, 15, 2, "电梯报修", 2 },
				{ 6107, 8, 3, 1, "bbs测试面馆", 0 } };
		for (Object[] n : notices) {
			jdbc.update("INSERT INTO notice (noticeId, noticetype, menu, userinfo, noticeTitle, content, published, progress,"
					+ " isFocusOn, sorce, isTop, typeTop, recommendTop) VALUES (?, ?, ?, CONCAT('bbsowner', ?), ?, 'c',"
					+ " DATE_SUB(NOW(), INTERVAL ? HOUR), ?, 0, 0, 0, 0, 0)", n[0], n[1], n[2], n[3], n[4], n[0], n[5]);
			// Binding each notice to community 61 is what puts it on bbsadmin's board.
			jdbc.update("INSERT INTO noticecommunity (community, notice, distant) VALUES (61, ?, '100')", n[0]);
		}
		// Logging in last makes bbsadmin, role 4, the session user for every action a test runs.
		run("/login.action", "username", "bbsadmin", "password", "pw");
	}

	/** The noticeIds of a list the action left for its view. */
	protected List<?> ids(String list) {
		// The OGNL projection .{noticeId} collects the noticeId of each element of the named list.
		return (List<?>) findValueAfterExecute(list + ".{noticeId}");
	}

	protected Object column(String column, int noticeId) {
		// The value keeps the type the driver gives the column, which is why callers compare isTop
		// with true but progress with 1.
		return jdbc.queryForObject("SELECT " + column + " FROM notice WHERE noticeId = ?", Object.class, noticeId);
	}
}
