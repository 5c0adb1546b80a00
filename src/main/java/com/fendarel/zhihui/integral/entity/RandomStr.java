/*
 * Builds random codes from digits alone or from letters and digits, using one shared SecureRandom.
 */
package com.fendarel.zhihui.integral.entity;

import java.security.SecureRandom;

//随机验证码
public class RandomStr {
	private static final String NUMBERS = "0123456789";
	private static final String LETTERS_AND_NUMBERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

	private final SecureRandom random = new SecureRandom();

	public String createRandomCode(int length, boolean numbersOnly) {
		String base = numbersOnly ? NUMBERS : LETTERS_AND_NUMBERS;
		StringBuilder sb = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			// nextInt(base.length()) picks an index from 0 to length - 1, for example one of ten
			// digits when numbersOnly is true; length 0 gives "", and a negative length makes the
			// StringBuilder constructor throw.
			sb.append(base.charAt(random.nextInt(base.length())));
		}
		return sb.toString();
	}
}
