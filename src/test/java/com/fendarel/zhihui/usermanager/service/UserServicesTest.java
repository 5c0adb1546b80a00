/*
 * Checks the user-manager services against the real database. Each test seeds rows through the
 * helpers, calls a service bean taken from the Spring context, then reads the tables back with
 * JdbcTemplate to see what the service wrote. The @Before method deletes every row the tests can
 * create and reinserts community 901, so the tests can run in any order. These rows are usernames
 * starting with "sv" or "0901", anything in community 901, and communities named "svc…". Some
 * services act on the logged-in user, so login must run before them; it fills the session and
 * binds it into the action context.
 */
package com.fendarel.zhihui.usermanager.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.struts2.ServletActionContext;
import org.apache.struts2.dispatcher.SessionMap;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.fendarel.zhihui.ActionTestBase;
import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.dao.CommunityShopDao;
import com.fendarel.zhihui.usermanager.entity.BaseBean;
import com.fendarel.zhihui.usermanager.entity.ActivateUserBean;
import com.fendarel.zhihui.usermanager.entity.Building;
import com.fendarel.zhihui.usermanager.entity.Community;
import com.fendarel.zhihui.usermanager.entity.CommunityShop;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.SearchUserBean;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.entity.Userroles;
import com.fendarel.zhihui.usermanager.helper.Communitys;
import com.fendarel.zhihui.usermanager.helper.ValidationHelper;
import com.fendarel.zhihui.usermanager.verify.DataValidation;

/**
 * The account, community, shop and log services, called as applicationContext.xml wires them,
 * inside a request whose session holds the user that logged in through /login.action.
 */
public class UserServicesTest extends ActionTestBase<Object> {

	/**
	 * Rebuilt before each test from the context's DataSource. All seeding and checking goes
	 * through it, never through the services under test.
	 */
	private JdbcTemplate jdbc;

	@Before
	public void cleanData() {
		jdbc = new JdbcTemplate(applicationContext.getBean(DataSource.class));
		// Shop links and log rows are removed before the userinfo rows they name.
		jdbc.update("DELETE FROM community_shop WHERE username LIKE 'sv%' OR Communityid = 901");
		jdbc.update("DELETE FROM userbslog WHERE username LIKE 'sv%'");
		jdbc.update("DELETE FROM userwifilog WHERE username LIKE 'sv%'");
		// The '0901%' pattern catches accounts made by the bulk generator, whose names begin with
		// the padded community id.
		jdbc.update("DELETE FROM userinfo WHERE username LIKE 'sv%' OR communityId = 901 OR username LIKE '0901%'");
		jdbc.update("DELETE FROM community WHERE CommunityName LIKE 'svc%'");
		// Community 901 also matches the 'svc%' delete just above, so it is recreated on every run
		// with the same fixed id that the helpers and bulk calls use.
		jdbc.update("INSERT INTO community (Communityid, CommunityName, address) VALUES (901, 'svc小区', 'svc路')");
	}

	/**
	 * Every seeded user belongs to community 901, has password "123456" and a nickname equal to
	 * its username, and has unit, layer and room 1 and communitypart 2. A null father marks a
	 * top-level account; a null building leaves that column null, as the shop accounts use.
	 */
	private void user(String username, int role, int state, String father, Integer building) {
		jdbc.update("INSERT INTO userinfo (username, password, Nickname, state, userroles, communityId, fatherUsername,"
				+ " building, unit, layer, room, communitypart) VALUES (?, '123456', ?, ?, ?, 901, ?, ?, 1, 1, 1, 2)",
				username, username, state, role, father, building);
	}

	/**
	 * The login action fills the request's session. Wrapping that same request in a SessionMap and
	 * setting it on the action context lets code reading the session through ServletActionContext
	 * see that login.
	 */
	private void login(String username, String password) throws Exception {
		run("/login.action", "username", username, "password", password);
		ServletActionContext.getContext().setSession(new SessionMap<>(request));
	}

