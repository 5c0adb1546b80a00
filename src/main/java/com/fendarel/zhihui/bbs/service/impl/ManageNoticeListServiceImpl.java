/*
 * Builds filtered, paged notice lists and the matching totals for a community, plus a notice-type
 * list and a second paged listing by type name. getNoticeList and getTotltCount share one filter
 * step: each non-blank flag among shop, emergentPhone, comittee, common and property adds menu ids
 * to a list. That list becomes an Object array, which goes to ManageNoticeListDao with the
 * username and isTOP strings. The shop and emergentPhone ids come from BBSMenuDao queries on the
 * parent menu; the other three flags add Menu constants. Both DAOs must be injected before use.
 */
package com.fendarel.zhihui.bbs.service.impl;

import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Noticetype;
import com.fendarel.zhihui.bbs.dao.BBSMenuDao;
import com.fendarel.zhihui.bbs.dao.ManageNoticeListDao;
import com.fendarel.zhihui.bbs.service.ManageNoticeListService;
import com.fendarel.zhihui.usermanager.entity.ManageNotice;
import com.fendarel.zhihui.usermanager.entity.Page;

import java.util.ArrayList;
import java.util.List;

public class ManageNoticeListServiceImpl implements ManageNoticeListService {
	private ManageNoticeListDao manageNoticeListDao;
	private BBSMenuDao BBSMenuDao;

	public ManageNoticeListDao getManageNoticeListDao() {
		return manageNoticeListDao;
	}

	public void setManageNoticeListDao(ManageNoticeListDao manageNoticeListDao) {
		this.manageNoticeListDao = manageNoticeListDao;
	}

	public BBSMenuDao getBBSMenuDao() {
		return BBSMenuDao;
	}

	public void setBBSMenuDao(BBSMenuDao bBSMenuDao) {
		BBSMenuDao = bBSMenuDao;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ManageNotice> getNoticeList(int communityId, Page page,
			String username, String comittee, String common, String property,
			String shop, String emergentPhone, String isTOP) {
		// Ids are added in the order of the checks below; with all five flags null or empty, the
		// array sent to the DAO is empty.
		List<Integer> menus = new ArrayList<Integer>();
		// 商铺信息
		if (shop != null && !shop.equals("")) {
			// Adds the id of every menu whose parent menu id is 1, as FindShop returns them for
			// this query text.
			List<Integer> shopIDs = BBSMenuDao
					.FindShop("select menuId from Menu where fathermenu.fatherMenuId = 1");
			for (int i = 0; i < shopIDs.size(); i++) {
				menus.add(shopIDs.get(i));
			}
		}
		// 紧急电话
		if (emergentPhone != null && !emergentPhone.equals("")) {
			List<Integer> emergentPhones = BBSMenuDao
					.FindShop("select menuId from Menu where fathermenu.fatherMenuId = 3");
			for (int i = 0; i < emergentPhones.size(); i++) {
				menus.add(emergentPhones.get(i));
			}
		}
		// 居委会信息
		if (comittee != null && !comittee.equals("")) {
			menus.add(Menu.YWHGG);
		}
		// 生活常识
		if (common != null && !common.equals("")) {
			menus.add(Menu.SQFW);
		}
		// 物业信息
		if (property != null && !property.equals("")) {
			menus.add(Menu.WYGG);
		}
		// For example, shop with child menu ids 4 and 5 plus comittee gives the array [4, 5,
		// Menu.YWHGG].
		Object[] types = new Object[menus.size()];
		for (int i = 0; i < menus.size(); i++) {
			types[i] = menus.get(i);
		}
		List<Notice> notices = manageNoticeListDao.getNoticeList(communityId,page, username, types, isTOP);
		List<ManageNotice> mNotices = new ArrayList<ManageNotice>();
		for (int i = 0; i < notices.size(); i++) {
			ManageNotice mnotice = new ManageNotice(notices.get(i));
			mNotices.add(mnotice);
		}
		return mNotices;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Integer getTotltCount(int communityId, String username,
			String comittee, String common, String property, String shop,
			String emergentPhone, String isTOP) {
		// Builds the same id list as getNoticeList; keep the two in step, or the totals will not
		// match the listed pages.
		List<Integer> menus = new ArrayList<Integer>();
		// 商铺信息
		if (shop != null && !shop.equals("")) {
			List<Integer> shopIDs = BBSMenuDao
					.FindShop("select menuId from Menu where fathermenu.fatherMenuId = 1");
			for (int i = 0; i < shopIDs.size(); i++) {
				menus.add(shopIDs.get(i));
			}
		}
		// 紧急电话
		if (emergentPhone != null && !emergentPhone.equals("")) {
			List<Integer> emergentPhones = BBSMenuDao
					.FindShop("select menuId from Menu where fathermenu.fatherMenuId = 3");
			for (int i = 0; i < emergentPhones.size(); i++) {
				menus.add(emergentPhones.get(i));
			}
		}
		// 居委会信息
		if (comittee != null && !comittee.equals("")) {
			menus.add(Menu.YWHGG);
		}
		// 生活常识
		if (common != null && !common.equals("")) {
			menus.add(Menu.SQFW);
		}
		// 物业信息
		if (property != null && !property.equals("")) {
			menus.add(Menu.WYGG);
		}
		Object[] types = new Object[menus.size()];
		for (int i = 0; i < menus.size(); i++) {
			types[i] = menus.get(i);
		}
		return manageNoticeListDao.getTotltCount(communityId, username, types,
				isTOP);
	}
	
    /* (non-Javadoc)
     * @see com.fendarel.zhihui.bbs.service.ManageNoticeListService#getnoticetype()
     */
    public List<Noticetype> getnoticetype(){
        return manageNoticeListDao.getnoticetype();
    }

	@Override
	public int getNoticeTotltCount(int id) {
		int count = 0;
		try {
			// Any exception is printed and 0 is returned, so a failure looks the same as a count
			// of zero.
			count = manageNoticeListDao.getNoticeTotltCount(id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return count;
	}

	@Override
	public List<Notice> getnoticelist(int pageIndex, int pageSize, int id,
			String username, String type, String noticetype, String statetime) {
		List<Notice> ls = null;
		try {
			// A non-empty type name is replaced by its type id, as text, before the query; if the
			// lookup throws, the stack trace is printed and null is returned rather than a list.
			if (!"".equals(noticetype)&&noticetype!=null) {
				noticetype = manageNoticeListDao.getNoticetype(noticetype).getNoticeTypeId().toString();
			}
			ls = manageNoticeListDao.getnoticelist(pageIndex, pageSize, id,
					username, type, noticetype, statetime);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ls;
	}

}
