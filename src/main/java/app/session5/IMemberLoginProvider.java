/*
 * Supplies the member's login; it may be null, so callers check.
 */
package app.session5;

import androidx.annotation.Nullable;

public interface IMemberLoginProvider {
    @Nullable
    String getMemberLogin();
}
