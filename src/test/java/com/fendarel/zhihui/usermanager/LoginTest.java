/*
 * Checks the login action: an admin logs in and out, a wrong or empty password is refused with
 * status "300", and an expired account is refused. The expired case inserts its own user with a
 * past expirationTime and then reads that user's state back with jdbc.
 */
package com.fendarel.zhihui.usermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.fendarel.zhihui.ActionTestBase;
import com.fendarel.zhihui.usermanager.actions.LoginAction;

import net.sf.json.JSONObject;

public class LoginTest extends ActionTestBase<LoginAction> {

	@Test
	public void adminLogsInAndOut() throws Exception {
		JSONObject json = runJson("/login.action", "username", "admin", "password", "admin");
		// "200" is the status of a successful login, which also stores the user in the session.
		assertEquals("200", json.getString("statusCode"));
		assertNotNull(request.getSession().getAttribute("userinfo"));

		run("/loginOut.action");
		// Logging out ends the session, so no session exists afterwards.
		assertNull(request.getSession(false));
	}

	@Test
	public void wrongPasswordAndEmptyFieldAreRefused() throws Exception {
		JSONObject json = runJson("/login.action", "username", "admin", "password", "wrong");
		assertEquals("300", json.getString("statusCode"));
		assertEquals("用户名或密码错误", json.getString("message"));
		json = runJson("/login.action", "username", "admin", "password", "");
		assertEquals("请输入用户名或密码", json.getString("message"));
		// A refused login leaves no user in the session.
		assertNull(request.getSession().getAttribute("userinfo"));
	}

	@Test
	public void expiredAccountIsRefused() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(applicationContext.getBean(DataSource.class));
		// Removes any row from an earlier run so that the insert does not clash.
		jdbc.update("DELETE FROM userinfo WHERE username = 'expired1'");
		// An active account (state 1) whose expirationTime has passed.
		jdbc.update("INSERT INTO userinfo (username, password, state, userroles, communityId, expirationTime)"
				+ " VALUES ('expired1', '123456', 1, 2, 1, '2020-01-01')");
		JSONObject json = runJson("/login.action", "username", "expired1", "password", "123456");
		assertEquals("300", json.getString("statusCode"));
		assertEquals("对不起该账号已过期", json.getString("message"));
		// The refused login also sets the account's state to 2.
		assertEquals(Integer.valueOf(2), jdbc.queryForObject("SELECT state FROM userinfo WHERE username = 'expired1'", Integer.class));
	}
}
