/*
 * Checks the admin console's user management in community 40: name and state checks, the user form
 * by type, editing one's own profile, adding households and committees, user searches, community
 * phones, notices and complaint statistics. The setup deletes every row that belongs to users
 * named um* or to community 40, children before parents, and inserts a property user umwy (role
 * 2), a committee user umywh (role 5) and an inactive owner umnew (role 1). Tests log in as one of
 * these with password "1" and read action values or the tables with jdbc.
 */
package com.fendarel.zhihui.usermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.fendarel.zhihui.ActionTestBase;
import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.app.bean.Phone;
import com.fendarel.zhihui.usermanager.entity.UserList;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.AddOneUserinfoService;
import com.opensymphony.xwork2.ActionContext;

import net.sf.json.JSONObject;

/** The user management jobs of the admin console, in community 40 with users named um*. */
public class UserManagementTest extends ActionTestBase<Object> {

	/**
	 * Reads and writes the same database as the actions.
	 */
	private JdbcTemplate jdbc;

	@Before
	public void data() {
		jdbc = new JdbcTemplate(applicationContext.getBean(DataSource.class));
		// Subquery for the notices of um* users; links and images are deleted through it before
		// the notices themselves.
		String mine = "(SELECT noticeId FROM notice WHERE userinfo LIKE 'um%')";
		jdbc.update("DELETE FROM noticecommunity WHERE community = 40 OR notice IN " + mine);
		jdbc.update("DELETE FROM image WHERE notice IN " + mine);
		jdbc.update("DELETE FROM notice WHERE userinfo LIKE 'um%'");
		jdbc.update("DELETE FROM menu WHERE username LIKE 'um%'");
		jdbc.update("DELETE FROM phone WHERE community = 40");
		jdbc.update("DELETE FROM userinfo WHERE username LIKE 'um%'");
		// INSERT IGNORE keeps the community row if it is already there.
		jdbc.update("INSERT IGNORE INTO community (Communityid, CommunityName) VALUES (40, '测试小区')");
		jdbc.update("INSERT INTO userinfo (username, password, Nickname, state, userroles, communityId) VALUES"
				+ " ('umwy', '1', '物业', 1, 2, 40), ('umywh', '1', '业委会', 1, 5, 40), ('umnew', '1', '新', 0, 1, 40)");
	}

	/**
	 * All seeded users have the password "1".
	 */
	private void login(String username) throws Exception {
		run("/login.action", "username", username, "password", "1");
	}

	private String message(String uri, String... params) throws Exception {
		return runJson(uri, params).getString("message");
	}

	/**
	 * Usernames of the "users" result, sorted so that the checks do not depend on the order of the
	 * query.
	 */
	private List<String> usernames() {
		List<String> names = new ArrayList<String>();
		for (Object u : (List<?>) findValueAfterExecute("users")) {
			names.add(((UserList) u).getUsername());
		}
		Collections.sort(names);
		return names;
	}

	@Test
	public void usernameAndAccountStateChecks() throws Exception {
		loginAdmin();
		// bool is false for a name that is taken and true for a free one; the action accepts the
		// name under either parameter.
		run("/yzUsername.action", "userinfo.username", "umwy");
		assertEquals(false, findValueAfterExecute("bool"));
		run("/yzUsername.action", "activateUserBean.username", "umfree");
		assertEquals(true, findValueAfterExecute("bool"));
		run("/getUserinfo.action", "username", "umwy");
		assertEquals("/usermanager/getUserinfo.jsp", response.getForwardedUrl());
		assertEquals("该用户名已存在", findValueAfterExecute("baseResponse.responseValue"));
		run("/getUserinfo.action", "username", "umfree");
		assertEquals(true, findValueAfterExecute("baseResponse.result"));

		// An inactive user is sent on to the activation form, type 1.
		JSONObject json = runJson("/yzUserstate.action", "username", "umnew");
		assertEquals("getUserinfoByUserinfo?username=umnew&type=1", json.getString("forwardUrl"));
		// An active user cannot be activated, and the dialog is asked to close.
		json = runJson("/yzUserstate.action", "username", "umwy");
		assertEquals("closeCurrent", json.getString("callbackType"));
		assertEquals("该用户不可激活", json.getString("message"));
	}

