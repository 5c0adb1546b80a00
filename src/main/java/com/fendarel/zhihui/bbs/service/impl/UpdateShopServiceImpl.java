/*
 * Updates one notice (shop) record and its links to communities in a single call. It loads the
 * notice by id and then, in order, adds new community links from comid_distant, deletes the links
 * listed in removeShopCommunity, and changes the distant of existing links from updateOldDistant.
 * Last, it copies the form fields onto the loaded notice and saves it. Only NumberFormatException
 * is caught, turning the result into false; by then any link calls made before the failing parse
 * have already been sent to the DAO, and the notice itself is not saved.
 */
package com.fendarel.zhihui.bbs.service.impl;

import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.dao.NoticeDao;
import com.fendarel.zhihui.bbs.service.UpdateShopService;
import com.fendarel.zhihui.usermanager.dao.AddNoticeCommunityDao;

public class UpdateShopServiceImpl implements UpdateShopService {

	private AddNoticeCommunityDao addNoticeCommunityDao;
	private NoticeDao noticeDao;
	public NoticeDao getNoticeDao() {
		return noticeDao;
	}
	public void setNoticeDao(NoticeDao noticeDao) {
		this.noticeDao = noticeDao;
	}
	public AddNoticeCommunityDao getAddNoticeCommunityDao() {
		return addNoticeCommunityDao;
	}
	public void setAddNoticeCommunityDao(AddNoticeCommunityDao addNoticeCommunityDao) {
		this.addNoticeCommunityDao = addNoticeCommunityDao;
	}
	@Override
	public boolean updateShop(int noticeId, String noticeTitle,
			String noticeContent, String score, String phone, String indexPage,
			int menuId, String sorceContent, String titleContent,String updateOldDistant,String removeShopCommunity,String comid_distant) {
		System.out.println("updateOldDistant: "+updateOldDistant);
		System.out.println("removeShopCommunity:　"+removeShopCommunity);
		System.out.println("comid_distant:　"+comid_distant);
		boolean result = true;
		// The notice is loaded before any link changes because addShopCommunity takes the notice
		// object, and the same object is later edited and saved.
		Notice notice =noticeDao.findById(noticeId);
		try {
			//-------------- 修改shop_community表之添加新的被外部引用(数据库中没有的对应关系) ---------------
			if(comid_distant!=null&&!comid_distant.equals("")){ // 格式 {社区id=distant,...}，值为remove的跳过
				// Expected form is one leading character, then entries, then "}". For example,
				// "{12=500,15=remove}" gives "12=500,15=remove": community 12 is linked with
				// distant "500", and 15 is skipped. With no "}", indexOf is -1 and substring
				// throws StringIndexOutOfBoundsException, which this catch does not handle.
				String str= comid_distant.substring(1, comid_distant.indexOf("}"));
				String[] d_c=str.split(",");
				for (int i = 0; i < d_c.length; i++) {
					// An entry without "=" fails at [1] with ArrayIndexOutOfBoundsException, which
					// is not caught. A non-numeric id before "=" throws NumberFormatException,
					// which makes the result false.
					if(!d_c[i].split("=")[1].equals("remove")){
						addNoticeCommunityDao.addShopCommunity(notice, d_c[i].split("=")[1], Integer.parseInt(d_c[i].split("=")[0]));
					}
				}
			}
			//-------------- 修改shop_community表之删除旧的被外部引用 ---------------
			if(removeShopCommunity!=null&&!removeShopCommunity.equals("")){
				// Plain comma list of community ids. For example, "3,7" deletes this notice's
				// links to communities 3 and 7.
				String[] communityIds = removeShopCommunity.split(",");
				for(int i=0;i<communityIds.length;i++){
					addNoticeCommunityDao.delShopCommunity(noticeId,Integer.parseInt(communityIds[i]));
				}
			}
			//-------------- 修改shop_community表之修改旧的被外部引用的distant ---------------
			if(updateOldDistant!=null&&!updateOldDistant.equals("")){
				//shop_community表的修改 （只修改distant）
				String s=updateOldDistant.substring(1, updateOldDistant.indexOf("}"));
				// Same "{id=distant,...}" form as comid_distant. Only the distant of an existing
				// link is changed, and "remove" entries are left alone.
				String[] comid_oldDistant = s.split(",");
				for (int i = 0; i < comid_oldDistant.length; i++) {
					if(!comid_oldDistant[i].split("=")[1].equals("remove"))
						addNoticeCommunityDao.updateDistant(noticeId,comid_oldDistant[i].split("=")[1],Integer.parseInt(comid_oldDistant[i].split("=")[0]));
				}
			}

			//-------------- 修改shop表 ---------------
			Menu menu = new Menu();
			// Only the id is set, so the notice points at the menu by id alone.
			menu.setMenuId(menuId);
			//		<!------------------------ 头 -------------------------->
			notice.setNoticeTitle(noticeTitle);
			//		<!------------------------ 内容 -------------------------->
			notice.setContent(noticeContent);
			//		<!------------------------ 得分 -------------------------->
			if(score!=null&&!score.equals("")){
				// A null or empty score clears it to null. "85" stores 85, while "8.5" throws
				// NumberFormatException, so the result is false and the notice is not saved.
				notice.setSorce(Integer.parseInt(score));
			}else{
				notice.setSorce(null);
			}
			//		<!------------------------ 电话 -------------------------->
			notice.setPhone(phone);
			//		<!------------------------ 首页 -------------------------->
			notice.setIndexpage(indexPage);
			notice.setMenu(menu);
			notice.setSorceContent(sorceContent);
			notice.setTitleContent(titleContent);
			// Reached only when every earlier parse succeeded.
			noticeDao.update(notice);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			result =false;
		}
		return result;
	}

}
