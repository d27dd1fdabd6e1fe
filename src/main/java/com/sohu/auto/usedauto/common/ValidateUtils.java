/*
 * Checks form input strings and returns a boolean for each. The two password checks also append
 * one Chinese message to the caller's StringBuffer, naming the first rule that failed.
 */
package com.sohu.auto.usedauto.common;

/**
 * 表单输入校验
 */
public final class ValidateUtils {

	/** 表显里程：1到999999的整数 */
	public static boolean isValidMileage(String mileage) {
		try {
			// trim accepts surrounding spaces. The mileage must not be null, because only
			// NumberFormatException is caught.
			int value = Integer.parseInt(mileage.trim());
			return value >= 1 && value <= 999999;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** 价格（万元）：0.01到999.99，最多两位小数 */
	public static boolean isValidPrice(String price) {
		// The pattern rejects signs, exponents and a third decimal before parsing. For example,
		// "12.345" fails here, and "0" passes here but fails the 0.01 minimum.
		if (!price.trim().matches("\\d+(\\.\\d{1,2})?")) {
			return false;
		}
		double value = Double.parseDouble(price.trim());
		return value >= 0.01 && value <= 999.99;
	}

	/** 手机号：1开头的11位数字 */
	public static boolean isMobile(String phone) {
		return phone != null && phone.trim().matches("1\\d{10}");
	}

	/** 密码：6到16位，不合格时把原因写入message */
	public static boolean validatePassword(String password, StringBuffer message) {
		// Empty is tested first so it gets its own message rather than the length message.
		if (password.length() == 0) {
			message.append("密码不能为空！");
			return false;
		} else if (password.length() < 6 || password.length() > 16) {
			message.append("密码应为6到16位！");
			return false;
		}
		return true;
	}

	/** 确认密码：不能为空且与密码一致 */
	public static boolean validatePasswordPair(String password, String again, StringBuffer message) {
		if (again.length() == 0) {
			message.append("确认密码不能为空！");
			return false;
		} else if (!password.equals(again)) {
			message.append("两次输入的密码不一致！");
			return false;
		}
		return true;
	}
}
