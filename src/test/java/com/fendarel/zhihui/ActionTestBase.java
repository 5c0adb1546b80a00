package com.fendarel.zhihui;

import org.apache.struts2.ServletActionContext;
import org.apache.struts2.StrutsSpringJUnit4TestCase;
import org.junit.runner.RunWith;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.opensymphony.xwork2.ActionContext;

import net.sf.json.JSONObject;

/**
 * Runs actions through the real struts.xml and applicationContext.xml, on the test database.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:applicationContext.xml")
public abstract class ActionTestBase<T> extends StrutsSpringJUnit4TestCase<T> {

	/**
	 * Runs the action with the request's parameters and returns what it wrote, request and session
	 * kept. Each run starts from a fresh value stack, as a new HTTP request does.
	 */
	protected String run(String uri, String... params) throws Exception {
		request.removeAttribute(ServletActionContext.STRUTS_VALUESTACK_KEY);
		ActionContext.setContext(null);
		for (int i = 0; i + 1 < params.length; i += 2) {
			request.setParameter(params[i], params[i + 1]);
		}
		response = new MockHttpServletResponse();
		String out = executeAction(uri);
		request.removeAllParameters();
		return out;
	}

	protected JSONObject runJson(String uri, String... params) throws Exception {
		return JSONObject.fromObject(run(uri, params));
	}

	/** Logs in as the seeded admin (data.sql). */
	protected void loginAdmin() throws Exception {
		run("/login.action", "username", "admin", "password", "admin");
	}
}
