/*
 * Asynchronous contract returning an installation ID and a Firebase installation token, the token
 * optionally force-refreshed.
 */
package app.installation;

import com.google.firebase.installations.InstallationTokenResult;
import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface InstallationIdProvider {

  @NonNull
  Task<InstallationTokenResult> getToken(boolean forceRefresh);

  @NonNull
  Task<String> getId();
}
