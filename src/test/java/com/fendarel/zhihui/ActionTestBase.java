/*
 * Base for action tests. Spring loads applicationContext.xml, and run pushes a request URI through
 * Struts while setting up each request by hand. Subclasses call run or runJson and check the
 * reply.
 */
package com.fendarel.zhihui;

import java.net.URL;

import org.apache.struts2.ServletActionContext;
import org.apache.struts2.StrutsSpringJUnit4TestCase;
import org.hibernate.FlushMode;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.runner.RunWith;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.orm.hibernate4.SessionHolder;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.support.TransactionSynchronizationManager;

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
	 * kept. Each run starts from a fresh value stack and has its own bound Hibernate session, as a
	 * new HTTP request has through web.xml's OpenSessionInViewFilter; the classpath root that the
	 * code reads templates from and writes pages under is the main classes, WEB-INF/classes in the
	 * web app.
	 */
	protected String run(String uri, String... params) throws Exception {
		// Removing the stored value stack and the ActionContext makes executeAction build new
		// ones, so the previous run's action and values do not leak into this run.
		request.removeAttribute(ServletActionContext.STRUTS_VALUESTACK_KEY);
		ActionContext.setContext(null);
		// Reads name and value pairs; a last name with no value is skipped, so ("a", "1", "b")
		// sets only a.
		for (int i = 0; i + 1 < params.length; i += 2) {
			request.setParameter(params[i], params[i + 1]);
		}
		response = new MockHttpServletResponse();
		SessionFactory sf = applicationContext.getBean(SessionFactory.class);
		Session session = sf.openSession();
		// MANUAL is the flush mode OpenSessionInViewFilter uses, so Hibernate does not flush on
		// its own.
		session.setFlushMode(FlushMode.MANUAL);
		// Binding the session under the SessionFactory makes DAO calls to getCurrentSession return
		// this session.
		TransactionSynchronizationManager.bindResource(sf, new SessionHolder(session));
		final ClassLoader loader = Thread.currentThread().getContextClassLoader();
		final URL classes = BaseResponse.class.getProtectionDomain().getCodeSource().getLocation();
		Thread.currentThread().setContextClassLoader(new ClassLoader(loader) {
			@Override
			public URL getResource(String name) {
				// Only the empty name is redirected, to the main classes location; every other
				// lookup goes to the parent loader unchanged.
				return name.isEmpty() ? classes : super.getResource(name);
			}
		});
		try {
			return executeAction(uri);
		} finally {
			// The loader is restored and the session unbound before it is closed, so nothing from
			// this run stays on the thread.
			Thread.currentThread().setContextClassLoader(loader);
			TransactionSynchronizationManager.unbindResource(sf);
			session.close();
			request.removeAllParameters();
		}
	}

	protected JSONObject runJson(String uri, String... params) throws Exception {
		// Throws if the action wrote anything that is not a JSON object.
		return JSONObject.fromObject(run(uri, params));
	}

	/** Logs in as the seeded admin (data.sql). */
	protected void loginAdmin() throws Exception {
		run("/login.action", "username", "admin", "password", "admin");
	}
}
