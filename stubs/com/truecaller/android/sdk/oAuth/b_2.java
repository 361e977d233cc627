// Stand-in for the Truecaller SDK's PKCE helper (no registry serves the SDK; its caller names it
// b_2, with the helper object a): a() makes a random code verifier, b(verifier) its S256 code
// challenge (RFC 7636), both base64url without padding.
package com.truecaller.android.sdk.oAuth;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class b_2 {
    public static final Helper a = new Helper();

    private b_2() {
    }

    public static final class Helper {
        private static final int FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        private final SecureRandom random = new SecureRandom();

        private Helper() {
        }

        public String a() {
            byte[] bytes = new byte[32];
            random.nextBytes(bytes);
            return Base64.encodeToString(bytes, FLAGS);
        }

        /** The challenge, or null where SHA-256 is not available. */
        public String b(String verifier) {
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
                return Base64.encodeToString(digest, FLAGS);
            } catch (NoSuchAlgorithmException e) {
                return null;
            }
        }
    }
}
