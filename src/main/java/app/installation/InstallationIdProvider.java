package app.installation;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface InstallationIdProvider {

  /**
   * Both calls hand back a Task, so results arrive asynchronously, never from the call.
   */
  @NonNull
  Task<com.google.firebase.installations.f_2> getToken(boolean forceRefresh);

  @NonNull
  Task<String> getId();
}
