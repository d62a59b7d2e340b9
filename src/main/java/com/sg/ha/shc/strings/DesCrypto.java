/*
 * Encrypts and decrypts strings with a key string, using the transformation named by
 * StringConstants.DES_SKF_ID for both the key factory and the cipher. encrypt renders the
 * ciphertext as uppercase hex, two digits per byte, and decrypt parses that same format, so the
 * two invert each other under the same key.
 */
package com.sg.ha.shc.strings;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**加密解密类*/
public class DesCrypto {
	/**加密方法*/
    public static String encrypt(String strKey, String encryptStr) throws InvalidKeyException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher encryptCipher = null;
        StringBuffer sb = new StringBuffer();
        // The key bytes use the platform default charset; DESKeySpec takes the first 8 bytes and
        // throws InvalidKeyException when fewer are given.
        DESKeySpec dks = new DESKeySpec(strKey.getBytes());
        SecretKeyFactory keyFactory = null;
        try {
        	//获得加密解密类
            keyFactory = SecretKeyFactory.getInstance(StringConstants.DES_SKF_ID);
            encryptCipher = Cipher.getInstance(StringConstants.DES_SKF_ID);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        //加密
        encryptCipher.init(Cipher.ENCRYPT_MODE, keyFactory.generateSecret(dks));
        byte[] bt = encryptCipher.doFinal(encryptStr.getBytes());
        //数据处理成String
        for (int i = 0; i < bt.length; i++) {
            // Masking with 0xFF maps each byte to 0..255: byte -1 gives "ff", byte 10 gives "a",
            // padded to "0a", and both become uppercase at the end.
            String biStr = Integer.toHexString(bt[i] & 0x000000FF);
            if (biStr.length() == 1) {
                sb.append("0" + biStr);
            } else {
                sb.append(biStr);
            }
        }
        return sb.toString().toUpperCase();
    }

    /**解密方法*/
    public static String decrypt(String strKey, String encryptStr) throws InvalidKeyException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher decryptCipher = null;
        //加密key
        DESKeySpec dks = new DESKeySpec(strKey.getBytes());
        SecretKeyFactory keyFactory = null;
        try {
            keyFactory = SecretKeyFactory.getInstance(StringConstants.DES_SKF_ID);
            decryptCipher = Cipher.getInstance(StringConstants.DES_SKF_ID);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        //解密
        decryptCipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(dks));
        //数据处理
        byte decryptBytes[] = new byte[encryptStr.length() / 2];
        int i = 0;
        for(int len = encryptStr.length(); i < len; i += 2)
            decryptBytes[i / 2] = (byte)Integer.parseInt(encryptStr.substring(i, i + 2), 16);

        // Decoded with the default charset, matching getBytes in encrypt.
        return new String(decryptCipher.doFinal(decryptBytes));
    }
}
