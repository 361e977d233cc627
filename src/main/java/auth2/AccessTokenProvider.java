package auth2;

import androidx.annotation.NonNull;

/**
 * Read-only, so callers can read the token but never assign it here.
 */
public interface AccessTokenProvider {
    @NonNull
    String getAccessToken();
}
