/*
 * Reads menu ("space") records through MenuDao and adds follower totals from AppconnectionDao and
 * follow flags from MenuCollection records. All five DAOs are injected through setters, and the
 * fields stay null until then. Most methods catch DAO exceptions, print them, and return a default
 * (an empty list, null, 0 or a boolean) instead of throwing. getMenu and getMenuByFatherId apply
 * the same filter on icon URLs. attention and isattention both rely on the count from
 * menuDao.isthere.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.aerritory.dao.AerritoryDao;
import com.fendarel.zhihui.aerritory.entity.MenuCollection;
import com.fendarel.zhihui.app.bean.AppMenu;
import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.dao.AppconnectionDao;
import com.fendarel.zhihui.app.dao.FatherMenuDao;
import com.fendarel.zhihui.app.dao.MenuDao;
import com.fendarel.zhihui.app.dao.NoticeDao;
import com.fendarel.zhihui.app.service.AppGetMenu;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AppGetMenuImpl implements AppGetMenu {

	private NoticeDao noticeDao;
	private MenuDao menuDao;
	private FatherMenuDao fatherMenuDao;
	private AerritoryDao aerritorydao;
	private AppconnectionDao appconnectiondao;

	public AppconnectionDao getAppconnectiondao() {
		return appconnectiondao;
	}

	public void setAppconnectiondao(AppconnectionDao appconnectiondao) {
		this.appconnectiondao = appconnectiondao;
	}

	public AerritoryDao getAerritorydao() {
		return aerritorydao;
	}

	public void setAerritorydao(AerritoryDao aerritorydao) {
		this.aerritorydao = aerritorydao;
	}

	public NoticeDao getNoticeDao() {
		return noticeDao;
	}

	public void setNoticeDao(NoticeDao noticeDao) {
		this.noticeDao = noticeDao;
	}

	@Override
	public List<AppMenu> getMenu() {
		// Starts empty, so a failing DAO call still yields an empty list rather than null.
		List<AppMenu> appMenus = new ArrayList<AppMenu>();
		try {
			appMenus.addAll(menuDao.getAppMenu());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Entries to drop are gathered first and removed after the loop, because removing from
		// appMenus inside the for-each would throw ConcurrentModificationException.
		Collection<AppMenu> temp = new ArrayList<AppMenu>();
		for (AppMenu am : appMenus) {
			// An entry is dropped when its icon URL is null or an empty string, and a URL made
			// only of spaces is kept; for example, a null URL, an empty URL and "a.png" leave only
			// the third entry.
			if (am.getIconURL() == null)
				temp.add(am);
			else if (am.getIconURL().equals(""))
				temp.add(am);
		}
		appMenus.removeAll(temp);
		return appMenus;
	}

	public MenuDao getMenuDao() {
		return menuDao;
	}

	public void setMenuDao(MenuDao menuDao) {
		this.menuDao = menuDao;
	}

	public FatherMenuDao getFatherMenuDao() {
		return fatherMenuDao;
	}

	public void setFatherMenuDao(FatherMenuDao fatherMenuDao) {
		this.fatherMenuDao = fatherMenuDao;
	}

	@Override
	public List<AppMenu> getMenuByFatherId(int id) {
		// Same fetch-then-filter as getMenu, but the DAO query is restricted to the given id.
		List<AppMenu> appMenus = new ArrayList<AppMenu>();
		try {
			appMenus.addAll(menuDao.getAppMenuById(id));
		} catch (Exception e) {
			e.printStackTrace();
		}
		Collection<AppMenu> temp = new ArrayList<AppMenu>();
		for (AppMenu am : appMenus) {
			if (am.getIconURL() == null)
				temp.add(am);
			else if (am.getIconURL().equals(""))
				temp.add(am);
		}
		appMenus.removeAll(temp);
		return appMenus;
	}

	@Override
	public AppMenu getSpace(String username) {
		// Stays null when the user has no space or the lookup throws, so callers must check for
		// null.
		AppMenu appMenu = null;
		try {
			appMenu = menuDao.getSpacebyusername(username);
			if (appMenu != null) {
				// The attention total is looked up by the space's id; if this call throws, the
				// space is still returned, just without the total.
				appMenu.setAttentionsum(appconnectiondao
						.sumattentionbyusername(appMenu.getId()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return appMenu;

	}

	@Override
	public boolean attention(int menuid, String username) {
		// True both when a new follow record is written and when one already exists; only an
		// exception gives false.
		boolean blag = true;
		try {
			MenuCollection mc = new MenuCollection();
			Menu menu = new Menu();
			int count = menuDao.isthere(menuid, username);
			// A count of exactly 1 means already followed, so nothing is written; any other count,
			// including 0, saves a new record.
			if (count != 1) {
				menu = menuDao.getMenubyid(menuid);
				mc.setUsername(username);
				mc.setMenu(menu);
				menuDao.attention(mc);
			}
		} catch (Exception e) {
			blag = false;
			e.printStackTrace();
		}
		return blag;
	}

	@Override
	public int menuidbyusername(String username) {
		// 0 is returned both when no space is found and when the lookup throws, so callers get the
		// same value in both cases.
		int menuid = 0;
		try {
			Menu menu = menuDao.menuidbyusername(username);
			if (menu != null) {
				menuid = menu.getMenuId();
			} else {
				menuid = 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return menuid;
	}

	@Override
	public AppMenu getmenubynoticeid(int noticeid) {
		// Replaced by the lookup result; the fresh AppMenu is returned only if that lookup throws.
		AppMenu appMenu = new AppMenu();
		try {
			appMenu = noticeDao.getNoticeid(noticeid);
			// There is no null check before counting; any exception here is caught and the value
			// from the lookup is still returned.
			appMenu.setAttentionsum(appconnectiondao
					.sumattentionbyusername(appMenu.getId()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return appMenu;
	}

	@Override
	public AppMenu getSpacebyspaceid(int menuid) {
		// No attention total or follow flag is attached here, unlike getSpace.
		AppMenu appMenu = new AppMenu();
		try {
			appMenu = menuDao.getSpacebyspaceid(menuid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return appMenu;
	}

	@Override
	public AppMenu getSpacebyname(List<MenuCollection> mc, String username) {
		AppMenu appMenu = null;
		try {
			appMenu = menuDao.getSpacebyusername(username);
			if (appMenu != null) {
				// The attention flag is set to 1 when any given collection record refers to this
				// space's id; for example, records for menus 3 and 7 mark space 7 but leave space
				// 5 at its default.
				for (MenuCollection m : mc) {
					if (m.getMenu().getMenuId() == appMenu.getId()) {
						appMenu.setAttention(1);
					}
				}
				appMenu.setAttentionsum(appconnectiondao
						.sumattentionbyusername(appMenu.getId()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return appMenu;
	}

	@Override
	public List<MenuCollection> listmenubyattention(String sname) {
		// No try block, so DAO failures reach the caller.
		return aerritorydao.listmenucollection(sname);
	}

	@Override
	public boolean isattention(int menuid, String username) {
		// Starts true, so a failing count query reports the user as following; only a count below
		// 1 gives false.
		boolean bl = true;
		try {
			if (menuDao.isthere(menuid, username) < 1) {
				bl = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bl;
	}

	@Override
	public List<Menu> listmenubycommunity(int community) {
		return null;
	}

}
