/*
 * Factory returning a new CommnityNotice on each call, whose notices go under Menu.SQFW and echo
 * their inputs to standard output.
 */
package com.fendarel.zhihui.notice.factory.impl;

import com.fendarel.zhihui.notice.factory.NoticeFactory;
import com.fendarel.zhihui.notice.factoryproduct.NoticeProduct;
import com.fendarel.zhihui.notice.factoryproduct.impl.CommnityNotice;

public class CommonNoticeFactory implements NoticeFactory {

	@Override
	public NoticeProduct createFactory() {
		return new CommnityNotice();
	}

}