	@SuppressWarnings("unchecked")
	private <T> T bean(String id) {
		// The unchecked cast lets callers assign straight to the service type; a wrong type fails
		// at that assignment with ClassCastException.
		return (T) applicationContext.getBean(id);
	}

	/**
	 * Returns the first column of the first row, or null when nothing matches, so assertNull can
	 * check that a row is gone. queryForObject would throw on zero rows instead.
	 */
	private Object value(String sql, Object... args) {
		List<Object> values = jdbc.queryForList(sql, Object.class, args);
		return values.isEmpty() ? null : values.get(0);
	}

	private static Date months(Date from, int months) {
		Calendar c = Calendar.getInstance();
		c.setTime(from);
		// Calendar clamps to the end of a shorter month, so adding one month to a 31st lands on
		// that month's last day.
		c.add(Calendar.MONTH, months);
		return c.getTime();
	}

	private static void assertAbout(Date expected, Object actual) {
		// Two minutes of slack covers the gap between the service's own "now" and the test's new
		// Date().
		assertTrue(expected + " ~ " + actual, Math.abs(expected.getTime() - ((Date) actual).getTime()) < 120000);
	}

	@Test
	public void activateOwnerWithResidents() {
		// Owner svold is inactive, with one inactive and one active resident under it.
		user("svold", 1, 0, null, 1);
		user("svold_a", 0, 0, "svold", 1);
		user("svold_b", 0, 1, "svold", 1);
		ActivateUserBean bean = new ActivateUserBean();
		bean.setOldUsername("svold");
		bean.setUsername("svnew");
		bean.setPassword("abc123");
		bean.setTrem(12);
		bean.setIdentity("{a=id.jpg,b=cancel}");
		ActivateAndDisableService service = bean("activateAndDisableService");
		// Activation replaces the old owner name with svnew and renames the residents after it.
		assertTrue(service.activateOwners(bean).getResult());

		// The LIKE pattern matches the owner and both residents, so all three old rows are gone.
		assertNull(value("SELECT username FROM userinfo WHERE username LIKE 'svold%'"));
		assertEquals("id.jpg", value("SELECT identity FROM userinfo WHERE username = 'svnew' AND state = 1"));
		// The 12-month term is counted from now.
		assertAbout(months(new Date(), 12), value("SELECT expirationTime FROM userinfo WHERE username = 'svnew'"));
		// Residents are renamed as the new owner name plus an index, 0 and 1. They take the new
		// password and become active whatever state they had.
		for (String son : new String[] {"svnew0", "svnew1"}) {
			Map<String, Object> row = jdbc.queryForMap("SELECT * FROM userinfo WHERE username = ?", son);
			assertEquals("svnew", row.get("fatherUsername"));
			assertEquals(1, row.get("state"));
			assertEquals("abc123", row.get("password"));
			// the resident that was already active keeps its own data
			assertEquals(2, row.get("communitypart"));
		}

		bean.setOldUsername("svnew");
		// A second activation whose old name is now the active svnew is refused with an error
		// message.
		assertEquals("您输入的信息有误", service.activateOwners(bean).getResponseValue());
	}

