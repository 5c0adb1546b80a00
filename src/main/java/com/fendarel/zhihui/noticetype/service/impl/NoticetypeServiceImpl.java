/*
 * Service layer between the action and NoticetypeDao. It builds Noticetype entities from field
 * values and wraps the DAO calls in try/catch, so a failed mutation returns false and a failed
 * listing returns null instead of throwing. Caught exceptions are printed, not rethrown. An update
 * first reads the current row and then overwrites all five editable fields.
 */
package com.fendarel.zhihui.noticetype.service.impl;

import com.fendarel.zhihui.app.bean.Noticetype;
import com.fendarel.zhihui.noticetype.dao.NoticetypeDao;
import com.fendarel.zhihui.noticetype.service.NoticetypeService;

import java.util.List;

public class NoticetypeServiceImpl implements NoticetypeService{

	private NoticetypeDao noticetypedao;
	
	public NoticetypeDao getNoticetypedao() {
		return noticetypedao;
	}

	public void setNoticetypedao(NoticetypeDao noticetypedao) {
		this.noticetypedao = noticetypedao;
	}
	/*
	 * 添加新闻分类
	 * @see com.fendarel.zhihui.noticetype.service.NoticetypeService#AddNoticetype(java.lang.String, java.lang.String, java.lang.String, java.lang.Integer, java.lang.Integer)
	 */
	public boolean AddNoticetype(String noticeTypeName, String imgurl,String linkurl,Integer tag,Integer weight) {
		// Builds a new entity with no id, so save inserts a new row; any exception from save gives
		// false.
		boolean bl = true;
		
		Noticetype rec = new Noticetype();
		rec.setNoticeTypeName(noticeTypeName);;
		rec.setImgurl(imgurl);;
		rec.setLinkurl(linkurl);
		rec.setTag(tag);;
		rec.setWeight(weight);
		
		try {
			noticetypedao.save(rec);
		} catch (Exception e) {
			bl = false;
			e.printStackTrace();
		}
		
		return bl;
	}
	/*
	 * 删除新闻分类
	 * @see com.fendarel.zhihui.noticetype.service.NoticetypeService#DelNoticetype(java.lang.Integer)
	 */
	public boolean DelNoticetype(Integer noticeTypeId) {
		// Returns true even when no row has this id, because the DAO ignores the update count.
		boolean bl = true;
		
		try {
			noticetypedao.delete(noticeTypeId);
		} catch (Exception e) {
			bl = false;
			e.printStackTrace();
		}
		
		return bl;
	}
	/*
	 * 修改新闻分类
	 * @see com.fendarel.zhihui.noticetype.service.NoticetypeService#UpdNoticetype(java.lang.Integer, java.lang.String, java.lang.String, java.lang.String, java.lang.Integer, java.lang.Integer)
	 */
	public boolean UpdNoticetype(Integer noticeTypeId, String noticeTypeName,
			String imgurl,String linkurl,Integer tag,Integer weight) {
		boolean bl = true;
		// The lookup and setters are outside the try, so a missing id throws NullPointerException
		// instead of returning false. Every argument, including null ones, overwrites the stored
		// value.
		Noticetype rec = noticetypedao.Sel_typeRecbyid(noticeTypeId);
		rec.setNoticeTypeName(noticeTypeName);
		rec.setImgurl(imgurl);
		rec.setTag(tag);;
		rec.setWeight(weight);
		rec.setLinkurl(linkurl);
		try {
			noticetypedao.update(rec);
		} catch (Exception e) {
			bl = false;
			e.printStackTrace();
		}
		return bl;
	}
	/*
	 * 显示新闻分类
	 * @see com.fendarel.zhihui.noticetype.service.NoticetypeService#List_Rec()
	 */
	public List<Noticetype> List_Rec() {
		// Stays null when getAll throws, so callers must handle a null list.
		List<Noticetype> list = null;
		
		try {
			list =  noticetypedao.getAll();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return list;
	}
	/*
	 * 根据ID查询要修改的新闻分类
	 * @see com.fendarel.zhihui.noticetype.service.NoticetypeService#typeRec(java.lang.Integer)
	 */
	public Noticetype typeRec(Integer noticeTypeId) {
		// A missing id makes rec null, and the first getter call then throws NullPointerException.
		Noticetype rec = noticetypedao.Sel_typeRecbyid(noticeTypeId);
		rec.getNoticeTypeName();
		rec.getImgurl();
		rec.getLinkurl();
		return rec;
	}
	
	/*
	 * 显示功能图标
	 */
	public List<Noticetype> List_Res(){
		// Same null-on-failure rule as List_Rec, but over the id>9 filter in gettype.
		List<Noticetype> list = null;
		
		try {
			list =  noticetypedao.gettype();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return list;
	}
}
