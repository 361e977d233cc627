/*
 * Reports whether the ConnectivityManager's active network is metered by delegating directly to
 * the platform call.
 */
package app.net.metered;

import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

public final class NetworkUtils {
  public static boolean isNetworkMetered(@NonNull ConnectivityManager manager) {
    return manager.isActiveNetworkMetered();
  }
}
