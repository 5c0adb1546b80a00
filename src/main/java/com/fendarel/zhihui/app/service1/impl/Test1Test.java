/*
 * Contains one test whose only step is Assert.fail, so it always reports a failure.
 */
package com.fendarel.zhihui.app.service1.impl;

import org.junit.Assert;
import org.junit.Test;

public class Test1Test {

	@Test
	public void test() {
		Assert.fail("Not yet implemented");
	}

}
