/*
 * Builds an AppNormalNotice by hand, with author, text, one image, menu, type, type name and
 * community. It submits the notice through the appNewNotice bean and prints the result.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.bean.AppNormalNotice;
import com.fendarel.zhihui.app.bean.Image;
import com.fendarel.zhihui.app.bean.Imagetype;
import com.fendarel.zhihui.app.service.AppNewNotice;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AppNewNoticeTest {
	private static AppNewNotice appNewNotice;

	@BeforeClass
	public static void load() {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		appNewNotice = (AppNewNotice) context.getBean("appNewNotice");
	}

	@Test
	public void test() {
		AppNormalNotice notice = new AppNormalNotice();
		notice.setAuthorname("testuser");
		notice.setContext("你好");
		List<Image> list = new ArrayList<>();
		// The image type is given only its id, and the Image pairs that type with a file name.
		Imagetype t = new Imagetype();
		t.setImageTypeId(1);
		Image image = new Image(t, "aa.gif");
		list.add(image);
		// The notice carries exactly one image here.
		notice.setImage(list);
		notice.setMenuId(16);
		notice.setName("新公告");
		notice.setTypeId(9);
		notice.setTypeName("照片");
		notice.setCommmnuityId(45);
		// newNotice receives the notice exactly as filled in above, and its return value is
		// printed.
		System.out.println(appNewNotice.newNotice(notice));
	}
}
