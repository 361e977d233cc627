/*
 * Exposes Crashlytics Settings both directly and as an asynchronous Task fetch.
 */
package crashlytics;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.settings.Settings;

public interface SettingsProvider {

    Settings getSettings();

    Task<Settings> fetchSettings();
}
