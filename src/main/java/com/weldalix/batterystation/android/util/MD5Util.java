/*
 * Hashes a string with MD5 and returns the digest as 32 lower-case hex characters, or an empty
 * string if MD5 is unavailable.
 */
package com.weldalix.batterystation.android.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Description:加密工具类
 */
public class MD5Util {

 public static String encrypt(String source) {
     String MD5pwd = "";
     try {
         MessageDigest md = MessageDigest.getInstance("MD5");
         // getBytes uses the platform default charset, so the same text hashes differently
         // wherever that charset differs.
         md.update(source.getBytes());
         byte b[] = md.digest();
         int i;
         StringBuffer buffer = new StringBuffer("");
         for (int index = 0; index < b.length; index++) {
             // Java bytes are signed, so 256 is added to negatives: -1 becomes 255, printed ff.
             // Values below 16 get a leading zero, so 10 prints 0a, keeping two digits per byte.
             i = b[index];
             if (i < 0) {
                 i += 256;
             }
             if (i < 16) {
                 buffer.append("0");
             }
             buffer.append(Integer.toHexString(i));
         }
         MD5pwd = buffer.toString();
     } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
     }
     return MD5pwd;
 }
}
