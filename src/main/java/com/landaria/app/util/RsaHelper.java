/*
 * Parses the key, encrypts the plaintext in chunks no larger than one RSA block allows, and joins
 * the ciphertext blocks before Base64 encoding. Any failure is rethrown as
 * IllegalArgumentException carrying the cause.
 */
package com.landaria.app.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密：公钥为 Base64 的 X.509 编码，明文按 UTF-8 分段（PKCS#1 v1.5）加密，密文 Base64 输出
 */
public class RsaHelper {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static String encryptRSAToString(String plain, String publicKey) {
        try {
            PublicKey key = getPublicKey(publicKey);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] data = plain.getBytes(StandardCharsets.UTF_8);
            // PKCS#1 v1.5 padding takes 11 bytes per block, so a 2048-bit key gives 256 − 11 =
            // 245. A 500-byte text then splits into 245, 245 and 10 bytes and yields three
            // 256-byte blocks, 768 bytes before Base64.
            int blockSize = ((RSAPublicKey) key).getModulus().bitLength() / 8 - 11;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += blockSize) {
                out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalArgumentException("RSA encrypt failed", e);
        }
    }

    private static PublicKey getPublicKey(String publicKey) throws Exception {
        // Accepts bare Base64 or PEM text: header and footer lines such as -----BEGIN PUBLIC
        // KEY-----, and all whitespace, are removed before decoding.
        String pem = publicKey.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        byte[] encoded = Base64.decode(pem, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }
}
