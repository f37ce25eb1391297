package com.edu.util;

/**
 * Shared constants: the row keys of the six-field job lists and the login and register messages.
 */
public class DefaultValue {
	/**
	 * Keys of a job row, bound in this order to company, job, salary, address, headcount and
	 * site.
	 */
	public static final String[] Info_Key2 = { "info_buywebsite", "info_origenalPrice",
			"info_dicounts", "info_introduction", "info_now_price", "info_address" };

	/**
	 * Login's texts for handler codes 1000 to 1008, in that order.
	 */
	public static final String[] Login_return_AlertMsg = { "参数错误", "登录成功", "用户名或密码错误",
			"用户不存在", "该用户已被冻结", "欢迎回来", "服务器繁忙，请稍后再试", "网络超时，请重试", "未知错误" };

	/**
	 * Handler codes for the login states 1 to 8.
	 */
	public static final int[] Login_return_state_msg = { 1000, 1001, 1002, 1003, 1004, 1005,
			1006, 1007 };

	/**
	 * Texts for handler codes 3025 (failure) and 3026 (success).
	 */
	public static final String[] register_alertMsg = { "注册失败，请重试", "注册成功" };
}