	@Test
	public void userFormByType() throws Exception {
		loginAdmin();
		// Type 1 ends in the "activate" result, and both action names lead to the same form.
		run("/getUserinfoByUserinfo.action", "username", "umnew", "type", "1");
		assertEquals("activate", ActionContext.getContext().getActionInvocation().getResultCode());
		assertEquals("/usermanager/getUserinfoByUsername.jsp", response.getForwardedUrl());
		assertEquals("未激活", findValueAfterExecute("userList.state"));
		// Type 7 gives the "update" result and type 4 the "updateUser" result.
		run("/getUserinfoByUsername.action", "username", "umwy", "type", "7");
		assertEquals("update", ActionContext.getContext().getActionInvocation().getResultCode());
		assertEquals("umwy", findValueAfterExecute("userList.username"));
		run("/getUserinfoByUsername.action", "username", "umwy", "type", "4");
		assertEquals("updateUser", ActionContext.getContext().getActionInvocation().getResultCode());
	}

	@Test
	public void updateOwnProfile() throws Exception {
		login("umwy");
		assertEquals("修改成功", message("/update.action", "userinfo.username", "umwy", "userinfo.nickname", "新物业",
				"userinfo.email", "wy@x.cn", "userinfo.phone", "139", "userinfo.microcChannel", "wx"));
		assertEquals("wy@x.cn", jdbc.queryForObject("SELECT email FROM userinfo WHERE username = 'umwy'", String.class));
		// The user stored in the session is refreshed with the new nickname.
		assertEquals("新物业", ((Userinfo) request.getSession().getAttribute("userinfo")).getNickname());
		// the DAO fails on an unknown user; the service's answer still reaches the user
		assertEquals("修改失败", message("/update.action", "userinfo.username", "umghost"));
	}

	@Test
	public void addHouseholdPropertyOrCommittee() throws Exception {
		login("umwy");
		// Index 1 is the user type, index 3 the username and index 15 the room; the assertions
		// below change them in place.
		String[] owner = { "userroles", "1", "userinfo.username", "umo", "userinfo.password", "1", "userinfo.trem", "12",
				"building.buildingNum", "1", "building.unit", "1", "building.layer", "2", "building.room", "201",
				"building.people", "2" };
		JSONObject json = runJson("/addYwh.action", owner);
		assertEquals("添加成功", json.getString("message"));
		assertEquals("addYwhjsp", json.getString("rel"));
		// Adding the household creates a member account umo1 whose fatherUsername is umo.
		assertEquals("umo", jdbc.queryForObject("SELECT fatherUsername FROM userinfo WHERE username = 'umo1' AND communityId = 40", String.class));
		// Each later call changes one field to reach the next check: the same name is taken, a new
		// name finds the address taken, no room means no address, and type 0 fails before any
		// address check.
		assertEquals("对不起该用户名已存在", message("/addYwh.action", owner));
		owner[3] = "umo2";
		assertEquals("对不起该地址已存在", message("/addYwh.action", owner));
		owner[15] = "";
		assertEquals("对不起请输入用户地址", message("/addYwh.action", owner));
		owner[1] = "0";
		assertEquals("对不起请输入用户类型", message("/addYwh.action", owner));

		// A committee needs no address, and its nickname is the community name followed by 业委会.
		assertEquals("添加成功", message("/addYwh.action", "userroles", "5", "userinfo.username", "umywh2",
				"userinfo.password", "1", "userinfo.trem", "6"));
		assertEquals("测试小区业委会", jdbc.queryForObject("SELECT Nickname FROM userinfo WHERE username = 'umywh2'", String.class));

		// each call gets its own answer, which a later call does not change
		AddOneUserinfoService service = (AddOneUserinfoService) applicationContext.getBean("addOneUserinfoService");
		Userinfo taken = new Userinfo();
		taken.setUsername("umwy");
		Userinfo fresh = new Userinfo();
		fresh.setUsername("umfresh");
		// The first answer is kept and checked after the second call.
		BaseResponse first = service.addYwh(taken, null, 5, null);
		service.addYwh(fresh, null, 0, null);
		assertEquals("对不起该用户名已存在", first.getResponseValue());
	}

