/*
 * Holds the string keys that login and exit handlers use with LoginCenter; a handler must pass the
 * same key to regist and to sendLoginSuccess, as Login360 does with LOGIN_QIHOO, so changing a
 * value changes the key on both sides.
 */
package com.lanveria.login;

public class LoginCenterConstants {
	public static final String DUOKU_EXIT = "DuokuExit";
	public static final String LOGIN_SOUGOU = "LoginSougou";
	public static final String LOGIN_XIAOMI = "LoginXiaomi"; 
	public static final String LOGIN_QIHOO = "LoginQihoo"; 
	public static final String LOGIN_OPPO = "LoginOppo"; 
	public static final String LOGIN_HUAWEI = "HuaweiLogin";
	public static final String LOGIN_91 = "P91Login";
	public static final String LOGIN_QQ = "LoginQQ";
	public static final String LOGIN_YY = "LoginYY";
	public static final String LOGIN_CHANGBA = "LoginChangBa";
	public static final String LOGIN_UC = "LoginUC";
	public static final String LOGIN_CMCC = "LoginCMCC";
	public static final String LOGIN_CMCCUNION = "LoginCmccUnion";
	public static final String LOGIN_LEYOU = "LoginLeyou";

}
