/*
 * Exercises user spaces, the menu rows owned by appA and appB: creating them, following one,
 * looking them up several ways and ranking them by degree. The steps build on each other, since
 * the follow, the published notice and the degrees all refer to the menu ids a and b read at the
 * start.
 */
package com.fendarel.zhihui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.fendarel.zhihui.aerritory.entity.MenuCollection;
import com.fendarel.zhihui.app.bean.AppMenu;
import com.fendarel.zhihui.app.service.AppAddMenu;
import com.fendarel.zhihui.app.service.AppGetMenu;
import com.fendarel.zhihui.app.service.AppMenuList;
import com.fendarel.zhihui.app.service.AppUpdDegree;
import com.fendarel.zhihui.app.service.Appnoticelistbyconnection;

public class AppSpaceTest extends AppTestBase {

	@Test
	public void spacesAreMadeFollowedListedAndRanked() {
		AppAddMenu add = bean("sordMenus");
		AppGetMenu menus = bean("getMenus");
		assertTrue(add.saveorupdateSpace("a.png", "appA", "Alice's"));
		// A second save for the same user updates the existing row, so the url asserted below is
		// a2.png.
		assertTrue(add.saveorupdateSpace("a2.png", "appA", "ignored"));
		assertTrue(add.addmenu("appB", "Bob's"));
		int a = menus.menuidbyusername("appA");
		int b = menus.menuidbyusername("appB");
		// An unknown user has no menu and the lookup gives 0.
		assertEquals(0, menus.menuidbyusername("nobody"));
		assertEquals("a2.png", jdbc.queryForObject("SELECT url FROM menu WHERE menuId = ?", String.class, a));
		// addmenu puts a new space under father menu 4.
		assertEquals(4, num("SELECT fathermenu FROM menu WHERE menuId = ?", b));

		// a space without an icon is left out of the menus of its father menu
		List<AppMenu> spaces = menus.getMenuByFatherId(4);
		// a has an icon and b does not, so only a is listed.
		assertTrue(has(spaces, a) && !has(spaces, b));

		// following a space twice makes one row
		assertFalse(menus.isattention(a, "appB"));
		assertTrue(menus.attention(a, "appB"));
		assertTrue(menus.attention(a, "appB"));
		assertTrue(menus.isattention(a, "appB"));
		List<MenuCollection> followed = menus.listmenubyattention("appB");
		assertEquals(1, followed.size());
		assertEquals(Integer.valueOf(1), menus.getSpace("appA").getAttentionsum());
		assertNull(menus.getSpace("nobody"));
		// Attention is 1 only for a space whose owner is in the followed list; appB follows only
		// appA's space, so its own gives 0.
		assertEquals(1, menus.getSpacebyname(followed, "appA").getAttention());
		assertEquals(0, menus.getSpacebyname(followed, "appB").getAttention());
		assertEquals("Bob's", menus.getSpacebyspaceid(b).getName());
		int notice = publish("appA", a, 10, "in my space");
		assertEquals(a, menus.getmenubynoticeid(notice).getId());
		// Called with the menu id a, it counts the single follower row left by the two follow
		// calls.
		assertEquals(Integer.valueOf(1), this.<Appnoticelistbyconnection>bean("appconnectionservice").sumattentionbyusername(a));

		// degrees add up; the space list goes by degree and marks the ones the user follows
		AppUpdDegree degree = bean("upddegree");
		// Degrees accumulate: 100000 plus 5 gives 100005 for a, against 99999 for b.
		assertTrue(degree.upddegree("appA", 100000));
		assertTrue(degree.upddegree("appA", 5));
		assertTrue(degree.upddegree("appB", 99999));
		// No menu belongs to nobody, so nothing is updated.
		assertFalse(degree.upddegree("nobody", 1));
		assertEquals(100005, num("SELECT degree FROM menu WHERE menuId = ?", a));
		// Page 1 for appB must begin with a, then b, so no other space may hold a degree above
		// 99999; appB follows a, marked 1, and not b, marked 0.
		List<AppMenu> ranked = this.<AppMenuList>bean("menuList").spaceList(1, "appB");
		assertEquals(a, ranked.get(0).getId());
		assertEquals(1, ranked.get(0).getAttention());
		assertEquals(b, ranked.get(1).getId());
		assertEquals(0, ranked.get(1).getAttention());
	}

	/**
	 * Linear scan for a menu with the given id.
	 */
	private static boolean has(List<AppMenu> menus, int id) {
		for (AppMenu m : menus) {
			if (m.getId() == id) {
				return true;
			}
		}
		return false;
	}
}
