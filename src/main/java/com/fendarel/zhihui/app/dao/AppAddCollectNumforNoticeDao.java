/*
 * Collection lookups by notice and user; isexist takes noticeid first, while findCollection takes
 * username first.
 */
package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.app.bean.Collection;
import com.fendarel.zhihui.usermanager.dao.BaseDao;

public interface AppAddCollectNumforNoticeDao extends BaseDao<Collection> {

	public boolean isexist(int noticeid, String username);

	public Collection findCollection(String username, int noticeid);

}
