/*
 * Supplies the current access token; the result is declared non-null.
 */
package app.session5;

import androidx.annotation.NonNull;

public interface AccessTokenProvider {
    @NonNull
    String getAccessToken();
}
