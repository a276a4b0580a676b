package qualelor.royalresortsguest.Utilities;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the payment payload posted to the gateway page. AES-256/CBC/PKCS5Padding, the key is
 * the SHA-256 of the key text; the output is the random 16-byte IV followed by the cipher text,
 * in URL-safe Base64 on one line, so it can go into form data as it is.
 */
public class EncryptionUtils {

    /**
     * Throws on a null key, as the caller expects an exception when the token is missing.
     */
    public String encrypt(String json, String key) throws Exception {
        byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));

        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return Base64.encodeToString(out, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
