/*
 * Creates a random code verifier and its SHA-256 challenge, both encoded as URL-safe Base64
 * without padding or line breaks.
 */
package com.evrelix.evrelix.utils;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

public class PkceUtil {
    public static String generateCodeVerifier() {
        SecureRandom sr = new SecureRandom();
        // 32 random bytes encode to 43 characters, because no padding is added.
        byte[] code = new byte[32];
        sr.nextBytes(code);
        String verifier ="";
        // java.util.Base64 exists only from API 26. The android.util.Base64 flags give the same
        // URL-safe alphabet with no padding or newlines, so both branches produce the same string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            verifier = Base64.getUrlEncoder().withoutPadding().encodeToString(code);
        }else{
            verifier = android.util.Base64.encodeToString(code, android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE);
        }
        return verifier;
    }

    public static String generateCodeChallange(String codeVerifier) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // The SHA-256 digest is always 32 bytes and again encodes to 43 characters. Any non-ASCII
        // character in the verifier is replaced by '?' before hashing.
        byte[] b = codeVerifier.getBytes("US-ASCII");
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(b, 0, b.length);
        byte[] digest = md.digest();

        String codeChallenge = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            codeChallenge = Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        }else{
            codeChallenge = android.util.Base64.encodeToString(digest, android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE);
        }
        return  codeChallenge;
    }
}
