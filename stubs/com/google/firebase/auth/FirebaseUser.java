/*
 * Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseUser (firebase-auth, not served
 * here; the real one gets its ID tokens from Google's servers). Written from its callers.
 *
 * Token contract with the backend stand-in: the backend issues a custom token "<uid>.<secret>";
 * the uid is the part before the first '.'. getIdToken hands out the ID token
 * "idt.<uid>.<issuedAtMillis>.<sha256hex(customToken + "|" + issuedAtMillis)>", which the backend
 * checks by recomputing the hash from the custom token it issued. A new issuedAt is taken when a
 * refresh is forced or when no token was made yet; otherwise the last token is handed out again.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FirebaseUser {
    private final String uid;
    private final String customToken;
    private String idToken;

    FirebaseUser(String uid, String customToken) {
        this.uid = uid;
        this.customToken = customToken;
    }

    public String getUid() {
        return uid;
    }

    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // Never expires in this stub; Firebase also fetches a new token once the cached one has
        // expired.
        if (forceRefresh || idToken == null) {
            long issuedAt = System.currentTimeMillis();
            idToken = "idt." + uid + "." + issuedAt + "." + sha256Hex(customToken + "|" + issuedAt);
        }
        return Tasks.forResult(new GetTokenResult(idToken));
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
