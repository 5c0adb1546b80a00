/*
 * Factory returning a new CommitteeNotice on each call, so its notices are filed under Menu.YWHGG
 * with notice type 1.
 */
package com.fendarel.zhihui.notice.factory.impl;

import com.fendarel.zhihui.notice.factory.NoticeFactory;
import com.fendarel.zhihui.notice.factoryproduct.NoticeProduct;
import com.fendarel.zhihui.notice.factoryproduct.impl.CommitteeNotice;

public class CommitteeNoticeFactory implements NoticeFactory {

	@Override
	public NoticeProduct createFactory() {
		return new CommitteeNotice();
	}

}
