/*
 * Builds a Notice of type 8 under whatever menu id the caller passes, via ShopNoticeFactory. It
 * ignores the date argument, stamps the current time and stores indexPage. Phone, description,
 * description title and score are set only when each is non-blank after trimming. The thumbnail
 * and images are cut from key=value text as in the other notice builders.
 */
package com.fendarel.zhihui.notice.factoryproduct.impl;

import com.fendarel.zhihui.app.bean.Image;
import com.fendarel.zhihui.app.bean.Imagetype;
import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.notice.factoryproduct.NoticeProduct;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class ShopNotice implements NoticeProduct{

	@Override
	public Notice newNotice(String imageUrls, Userinfo user,  //imageurls是传过来的img的url地址
			String title, String content, String date,
			String telNum, String sorceContent, String titleContent,
			String score, int menuId, String indexPage, String thumbImg) {
		Notice notice = new Notice();
		notice.setNoticeTitle(title);
		notice.setContent(content);
		notice.setClickNum(0);
		notice.setIsFocusOn(0);
		notice.setRoplyNum(0);
		notice.setCollectNum(0);
		notice.setIsMultipleChoice(false);
		notice.setIsTop(false);
		notice.setPublished(new Date());   //设置为当前时间
		notice.setIndexpage(indexPage);
		/** 设置贴主 */
		Userinfo userinfo = new Userinfo();
		// Only the username is carried over into a new Userinfo.
		userinfo.setUsername(user.getUsername());
		notice.setUserinfo(userinfo);

		/** 设置菜单 */
		Menu menu = new Menu();
		// menuId is used exactly as the caller passes it, unlike the fixed menus of the other
		// builders.
		menu.setMenuId(menuId);
		notice.setMenu(menu);

		/** 设置主贴为8 */
		notice.setNoticetype(8);

		/** 添加电话 */
		if(telNum != null && !telNum.trim().equals("")) {
			notice.setPhone(telNum);
		}

		/** 添加描述内容 */
		if(sorceContent != null && !sorceContent.trim().equals("")) {
			notice.setSorceContent(sorceContent);
		}

		/** 设置描述title */
		if(titleContent != null && !titleContent.trim().equals("")) {
			notice.setTitleContent(titleContent);
		}

		/** 设置积分*/
		if(score != null && !score.trim().equals("")) {
			// The blank check trims but parsing does not, so "12" gives 12 while " 12" or "abc"
			// throws NumberFormatException.
			notice.setSorce(Integer.parseInt(score));
		}

		/** 设置缩略图 */
		if(thumbImg != null &&!thumbImg.equals("")) {
			// Keeps the text between the first '=' and the following ','; "t=a.jpg,x" gives
			// "a.jpg". Input with no '=' or no ',' throws.
			String str = thumbImg.split("=")[1];
			String thumb = str.substring(0, str.indexOf(","));
			notice.setThumbimg(thumb);
		}

		/** 将图片链接转换为url图片 */
		if(imageUrls != null && !imageUrls.equals("")) {    //判断是否有图片输入
			Set<Image> images = new HashSet<Image>();
			// Pieces equal to "}" and values equal to "cancel" are skipped; "a=u1,b=cancel,}"
			// gives one image, u1.
			String[] str = imageUrls.split(",");
			for (int i = 0; i < str.length; i++) {
				if(!str[i].equals("}")){
					String url = str[i].substring(str[i].indexOf("=")+1);  //图片的url
					if(!url.equals("cancel")) {     //如果不取消添加图片
						Image image = new Image();
						Imagetype imagetype = new Imagetype();
						imagetype.setImageTypeId(Imagetype.PHOTO);
						image.setImagetype(imagetype);
						image.setUrl(url);
						images.add(image);
						image.setNotice(notice);
					}
				}
			}
			notice.setImages(images);
			return notice;
		}
		return notice;
	}

}
