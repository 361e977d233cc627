package nativeview;

import android.view.View;

import com.facebook.react.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registry of callbacks and listeners keyed by the React Native nativeID of a view.
 */
public class NativeViewRegistry {

  public interface PendingViewCallback {
    String getNativeId();

    void onViewReady(View view);
  }

  public interface ViewListener {
    void onViewEvent(View view, String nativeId);
  }

  private static final List<PendingViewCallback> pendingCallbacks =
      new ArrayList<>();
  private static final Map<ViewListener, Set<String>> viewListeners =
      new HashMap<>();

  // Returns the nativeID tag of the view, or null when it has none.
  private static String getNativeId(View view) {
    // Tags that are absent or not a String count as no nativeID.
    Object tag = view.getTag(R.id.view_tag_native_id);
    return tag instanceof String ? (String) tag : null;
  }

  /**
   * Runs and removes the pending callbacks waiting for this view's nativeID, then notifies the
   * listeners registered for that ID.
   */
  public static void dispatchViewReady(View view) {
    String nativeId = getNativeId(view);
    // Views without an ID notify neither callbacks nor listeners.
    if (nativeId == null) {
      return;
    }
    // Removal goes through the iterator. A callback that changes pendingCallbacks inside
    // onViewReady makes the next iterator call throw ConcurrentModificationException.
    Iterator<PendingViewCallback> iterator = pendingCallbacks.iterator();
    while (iterator.hasNext()) {
      PendingViewCallback callback = iterator.next();
      if (nativeId.equals(callback.getNativeId())) {
        // Runs before removal. If onViewReady throws, this callback stays pending and later ones
        // are skipped.
        callback.onViewReady(view);
        iterator.remove();
      }
    }

    // Listeners are never removed here, so each dispatch for a matching ID notifies them again.
    for (Map.Entry<ViewListener, Set<String>> entry :
        viewListeners.entrySet()) {
      Set<String> ids = entry.getValue();
      if (ids == null) {
        continue;
      }
      if (ids.contains(nativeId)) {
        entry.getKey().onViewEvent(view, nativeId);
      }
    }
  }


}
