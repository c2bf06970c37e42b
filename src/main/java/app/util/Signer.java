/*
 * Produces the signature as lowercase hex, always 64 characters for the 32-byte HmacSHA256 result.
 * A missing algorithm is rethrown as an unchecked IllegalStateException.
 */
package app.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs request texts for the sync server: HmacSHA256 keyed with AppSettings.ENCRYPT_KEY, as
 * lowercase hex. The server computes the same digest over the same text to check a request.
 */
public class Signer {

    private static final String ALGORITHM = "HmacSHA256";
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /** Both the key and the text are taken as UTF-8. */
    public static String sign(String content) {
        try {
            // A new Mac on each call, because a Mac instance holds state between init and doFinal.
            Mac mac = Mac.getInstance(ALGORITHM);
            mac.init(new SecretKeySpec(AppSettings.ENCRYPT_KEY.getBytes(StandardCharsets.UTF_8), ALGORITHM));
            byte[] digest = mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Bytes are signed: for 0xA7 (-89), >> 4 sign-extends to 0xFFFFFFFA and & 0xF
                // keeps 0xA, giving 'a' and then '7'.
                out[i * 2] = HEX[(digest[i] >> 4) & 0xF];
                out[i * 2 + 1] = HEX[digest[i] & 0xF];
            }
            return new String(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(ALGORITHM + " unavailable", e);
        }
    }
}
