/*
 * Checks that StringDecoder subtracts a per-position table value from each character framed by a
 * leading 's' and a trailing 'e', and returns "" for null or a wrong frame.
 */
package com.sg.ha.shc.strings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**字符串解码测试*/
public class StringDecoderTest {
	@Test
	public void decodesWithTable() {
		//表的前两项是 132, 137
		assertEquals("hi", StringDecoder.decodeString("s" + (char) ('h' + 132) + (char) ('i' + 137) + "e"));
	}

	@Test
	public void otherFormsGiveEmpty() {
		assertEquals("", StringDecoder.decodeString(null));
		assertEquals("", StringDecoder.decodeString("xabce"));
		assertEquals("", StringDecoder.decodeString("sabcx"));
	}
}
