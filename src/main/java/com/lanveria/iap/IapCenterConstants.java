/*
 * String keys that the payment handlers pass to IapCenter.registPayMethod together with
 * themselves. The handlers in this document register under PAY_QIHOO, PAY_CMCC, PAY_EGAME,
 * PAY_LTLUOMA, PAY_LTLUOMA2, PAY_MMSMS and PAY_TELELTLUOMA. The string value, not the constant's
 * name, is what gets registered. Changing a value therefore changes the key a handler is filed
 * under, and anything that selects a payment method by that string must change with it.
 */
package com.lanveria.iap;

/**
 * 充值中心的常量
 * 
 */
public class IapCenterConstants {
	
	// 移动单机
	public static final String PAY_MOBILE = "mobilePay";

	// 中国移动计费
	public static final String PAY_CMCC = "cmccPay";
	//MM短代支付
	public static final String PAY_MMSMS = "mmSmsPay";
	// 手机联通
	public static final String PAY_UNION = "unionPay";
	// 手机电信
	public static final String PAY_TELECOM = "telecomPay";

	// midas支付
	public static final String PAY_MIDAS = "midasPay";

	// sdk ali支付
	public static final String PAY_ALISIMPLE = "alisimplePay";

	// mm
	public static final String PAY_MM = "mmPay";

	// YY
	public static final String PAY_YY = "yyPay";

	//沃支付
	public static final String PAY_WO = "woPay";

	//mo9支付
	public static final String PAY_MO9 = "mo9Pay";
	
	//UC支付
	public static final String PAY_UC = "ucPay";
	
	//电信联通裸码
	public static final String PAY_TELELTLUOMA ="teleluomaPay";
	
	//爱游戏短信
	public static final String PAY_EGAME ="egamePay";
	
	public static final String PAY_HUAJIAN ="huajianPay";
	
	public static final String PAY_LUOMA ="luomaPay";
	
	//xiaomi 
	public static final String PAY_XIAOMI ="xiaomiPay";
	
	//支付宝
	public static final String PAY_ALIX_SIMPLE_STANDARD= "alixSimpleStandardPay";

	//联通裸码短信支付
	public static final String PAY_LTLUOMA ="liantongluomaPay";
	
	//联通裸码短信支付（第二种短信格式）
	public static final String PAY_LTLUOMA2 ="liantongluomaPay2";
	
	// 91助手支付
	public static final String PAY_BAIDU91 ="baidu91Pay";
	
	// QIHOO支付
	public static final String PAY_QIHOO ="qihooPay";
	
	// 联想支付
	public static final String PAY_LENOVO ="lenovoPay";
	
	// 第三方支付
	public static final String PAY_FMM ="fmmPay";
	
	// 91手机
	public static final String PAY_91 ="p91Pay";
	
	// Oppo
	public static final String PAY_OPPO ="oppoPay";
	
	// MM计费
	public static final String PAY_ZHANGCAI_MM = "zhangcaiMMPay";
	
	// 华为支付
	public static final String PAY_HUAWEI = "huaweiPay";
	
	//搜狗支付
	public static final String PAY_SOUGOU = "sougouPay";

	//乐友支付
	public static final String PAY_LEYOU = "leyouPay";
}
