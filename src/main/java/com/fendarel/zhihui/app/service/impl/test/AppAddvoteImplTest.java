/*
 * Builds the context once and fetches the appAddvote and appAddReply beans. It then adds one reply
 * through appAddReply, with fixed content, a fixed author name and the current time, and prints
 * whether the call succeeded.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.bean.AppReply;
import com.fendarel.zhihui.app.service.AppAddReply;
import com.fendarel.zhihui.app.service.AppAddvote;

import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AppAddvoteImplTest {
	private static AppAddvote appAddvote;
	private static AppAddReply appAddReply;

	@BeforeClass
	public static void load() {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		appAddvote = (AppAddvote) context.getBean("appAddvote");
		appAddReply = (AppAddReply) context.getBean("appAddReply");
	}

	@Test
	public void test() {
		AppReply reply = new AppReply();
		reply.setReplyContext("123");
		reply.setReplyName("testuser");
		// The time comes from the clock at run time, so each run passes a different reply time.
		reply.setReplyTime(new Date());
		// The reply and a fixed numeric argument go to addReply, and its boolean result is
		// printed.
		boolean bool = appAddReply.addReply(reply, 256);
		System.out.println(bool);
	}
}
