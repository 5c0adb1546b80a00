package com.fendarel.zhihui.usermanager.helper;

import java.util.List;

public class ValidationHelper {

	private ValidationHelper() {}

	private static ValidationHelper validationHelper = null;

	public static ValidationHelper getValidationHelper() {
		synchronized (ValidationHelper.class) {
			if (validationHelper == null)
				validationHelper = new ValidationHelper();
		}
		return validationHelper;
	};

	/**
	 * 验证小区ID
	 * 
	 * @return boolean
	 */
	public boolean validationCommunityId(Integer communityId) {
		// This accepts 1 to 4 digits whose first digit is not 0. So 20 passes, while 0 and
		// negative ids fail.
		if (communityId == null || !communityId.toString().matches("^[1-9][0-9]{0,3}$"))
			return false;
		return true;
	}

	/**
	 * 验证用户名集合
	 * 
	 * @return boolean
	 */
	public boolean validationUsernames(List<String> usernames) {
		// An empty list passes. A single null element rejects the whole list.
		for (String username : usernames)
			if (username == null)
				return false;
		return true;
	}

	/**
	 * 验证用户名
	 * 
	 * @return boolean
	 */
	public boolean validationUsername(String username) {
		if (username == null)
			return false;
		return true;
	}

	/**
	 * 验证真实姓名
	 * 
	 * @return boolean
	 */
	public boolean validationRealName(String realName) {
		// This accepts only characters from U+4E00 to U+9FA5. Because of {0,}, an empty string
		// also passes.
		if (realName == null || !realName.matches("^[\u4e00-\u9fa5]{0,}$"))
			return false;
		return true;
	}

	/**
	 * 验证身份证号
	 * 
	 * @return boolean
	 */
	public boolean validationIdCard(String idCard) {
		// matches() requires the whole string to fit one of the two alternatives. null fails.
		if (idCard == null || !idCard.matches("\\d{14}\\w|\\d{17}([0-9]|X)"))
			return false;
		return true;
	}

	/**
	 * 验证激活期限
	 * 
	 * @return boolean
	 */
	public boolean validationTrem(Integer trem) {
		// Values 1 to 99 pass unless they end in 0. For example, 10 and 0 fail.
		if (trem == null || !trem.toString().matches("^[0-9]{0,1}[1-9]$"))
			return false;
		return true;
	}

	/**
	 * 验证电话
	 * 
	 * @return boolean
	 */
	public boolean validationPhone(String phone) {
		// The value must be exactly 11 digits, with no spaces or plus sign.
		if (phone == null || !phone.matches("\\d{11}"))
			return false;
		return true;
	}

	/**
	 * 验证邮箱
	 * 
	 * @return boolean
	 */
	public boolean validationEmail(String email) {
		// null counts as valid, so email is optional. A non-null value must fit the pattern.
		if (email != null)
			if (!email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*"))
				return false;
		return true;
	}

	/**
	 * 验证单元号楼层号
	 * 
	 * @return boolean
	 */
	public boolean validationDoubleIsNaN(String num) {
		// This accepts digits only. Because of "*", an empty string also passes.
		if (num == null || !num.matches("[0-9]*"))
			return false;
		return true;
	}

	/**
	 * 验证左边
	 * 
	 * @return boolean
	 */
	public boolean validationIsNaN(String num) {
		// This accepts a single digit from 1 to 9.
		if (num == null || !num.matches("^[1-9]$"))
			return false;
		return true;
	}

	/**
	 * 验证左边后端
	 * 
	 * @return boolean
	 */
	public boolean validationIsNaNDouble(String num) {
		// One or two digits, with the last digit not 0. So 15 passes and 20 fails.
		if (num == null || !num.matches("^[0-9]{0,1}[1-9]$"))
			return false;
		return true;
	}

	/**
	 * 验证左边后边
	 * 
	 * @return boolean
	 */
	public boolean validationIsNaNThree(String num) {
		// One to three digits, with the last digit not 0. So 101 passes and 100 fails.
		if (num == null || !num.matches("^[0-9]{0,2}[1-9]$"))
			return false;
		return true;
	}

	/**
	 * 验证整型
	 * 
	 * @return boolean
	 */
	public boolean validationBigZero(Integer num) {
		if (num > 0)
			return true;;
		return false;
	}
}
