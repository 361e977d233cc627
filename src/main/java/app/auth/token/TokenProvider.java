/*
 * Contract for asynchronously fetching an auth token, optionally forcing a refresh.
 */
package app.auth.token;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {

  @NonNull
  Task<authtoken.TokenResult> getToken(boolean forceRefresh);
}
