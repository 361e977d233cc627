package app.update;

import com.google.android.play.core.install.InstallState;

/**
 * Callback interface for updates of app install state.
 */
public interface InstallStateCallback extends com.google.android.play.core.listener.StateUpdatedListener<InstallState> {
}
