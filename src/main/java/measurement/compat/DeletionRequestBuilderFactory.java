/*
 * Returns a new, empty DeletionRequest.Builder on every call.
 */
package measurement.compat;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestBuilderFactory {
  public static DeletionRequest.Builder createBuilder() {
    return new DeletionRequest.Builder();
  }
}