	@Test
	public void transferRenewAndActivateResident() {
		user("svtr", 1, 1, null, 3);
		user("svtr_a", 0, 1, "svtr", 3);
		ActivateAndDisableService service = bean("activateAndDisableService");
		Userinfo to = new Userinfo();
		to.setUsername("svto");
		to.setPassword("pw1234");
		to.setTrem(6);
		// The transfer puts the old resident in state 3. The new owner svto keeps building 3 and
		// gets a fresh resident, svto0, whose owner is svto.
		assertTrue(service.transfer("svtr", to).getResult());
		assertEquals(3, value("SELECT state FROM userinfo WHERE username = 'svtr_a'"));
		assertEquals(3, value("SELECT building FROM userinfo WHERE username = 'svto' AND state = 1 AND userroles = 1"));
		assertEquals("svto", value("SELECT fatherUsername FROM userinfo WHERE username = 'svto0' AND userroles = 0"));
		// An unknown source account is refused.
		assertEquals("您输入的信息有误", service.transfer("svnobody", to).getResponseValue());

		// renewing an account that has not expired adds the months to its expiration
		Date to6 = (Date) value("SELECT expirationTime FROM userinfo WHERE username = 'svto'");
		assertTrue(service.renewals("svto", 3).getResult());
		assertAbout(months(to6, 3), value("SELECT expirationTime FROM userinfo WHERE username = 'svto'"));
		assertAbout(months(to6, 3), value("SELECT expirationTime FROM userinfo WHERE username = 'svto0'"));
		// an expired one is renewed from its old expiration, and is active again
		jdbc.update("UPDATE userinfo SET expirationTime = ?, state = 2 WHERE username LIKE 'svto%'", months(new Date(), -1));
		assertTrue(service.renewals("svto", 3).getResult());
		assertEquals(1, value("SELECT state FROM userinfo WHERE username = 'svto'"));
		// The expiration was one month in the past; adding 3 months to it gives about two months
		// from now, -1 + 3 = +2, rather than three months from now.
		assertAbout(months(new Date(), 2), value("SELECT expirationTime FROM userinfo WHERE username = 'svto'"));
		assertEquals("您的输入有误", service.renewals("svnobody", 3).getResponseValue());

		// An inactive resident under svto; activating it replaces its row with svresident under
		// the same owner.
		user("svres", 0, 0, "svto", 3);
		Userinfo resident = new Userinfo();
		resident.setUsername("svresident");
		resident.setPassword("pw5678");
		resident.setTrem(1);
		assertTrue(service.activateResidents(resident, "svres").getResult());
		assertEquals("svto", value("SELECT fatherUsername FROM userinfo WHERE username = 'svresident' AND state = 1"));
		assertNull(value("SELECT username FROM userinfo WHERE username = 'svres'"));
		// An unknown resident name gets the system-error message. A blank name is rejected by the
		// input check with a different message.
		assertEquals("系统异常", service.activateResidents(resident, "svnobody").getResponseValue());
		assertEquals("请输入正确的信息", service.activateResidents(resident, " ").getResponseValue());
	}

