/*
 * Before each test, gives subclasses a JdbcTemplate on the context's DataSource for direct row
 * setup and logs in as admin.
 */
package com.fendarel.zhihui.userrecord;

import javax.sql.DataSource;

import org.junit.Before;
import org.springframework.jdbc.core.JdbcTemplate;

import com.fendarel.zhihui.ActionTestBase;

/**
 * Logs in first.
 */
public abstract class RecordTestBase extends ActionTestBase<Object> {
	protected JdbcTemplate jdbc;

	@Before
	public void login() throws Exception {
		jdbc = new JdbcTemplate(applicationContext.getBean(DataSource.class));
		loginAdmin();
	}
}
