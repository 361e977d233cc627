/*
 * Holds one token string as a value: equality, hash code and text form all come from that string
 * alone.
 */
package app.auth3;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;

/**
 * Class that represents an authentication token.
 */
@KeepForSdk
public class AuthToken {

    private String token;

    @KeepForSdk
    public AuthToken(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        // Also false for null, since instanceof never matches it.
        if (!(other instanceof AuthToken)) {
            return false;
        }

        AuthToken otherToken = (AuthToken) other;
        // Objects.equal counts two null tokens as equal.
        return Objects.equal(token, otherToken.token);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(token);
    }

    @NonNull
    @Override
    public String toString() {
        // The text form includes the token value itself.
        return Objects.toStringHelper(this)
                .add("token", token)
                .toString();
    }
}
