/*
 * Abstract creator that hands out one NoticeProduct per call.
 */
package com.fendarel.zhihui.notice.factory;

import com.fendarel.zhihui.notice.factoryproduct.NoticeProduct;

public interface NoticeFactory {
	public NoticeProduct createFactory();
}