	@Test
	public void searchAndListUsers() throws Exception {
		// umo heads a household and umo1 is its member with role 0.
		jdbc.update("INSERT INTO userinfo (username, password, state, userroles, communityId, fatherUsername) VALUES"
				+ " ('umo', '1', 1, 1, 40, NULL), ('umo1', '1', 1, 0, 40, 'umo')");
		loginAdmin();
		// Admin search in community 40 for activated owners and household members.
		run("/adminQuery.action", "community1.communityid", "40", "userroles_yz", "1", "userroles_jm", "1", "userState_activate", "1");
		assertEquals("[umo, umo1]", usernames().toString());
		assertEquals(2, findValueAfterExecute("page.totleCount"));

		// A property user sees users of its own community but not the committee, and totleCount
		// matches the list.
		login("umwy");
		run("/propertyQuery.action");
		List<String> names = usernames();
		assertFalse(names.contains("umywh"));
		assertEquals(names.size(), findValueAfterExecute("page.totleCount"));
		// Only inactive users, which leaves umnew.
		run("/propertyQuery.action", "userState_inactivate", "1");
		assertEquals("[umnew]", usernames().toString());
		// Only committee users, which leaves umywh.
		run("/communityAdminQuery.action", "userroleses_ywh", "5");
		assertEquals("[umywh]", usernames().toString());

		login("umo");
		// An owner sees the members of its own household.
		run("/ownerQuery.action");
		assertEquals("[umo1]", usernames().toString());
	}

	@Test
	public void communityPhones() throws Exception {
		login("umwy");
		assertEquals("添加成功", message("/addy.action", "phone.name", "保安", "phone.phone", "110", "phone.authority", "2"));
		// Entries mapped to "cancel" are dropped, so only p.png is kept.
		message("/addy.action", "phone.name", "物业", "phone.phone", "120", "phone.authority", "1", "phone.img", "{a=p.png,b=cancel}");
		run("/list.action");
		List<?> phones = (List<?>) findValueAfterExecute("phones");
		assertEquals("p.png", ((Phone) phones.get(0)).getImg());
		// The second listed phone is the security one added first.
		String id = ((Phone) phones.get(1)).getId().toString();

		run("/toupdatepage.action", "phone.id", id);
		assertEquals("保安", findValueAfterExecute("phone.name"));
		assertEquals("修改成功", message("/updatePhone.action", "phone.id", id, "phone.community.communityid", "40",
				"phone.name", "门卫", "phone.phone", "119", "phone.authority", "3"));
		assertEquals("门卫", jdbc.queryForObject("SELECT name FROM phone WHERE id = " + id, String.class));
		// Without a number and authority the update fails with the generic error.
		assertEquals("系统异常", message("/updatePhone.action", "phone.id", id, "phone.community.communityid", "40", "phone.name", "x"));

		// a phone of another community stays
		jdbc.update("INSERT IGNORE INTO community (Communityid, CommunityName) VALUES (41, '别的小区')");
		jdbc.update("INSERT INTO phone (name, phone, authority, community) VALUES ('别区', '114', 1, 41)");
		String other = jdbc.queryForObject("SELECT MAX(id) FROM phone WHERE community = 41", String.class);
		// The phone of community 41 is refused while logged in for community 40; it is then
		// removed directly.
		assertEquals("系统异常", message("/deletePhone.action", "phoneid", other));
		jdbc.update("DELETE FROM phone WHERE community = 41");
		assertEquals("删除成功", message("/deletePhone.action", "phoneid", id));
		// Of the two phones of community 40 one remains.
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT COUNT(*) FROM phone WHERE community = 40", Integer.class));

		// every image cancelled: no image is kept; image text that is not {key=value,...} is refused
		assertEquals("添加成功", message("/addy.action", "phone.name", "车库", "phone.phone", "130", "phone.authority", "4", "phone.img", "{a=cancel,}"));
		// With every image cancelled, img is stored as null.
		assertEquals(null, jdbc.queryForObject("SELECT img FROM phone WHERE name = '车库' AND community = 40", String.class));
		// Text without its closing brace, or without key=value pairs, fails with the generic error
		// on both add and update.
		assertEquals("系统异常", message("/addy.action", "phone.name", "x", "phone.phone", "1", "phone.authority", "1", "phone.img", "{a=p.png"));
		assertEquals("系统异常", message("/addy.action", "phone.name", "x", "phone.phone", "1", "phone.authority", "1", "phone.img", "{p.png}"));
		assertEquals("系统异常", message("/updatePhone.action", "phone.id", id, "phone.community.communityid", "40",
				"phone.name", "x", "phone.phone", "1", "phone.authority", "1", "phone.img", "{p.png}"));
	}

