/*
 * Encrypts and decrypts text with AES and carries the ciphertext as Base64 so it fits in a string
 * column. Each call builds a fresh Cipher from the same key, so only text encrypted under the
 * current key decrypts.
 */
package com.template.common.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密，密文为Base64文本
 */
public class AesUtils {

    //密钥：环境变量AES_KEY（16、24或32字节），未设置时沿用原密钥，已存的密文仍可读取
    private static final String KEY = System.getenv().getOrDefault("AES_KEY", "SmartSchool@2024");

    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    public static String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Any failure, including null input or a key whose UTF-8 length is not a valid AES
            // size, yields null rather than an exception.
            return null;
        }
    }

    public static String decrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(content)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Returns null for text that is not valid Base64, was encrypted under another key, or
            // has broken padding.
            return null;
        }
    }
}
