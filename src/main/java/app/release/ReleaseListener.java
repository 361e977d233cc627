/*
 * Contract for receiving a released SharedReference along with a Throwable, and for reporting
 * whether verbose handling is on.
 */
package app.release;

import com.facebook.common.references.SharedReference;

public interface ReleaseListener {
  void onRelease(SharedReference<Object> sharedReference, Throwable caller);

  boolean isVerbose();
}
