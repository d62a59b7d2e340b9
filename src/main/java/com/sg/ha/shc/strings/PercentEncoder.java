/*
 * Encodes a string by adding each byte to the key byte at the same position, cycling through the
 * key, and writing each sum in decimal.
 */
package com.sg.ha.shc.strings;

import java.util.regex.Pattern;

/**百分号编码*/
public class PercentEncoder {
	/**编码钥匙*/
	private static final String key = StringConstants.encodeKey;
	/**正则表达式*/
	private static final Pattern keyPattern = Pattern.compile(StringConstants.keyPatternRegex);

	public static String encode(String str) {
		byte[] bytes = str.getBytes();
		byte[] keys = key.getBytes();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			// Byte 65 plus key byte 3 gives "%68"; negative bytes can give negative sums.
			sb.append("%" + (bytes[i] + keys[i % keys.length]));
		}
		return sb.toString();
	}
}
