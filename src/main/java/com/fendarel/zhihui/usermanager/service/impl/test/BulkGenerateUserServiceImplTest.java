/*
 * Builds one Building and asks the "BulkGenerateUserService" bean, loaded from
 * applicationContext.xml before any test runs, to generate users by room, then prints the returned
 * message and result flag.
 */
package com.fendarel.zhihui.usermanager.service.impl.test;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.entity.Building;
import com.fendarel.zhihui.usermanager.service.BulkGenerateUserService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class BulkGenerateUserServiceImplTest {
	
	private static BulkGenerateUserService bulkGenerateUserService;
	
	@BeforeClass
	public static void load(){
		ApplicationContext context=new ClassPathXmlApplicationContext("applicationContext.xml");
		bulkGenerateUserService =(BulkGenerateUserService) context.getBean("BulkGenerateUserService");
	}

	@Before
	public void setUp() throws Exception {
	}

	@Test
	public void testBulkGeneraterUser() {
		
		
		Building building=new Building();
		// Every Building field is set as a string, including the counts for floors, rooms and
		// family members.
		building.setBuildingNum("110");//楼栋号
		
		building.setUnit("5");
		
		building.setLayer("20");//楼层数
		
		building.setRoom("2");//房间数
		
		building.setPeople("2");//家庭成员数
		
		// The response is only printed and never asserted, so a false result still lets the test
		// pass.
		BaseResponse baseResponse = bulkGenerateUserService.addAUserByRoom(building, 5);
		System.out.println(baseResponse.getResponseValue());
		System.out.println(baseResponse.getResult());
		
	}

}
