/*
 * Loads the Spring context from applicationContext.xml once per class, takes the
 * "proportionservice" bean, and prints each UserRecord that its list() returns as a console line
 * of per-feature counts. Nothing is asserted, so the test passes whenever loading and listing do
 * not throw.
 */
package com.fendarel.zhihui.usermanager.service.impl.test;

import com.fendarel.zhihui.userrecord.service.Proportionservice;
import com.fendarel.zhihui.userrecord.service.impl.UserRecord;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ActivateAndDisableServiceImplTest {
	
	private static Proportionservice proportionservice;

	@BeforeClass
	public static void load(){
		ApplicationContext context =new ClassPathXmlApplicationContext("applicationContext.xml");
		proportionservice = (Proportionservice) context.getBean("proportionservice");
	}
	@Test
	public void testActivateOwners() {
		
		
		// The print calls keep every field of a record on one line and the closing println ends
		// it, giving one row per user.
		for (UserRecord u: proportionservice.list()) {
			System.out.print("用户："+u.getUsername()+"     ");
			System.out.print("登录数："+u.getLogincount()+"     ");
			System.out.print("wifi："+u.getWificount()+"   ");
			System.out.print("我要赚钱："+u.getMoneycount()+"   ");
			System.out.print("居家必备"+u.getHomecount()+"   ");
			System.out.print("积分商城："+u.getIntgeral()+"   ");
			System.out.print("邻里之间："+u.getNeigher()+"   ");
			System.out.println("小区活动："+u.getActivity()+"   ");
		}
		
	}

	@Test
	public void testRenewals() {
	}

	@Test
	public void testTransfer() {
	}

	@Test
	public void testDisabledCommunity() {
		
	}

	@Test
	public void testDisabledUser() {
		
	}

}
