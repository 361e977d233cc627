/*
 * ReleaseListener that ignores every released SharedReference and its Throwable, and always
 * answers false to isVerbose.
 */
package app.release;

import com.facebook.common.references.SharedReference;

public class NoOpReleaseListener implements ReleaseListener {

  @Override
  public void onRelease(
      final SharedReference<Object> sharedReference,
      final Throwable caller) {
    // no op
  }

  @Override
  public boolean isVerbose() {
    return false;
  }
}