	@Test
	public void disableOwnerAndCommunity() {
		user("svdis", 1, 1, null, 1);
		user("svdis_a", 0, 1, "svdis", 1);
		user("svdis2", 1, 1, null, 2);
		DisableUserService service = bean("disableUserService");
		// Disabling an owner also disables its resident: both rows get state 3 and a disableTime.
		// The other owner stays active.
		assertTrue(service.updateUser("svdis"));
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM userinfo WHERE username LIKE 'svdis%' AND state = 3"
				+ " AND disableTime IS NOT NULL", Integer.class).intValue());
		assertEquals(1, value("SELECT state FROM userinfo WHERE username = 'svdis2'"));
		// Disabling community 901 reaches svdis2 as well. Admin, whose row survives the 901
		// cleanup and so lies outside that community, keeps state 1.
		assertTrue(service.updateAllUser(901));
		assertEquals(3, value("SELECT state FROM userinfo WHERE username = 'svdis2'"));
		assertEquals(1, value("SELECT state FROM userinfo WHERE username = 'admin'"));
	}

	@Test
	public void updateUserPortraitOwnInfoAndPassword() throws Exception {
		user("svme", 2, 1, null, 1);
		user("svother", 2, 1, null, 1);
		login("svme", "123456");
		UpdataUserService updata = bean("updataUserService");
		Userinfo other = new Userinfo();
		other.setUsername("svother");
		other.setPassword("newpw1");
		other.setPhone("13800000000");
		// updataUser changes another user's password; updataPortrait then sets its portrait, and
		// an unknown name gets the system-error message.
		assertTrue(updata.updataUser(other).getResult());
		assertEquals("newpw1", value("SELECT password FROM userinfo WHERE username = 'svother'"));
		assertTrue(updata.updataPortrait("svother", "p.jpg").getResult());
		assertEquals("p.jpg", value("SELECT portrait FROM userinfo WHERE username = 'svother'"));
		assertEquals("系统异常", updata.updataPortrait("svnobody", "p.jpg").getResponseValue());

		UpdateMyInfoServcie mine = bean("updateMyInfoServcie");
		// updateMyInfo writes to the logged-in svme and also updates the userinfo object held in
		// the session, so the nickname there changes too.
		assertTrue(mine.updateMyInfo("me@x.cn", "13900000000", "wx", "小明").getResult());
		assertEquals("小明", value("SELECT Nickname FROM userinfo WHERE username = 'svme' AND email = 'me@x.cn'"));
		assertEquals("小明", ((Userinfo) request.getSession().getAttribute("userinfo")).getNickname());
		// The old password is checked first; an empty new password is refused next.
		assertEquals("您输入的原密码不正确!", mine.updatePwd("wrong", "pw2").getResponseValue());
		assertEquals("请确认您输入的信息!", mine.updatePwd("123456", "").getResponseValue());
		assertTrue(mine.updatePwd("123456", "pw2").getResult());
		assertEquals("pw2", value("SELECT password FROM userinfo WHERE username = 'svme'"));
	}

	@Test
	public void bulkGenerateBuildingsAndRoom() {
		BulkGenerateUserService service = bean("BulkGenerateUserService");
		Integer[] buildings = {1, 12};
		// The four count arrays are parallel to the buildings. Each building's four counts
		// multiply to its number of accounts: 1×2×1×2 = 4 for building 1 and 1×1×1×1 = 1 for
		// building 12, 5 in all. A name starts with 0901, then the community part "1", then the
		// three-digit building "001", and it ends in the person index. Index 0 is the owner (role
		// 1); higher indexes are residents pointing to it, and all start inactive.
		BaseResponse response = service.getListBuilds(buildings, new Integer[] {1, 1}, new Integer[] {2, 1},
				new Integer[] {1, 1}, new Integer[] {2, 1}, 901, "1");
		assertTrue(response.getResult());
		assertEquals(5, jdbc.queryForObject("SELECT COUNT(*) FROM userinfo WHERE communityId = 901", Integer.class).intValue());
		assertEquals(1, value("SELECT userroles FROM userinfo WHERE username = '09011001010110'"));
		assertEquals("09011001010110", value("SELECT fatherUsername FROM userinfo WHERE username = '09011001010111'"));
		assertEquals(0, value("SELECT state FROM userinfo WHERE username = '09011012010110'"));
		// Generating again over names that already exist is refused as a duplicate.
		assertEquals("当前用户已存在", service.getListBuilds(buildings, new Integer[] {1, 1}, new Integer[] {1, 1},
				new Integer[] {1, 1}, new Integer[] {1, 1}, 901, "1").getResponseValue());

		Building room = new Building();
		room.setBuildingNum("3");
		room.setUnit("2");
		room.setLayer("4");
		room.setRoom("5");
		room.setPeople("2");
		// Two people in one room give owner …450 and resident …451. There is no community-part
		// digit because this path takes none.
		assertTrue(service.addAUserByRoom(room, 901).getResult());
		assertEquals("0901003020450", value("SELECT fatherUsername FROM userinfo WHERE username = '0901003020451'"));
		assertEquals("用户已存在", service.addAUserByRoom(room, 901).getResponseValue());

		// the community part is optional, and a community id may end in zero
		assertTrue(service.getListBuilds(new Integer[] {7}, new Integer[] {1}, new Integer[] {1}, new Integer[] {1},
				new Integer[] {1}, 901, null).getResult());
		assertEquals(1, value("SELECT userroles FROM userinfo WHERE username = '0901007010110'"));
		assertTrue(service.dataLegitimateVerification_Community("10"));
	}

	@Test
	public void communities() throws Exception {
		CommunityService service = bean("communityService");
		// Communitys holds a static cache. Clearing it first means the size check below reflects
		// what the service loads after its adds, not what an earlier test left behind.
		Communitys.setInitCommunitys(null);
		Community one = new Community();
		one.setCommunityName("svc一号");
		one.setAddress("一路");
		assertEquals("添加成功", service.add(one).getResponseValue());
		Community two = new Community();
		two.setCommunityName("svc二号");
		two.setAddress("二路");
		assertEquals("添加成功", service.add(two).getResponseValue());
		// Adding the same name again is refused.
		assertEquals("对不起您输入的数据有误", service.add(two).getResponseValue());
		assertTrue(Communitys.getInitCommunitys().size() >= 3);

		two.setAddress("新二路");
		assertTrue(service.update(two).getResult());
		// add writes the generated id back into the bean, which searchById then uses; id 0 is
		// refused.
		assertEquals("新二路", ((Community) service.searchById(two.getCommunityid()).getResponseValue()).getAddress());
		assertEquals("对不起您输入的数据有误", service.searchById(0).getResponseValue());
		Page page = new Page();
		page.setPageSize(1);
		page.setCurrentPage(2);
		// With page size 1, page 2 holds one of the three svc communities: 901's and the two added
		// here.
		List<?> found = (List<?>) service.searchByName("svc", page).getResponseValue();
		assertEquals(1, found.size());
		assertEquals(3, service.getTotleCommunity("svc").getResponseValue());

		service.updateComlink("http://c/1", one.getCommunityid());
		assertTrue(service.updateHomlink("http://h/1", one.getCommunityid()));
		assertEquals("http://h/1", value("SELECT hom_link FROM community WHERE com_link = 'http://c/1'"));

		Userinfo manager = new Userinfo();
		manager.setUsername("svmanager");
		manager.setPassword("123456");
		manager.setCommunity(one);
		// A community manager is stored with role 6 and is active at once.
		assertTrue(service.addCommunityManager(manager).getResult());
		assertEquals(6, value("SELECT userroles FROM userinfo WHERE username = 'svmanager' AND state = 1"));

		SearchService search = bean("searchService");
		assertTrue(((List<?>) search.findAllCommunity().getResponseValue()).size() >= 4);
		InitCommunityService init = bean("initcommunityService");
		// The cache is cleared again, so getCommunity must reload it from the database.
		Communitys.setInitCommunitys(null);
		init.getCommunity();
		assertTrue(Communitys.getInitCommunitys().size() >= 4);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void findCommunitiesUsersShopsAndResidentsPageByPage() throws Exception {
		SearchService search = bean("searchService");
		// Together with 901's community this makes three svc names.
		jdbc.update("INSERT INTO community (CommunityName, address) VALUES ('svc甲', 'a'), ('svc乙', 'b')");
		Set<String> names = new HashSet<>();
		// The Page passed in is also written to: the search sets its page total. Three pages of
		// size 1 must give three different names.
		for (int p = 1; p <= 3; p++) {
			Page page = new Page();
			page.setPageSize(1);
			page.setCurrentPage(p);
			Map<String, Object> map = search.findCommunityByFy(page, "svc");
			assertEquals("success", map.get("title"));
			assertEquals(3, page.getTotlePage());
			names.add(((List<Community>) map.get("comms")).get(0).getCommunityName());
		}
		assertEquals(3, names.size());

		user("svfather", 1, 1, null, 1);
		user("svson1", 0, 1, "svfather", 1);
		user("svson2", 0, 1, "svfather", 1);
		// Three role-3 shop accounts linked to 901; svshopc is inactive.
		user("svshopa", 3, 1, null, null);
		user("svshopb", 3, 1, null, null);
		user("svshopc", 3, 0, null, null);
		jdbc.update("INSERT INTO community_shop (Communityid, username) VALUES (901, 'svshopa'), (901, 'svshopb'), (901, 'svshopc')");

		login("svfather", "123456");
		// An owner may not list community users, and may list only its own residents.
		assertEquals("对不起，您没有该权限", search.findCommUserByFy(null, new SearchUserBean(), new Page()).get("title"));
		assertEquals(2, ((List<?>) search.findResidentsByOwners("svfather").get("users")).size());
		assertEquals("对不起，您没有该权限", search.findResidentsByOwners("admin").get("title"));
		Page page = new Page();
		page.setPageSize(1);
		// The shops query counts only the two active shops, so there are 2 pages of size 1. The
		// DAO count below counts all three links.
		Map<String, Object> map = search.findShopByMe(901, page);
		assertEquals(2, page.getTotlePage());
		assertEquals(1, ((List<CommunityShop>) map.get("shops")).size());
		page.setCurrentPage(2);
		// The two active shops come in no fixed order, so the second page may hold either.
		String second = ((List<CommunityShop>) search.findShopByMe(901, page).get("shops")).get(0).getUserinfo().getUsername();
		assertTrue(second.equals("svshopa") || second.equals("svshopb"));
		CommunityShopDao shopDao = bean("communityShopDao");
		assertEquals(3, shopDao.findCountShopByCommunityId(901));

		login("admin", "admin");
		SearchUserBean bean = new SearchUserBean();
		bean.setCommunityId(901);
		Userroles resident = new Userroles();
		resident.setRolesId(0);
		bean.setUserroles(resident);
		page = new Page();
		page.setPageSize(1);
		// Admin lists 901's role-0 users, svson1 and svson2, giving 2 pages of size 1.
		map = search.findCommUserByFy(null, bean, page);
		assertEquals(2, page.getTotlePage());
		assertEquals(1, ((List<?>) map.get("users")).size());
		// the total counts the same exact name as the list
		user("svson10", 0, 1, null, 1);
		bean.setUsername("svson1");
		page = new Page();
		page.setPageSize(1);
		assertEquals(1, ((List<?>) search.findCommUserByFy(null, bean, page).get("users")).size());
		assertEquals(1, page.getTotlePage());
		page = new Page();
		// With the default page size the name search finds the two active shops.
		map = search.findShopByFy("svshop", page, 1);
		assertEquals(2, ((List<?>) map.get("shops")).size());
		// A page size of 0 is refused with an error message.
		page.setPageSize(0);
		assertEquals("对不起，您输入的信息有误：", search.findShopByFy("svshop", page, 1).get("title"));
		// Admin may also list any owner's residents.
		assertEquals(2, ((List<?>) search.findResidentsByOwners("svfather").get("users")).size());
	}

	private Userinfo shop(String username) {
		Userinfo shop = new Userinfo();
		shop.setUsername(username);
		shop.setPassword("abc123");
		shop.setRealName("张三");
		// A 15-digit id card; the email and channel are empty strings rather than null.
		shop.setIdcard("110101199001011");
		shop.setPhone("13800000000");
		shop.setEmail("");
		shop.setMicrocChannel("");
		shop.setNickname("小店");
		shop.setTrem(12);
		return shop;
	}

	@Test
	public void registerShopForCommunities() throws Exception {
		login("admin", "admin");
		RegisterService service = bean("registerService");
		// One active role-3 user, with one community_shop row for each community id given.
		assertTrue(service.registerUser(shop("svshop1"), new int[] {1, 901}).getResult());
		assertEquals(3, value("SELECT userroles FROM userinfo WHERE username = 'svshop1' AND state = 1"));
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM community_shop WHERE username = 'svshop1'", Integer.class).intValue());
		// A taken username is refused, and so is an array repeating a community id.
		assertEquals("对不起该用户名已存在", service.registerUser(shop("svshop1"), new int[] {1}).getResponseValue());
		assertEquals("对不起，您输入的信息有误", service.registerUser(shop("svshop2"), new int[] {1, 1}).getResponseValue());
		Userinfo badId = shop("svshop3");
		badId.setIdcard("123");
		// A 3-digit id card fails, while an 18-character card ending in X passes.
		assertFalse(service.registerUser(badId, new int[] {1}).getResult());
		Userinfo id18 = shop("svshop5");
		id18.setIdcard("11010119900101123X");
		assertTrue(service.registerUser(id18, new int[] {1}).getResult());

		// only an admin may register a shop
		login("svshop1", "abc123");
		BaseResponse refused = service.registerUser(shop("svshop4"), new int[] {1});
		// A non-admin gets a response whose result is neither true nor false, and no row is
		// written.
		assertNull(refused.getResult());
		assertNull(value("SELECT username FROM userinfo WHERE username = 'svshop4'"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void cameraAndWifiLogsOfAUser() throws Exception {
		user("svlogf", 1, 1, null, 1);
		user("svlogs", 0, 1, "svlogf", 1);
		user("svstranger", 1, 1, null, 2);
		// Two camera-log rows and one wifi-log row for svlogs.
		jdbc.update("INSERT INTO userbslog (username, `date`) VALUES ('svlogs', '2024-01-01'), ('svlogs', '2024-02-01')");
		jdbc.update("INSERT INTO userwifilog (username, logdate) VALUES ('svlogs', '2024-03-01')");
		// another user's name that holds "svlogs" adds no pages to svlogs
		user("svlogsx", 0, 1, "svlogf", 1);
		for (int i = 0; i < 30; i++) {
			jdbc.update("INSERT INTO userbslog (username, `date`) VALUES ('svlogsx', '2024-01-01')");
			jdbc.update("INSERT INTO userwifilog (username, logdate) VALUES ('svlogsx', '2024-01-01')");
		}
		FindLogService service = bean("findLogService");

		login("admin", "admin");
		List<Object> bs = (List<Object>) service.getBsLogFirst("svlogs").getResponseValue();
		assertEquals(2, bs.size());
		// Two rows fit in one page, so page_bs is 1; svlogsx's 30 rows are not counted, so the
		// match is on the exact name.
		assertEquals(1, request.getSession().getAttribute("page_bs"));

		// an owner sees the logs of the residents under it
		login("svlogf", "123456");
		// The wifi page count is stored in the session as page_wifi.
		assertEquals(1, ((List<Object>) service.getWifiLogFirst("svlogs").getResponseValue()).size());
		assertEquals(1, request.getSession().getAttribute("page_wifi"));

		login("svstranger", "123456");
		// An owner of another building is refused both logs.
		assertEquals("对不起，您没有该权限", service.getBsLogFirst("svlogs").getResponseValue());
		assertEquals("对不起，您没有该权限", service.getWifiLogFirst("svlogs").getResponseValue());
	}

	@Test
	public void idCardCommunityIdAndBulkDataChecks() {
		ValidationHelper helper = ValidationHelper.getValidationHelper();
		// validationIdCard takes 18 characters ending in X and refuses 19, while REGEX_CARD alone
		// accepts 18 digits.
		assertTrue(helper.validationIdCard("11010119900101123X"));
		assertTrue("110101199001011234".matches(BaseBean.REGEX_CARD));
		assertFalse(helper.validationIdCard("1101011990010112345"));
		// Community id 20 is valid and 0 is not.
		assertTrue(helper.validationCommunityId(20));
		assertFalse(helper.validationCommunityId(0));
		Integer[] one = {1};
		// A zero in any one count array fails the bulk check.
		assertFalse(new DataValidation().addUsersDataValidation(one, new Integer[] {0}, one, one, one, 901, ""));
		assertTrue(new DataValidation().addUsersDataValidation(one, one, one, one, one, 901, ""));
	}
}
