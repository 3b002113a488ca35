/*
 * Symmetric encryption helpers over javax.crypto. The byte methods run a single Cipher doFinal
 * with a SecretKeySpec built from the given key, and the String methods wrap them with Base64
 * text. The cipher name comes from CipherNames.getName() and is used both for Cipher.getInstance
 * and for the key spec's algorithm.
 */
package com.landaria.app.util;

import security.cipher.CipherNames;

import com.blankj.utilcode.util.EncodeUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class Sec {

    public static byte[] encrypt(byte[] plainText, byte[] secretKey) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        // A new Cipher is made on every call, so the methods share no state. A key whose length
        // does not fit the named algorithm fails at init with InvalidKeyException.
        Cipher cipher = Cipher.getInstance(new String(CipherNames.getName()));
        SecretKeySpec myskeys = new SecretKeySpec(secretKey, new String(
                CipherNames.getName()));
        cipher.init(Cipher.ENCRYPT_MODE, myskeys);
        byte[] cipherText = cipher.doFinal(plainText);
        return cipherText;

    }

    /**
     * Mirrors encrypt but inits in DECRYPT_MODE, and its plainText parameter holds the encrypted
     * bytes. A wrong key or damaged input can surface from doFinal as BadPaddingException or
     * IllegalBlockSizeException.
     */
    public static byte[] decrypt(byte[] plainText, byte[] secretKey) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(new String(CipherNames.getName()));
        SecretKeySpec myskeys = new SecretKeySpec(secretKey, new String(
                CipherNames.getName()));
        cipher.init(Cipher.DECRYPT_MODE, myskeys);
        byte[] cipherText = cipher.doFinal(plainText);
        return cipherText;

    }

    /**
     * The text form goes through EncodeUtils.base64Encode2String. getBytes and new String use the platform default charset,
     * which is UTF-8 on Android, on both sides.
     */
    public static String encrypt(String plainText, byte[] secretKey) throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException {

        return EncodeUtils.base64Encode2String(encrypt(plainText.getBytes(), secretKey));

    }

    public static String decrypt(String strToDecrypt, byte[] secretKey) throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException {

        // This reverses the string encrypt: the text goes through EncodeUtils.base64Decode first, then the byte
        // decrypt runs.
        byte[] raw =  EncodeUtils.base64Decode(strToDecrypt);
        return new String(decrypt(raw, secretKey));
    }
}
