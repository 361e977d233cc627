/*
 * Returns a new, empty platform EditorBoundsInfo.Builder on every call.
 */
package app.compat.editorbounds;

import android.view.inputmethod.EditorBoundsInfo;

public final class EditorBoundsInfoBuilders {
  public static EditorBoundsInfo.Builder newBuilder() {
    return new EditorBoundsInfo.Builder();
  }
}