	@Test
	public void publishAndEditNotice() throws Exception {
		login("umwy");
		run("/noticetypelist.action");
		assertFalse(((List<?>) findValueAfterExecute("list")).isEmpty());
		// The first publish of a user creates a menu for that user and links the notice to
		// community 40.
		assertEquals("发布成功", message("/propertyPublishNotice.action", "noticeTypeId", "1", "noticetitle", "停水",
				"noticeContent", "明天停水", "date", "2026-03-01", "indexpage", "1"));
		message("/propertyPublishNotice.action", "noticeTypeId", "2", "noticetitle", "活动", "noticeContent", "周末", "indexpage", "0");
		// both notices sit in the one space that the first publish made for the user
		assertEquals(Integer.valueOf(2), jdbc.queryForObject("SELECT COUNT(*) FROM notice n JOIN menu m ON n.menu = m.menuId"
				+ " JOIN noticecommunity c ON c.notice = n.noticeId AND c.community = 40 WHERE m.username = 'umwy'", Integer.class));
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT COUNT(*) FROM menu WHERE username = 'umwy'", Integer.class));

		String id = jdbc.queryForObject("SELECT noticeId FROM notice WHERE noticeTitle = '停水' AND userinfo = 'umwy'", String.class);
		// Loads the notice for editing.
		run("/updgetnotice.action", "noticeid", id);
		assertEquals("明天停水", findValueAfterExecute("appnotice.content"));
		// Changing only indexpage is stored.
		assertEquals("修改成功", message("/updappnotice.action", "noticeid", id, "indexpage", "0"));
		assertEquals("0", jdbc.queryForObject("SELECT indexpage FROM notice WHERE noticeId = " + id, String.class));
	}

	@Test
	public void complaintAndHelpStatistics() throws Exception {
		// Three complaints (type 3) and one help request (type 4) by umwy; progress 2 counts as
		// dealt, and sorce holds the score.
		jdbc.update("INSERT INTO notice (noticetype, menu, userinfo, published, progress, sorce) VALUES (3, 15, 'umwy', '2026-02-10', 2, 9),"
				+ " (3, 15, 'umwy', '2026-03-01', 0, NULL), (4, 15, 'umwy', '2026-05-05', 2, 6), (3, 15, 'umwy', '2025-02-01', 2, 3)");
		// Every notice of umwy is linked to community 40.
		jdbc.update("INSERT INTO noticecommunity (community, notice) SELECT 40, noticeId FROM notice WHERE userinfo = 'umwy'");
		login("umwy");
		// Year 2026, quarter 1 holds the February and March complaints, one of them dealt, which
		// gives 50.0; a score of 9 rates as 满意.
		run("/dealedNoticePercent.action", "year", "2026", "quarter", "1");
		assertEquals(2, findValueAfterExecute("complainTotleCount"));
		assertEquals("50.0", findValueAfterExecute("dealedComplainPercent"));
		assertEquals("满意", findValueAfterExecute("complainSatisfaction"));
		assertEquals(0, findValueAfterExecute("seekhelpTotleCount"));
		// Quarter 0 takes in the May help request, dealt with a score of 6, which rates as 一般.
		run("/dealedNoticePercent.action", "year", "2026", "quarter", "0");
		assertEquals(1, findValueAfterExecute("dealedSeekhelpCount"));
		assertEquals("一般", findValueAfterExecute("seekhelpSatisfaction"));
	}

	@Test
	public void communitiesForTheApp() throws Exception {
		// The app's community list is served without a login and includes community 40.
		JSONObject json = runJson("/init.action");
		assertTrue(json.getBoolean("result"));
		assertTrue(json.getJSONArray("responseValue").toString().contains("\"communityName\":\"测试小区\""));
	}
}
