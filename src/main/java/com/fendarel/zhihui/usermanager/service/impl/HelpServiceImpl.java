/*
 * Works out how many pages a total count needs at a fixed page size.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.usermanager.service.HelpService;

public class HelpServiceImpl implements HelpService {

	@Override
	public int getTotlePage(int totle, int size) {
		int totlePage=0;
		// The count rounds up: totle 23 with size 10 gives 2 + 1 = 3. A size of zero throws
		// ArithmeticException.
		if (totle % size == 0) {
			totlePage = totle / size;
		} else {
			totlePage = totle / size + 1;
		}
		return totlePage;
	}

}
