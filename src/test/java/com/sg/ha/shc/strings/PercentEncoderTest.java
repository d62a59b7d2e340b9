package com.sg.ha.shc.strings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**百分号编码测试*/
public class PercentEncoderTest {
	@Test
	public void addsKeyBytesCycling() {
		//钥匙 "shcstrings" 比文本短, 第11个字节又从 's' 开始
		assertEquals("%180%170%166%183%185%184%176%182%176%189%190", PercentEncoder.encode("ABCDEFGHIJK"));
	}
}
