/*
 * Factory returning a new ShopNotice on each call; that builder takes its menu from the caller and
 * uses type 8.
 */
package com.fendarel.zhihui.notice.factory.impl;

import com.fendarel.zhihui.notice.factory.NoticeFactory;
import com.fendarel.zhihui.notice.factoryproduct.NoticeProduct;
import com.fendarel.zhihui.notice.factoryproduct.impl.ShopNotice;

public class ShopNoticeFactory implements NoticeFactory{

	@Override
	public NoticeProduct createFactory() {
		return new ShopNotice();
	}

}
