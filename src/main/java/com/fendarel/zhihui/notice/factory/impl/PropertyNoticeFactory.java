/*
 * Factory returning a new PropertyNotice on each call, whose notices are filed under Menu.WYGG
 * with notice type 1.
 */
package com.fendarel.zhihui.notice.factory.impl;

import com.fendarel.zhihui.notice.factory.NoticeFactory;
import com.fendarel.zhihui.notice.factoryproduct.NoticeProduct;
import com.fendarel.zhihui.notice.factoryproduct.impl.PropertyNotice;

public class PropertyNoticeFactory implements NoticeFactory{

	@Override
	public NoticeProduct createFactory() {
		return new PropertyNotice();
	}

}
