/*
 * Operations the action calls on notice types: the three mutators report success as a boolean,
 * while List_Rec, List_Res and typeRec return entities for display.
 */
package com.fendarel.zhihui.noticetype.service;

import com.fendarel.zhihui.app.bean.Noticetype;

import java.util.List;

public interface NoticetypeService {
	public  List<Noticetype> List_Rec();
	public  Noticetype typeRec(Integer noticeTypeId);
	public boolean AddNoticetype(String noticeTypeName, String imgurl,String linkurl,Integer tag,Integer weight);
	public boolean DelNoticetype(Integer noticeTypeId);
	public boolean UpdNoticetype(Integer noticeTypeId,String noticeTypeName, String imgurl,String linkurl,Integer tag,Integer weight);
	public List<Noticetype> List_Res();
}
