package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.app.bean.Vote;
import com.fendarel.zhihui.usermanager.dao.BaseDao;

//APP投票功能
public interface AppAddvoteDao extends BaseDao<Vote> {
	
	}
