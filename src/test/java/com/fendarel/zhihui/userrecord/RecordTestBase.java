package com.fendarel.zhihui.userrecord;

import javax.sql.DataSource;

import org.apache.struts2.ServletActionContext;
import com.opensymphony.xwork2.ActionContext;
import org.junit.Before;
import org.springframework.jdbc.core.JdbcTemplate;

import com.fendarel.zhihui.ActionTestBase;

/**
 * Logs in first. Each run() starts from a fresh value stack, as a new HTTP request does: else the
 * stack holds the earlier actions, the chain interceptor copies their properties into the new one
 * and findValueAfterExecute reads the first run's stack.
 */
public abstract class RecordTestBase extends ActionTestBase<Object> {
	protected JdbcTemplate jdbc;

	@Before
	public void login() throws Exception {
		jdbc = new JdbcTemplate(applicationContext.getBean(DataSource.class));
		loginAdmin();
	}

	@Override
	protected String run(String uri, String... params) throws Exception {
		request.removeAttribute(ServletActionContext.STRUTS_VALUESTACK_KEY);
		ActionContext.setContext(null);
		return super.run(uri, params);
	}
}
