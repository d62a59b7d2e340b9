/*
 * Checks that DesCrypto turns text, including non-ASCII characters, into uppercase hex made of
 * whole 16-digit DES blocks and back, and that a 7-character key is refused.
 */
package com.sg.ha.shc.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.security.InvalidKeyException;

import org.junit.Test;

/**DES加密解密测试*/
public class DesCryptoTest {
	@Test
	public void encryptThenDecryptGivesTextBack() throws Exception {
		String hex = DesCrypto.encrypt("12345678", "你好, DES");
		assertTrue(hex, hex.matches("([0-9A-F]{16})+"));
		assertEquals("你好, DES", DesCrypto.decrypt("12345678", hex));
	}

	@Test(expected = InvalidKeyException.class)
	public void shortKeyIsRefused() throws Exception {
		// DES needs an 8-byte key; seven ASCII characters are one byte short.
		DesCrypto.encrypt("1234567", "text");
	}
}
