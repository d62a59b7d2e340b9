package com.sg.ha.shc.strings;

/**字符串常量*/
public class StringConstants {
	/**图片数据文件名*/
	public static String assetFileName = "images.dat";
	/**DES算法名*/
	public static String DES_SKF_ID = "DES";
	/**NinePatch段数错误信息*/
	public static String invalidSegmentCountMessage = "invalid nine-patch segment count: ";
	/**编码钥匙*/
	public static String encodeKey = "shcstrings";
	/**编码结果正则表达式*/
	public static String keyPatternRegex = "(%-?\\d+)+";
}
