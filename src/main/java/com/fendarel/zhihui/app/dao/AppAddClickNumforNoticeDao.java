/*
 * Types BaseDao to Notice and declares no methods of its own.
 */
package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.usermanager.dao.BaseDao;

public interface AppAddClickNumforNoticeDao extends BaseDao<Notice> {

}
