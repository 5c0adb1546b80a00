/*
 * Lists every Apptype, fetches one by id, and pages announcement thumbnails for a given type id.
 */
package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;
import com.fendarel.zhihui.app.bean.Apptype;

import java.util.List;

public interface AppnoticetypeDao  {

	public List<Apptype> noticetypelist();

	public Apptype noticetypebyid(int apptypeid);

	public List<AppAnnouncementThumbnail> noticelistbyid(int apptypeid,int pageNo);
}
