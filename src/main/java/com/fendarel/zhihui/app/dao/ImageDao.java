package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.app.bean.AppFirstTouchBean;

/**
 * 获取单个通知图片
 */
public interface ImageDao {

	/**
	 * Receives a caller-built bean alongside the community id and returns an AppFirstTouchBean.
	 */
	public AppFirstTouchBean getFirstTouch(int communityId,
			AppFirstTouchBean appFirstTouchBean);

}
