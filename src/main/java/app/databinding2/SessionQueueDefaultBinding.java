/*
 * Binds the queue sheet's chat and app-call section: bind finds the back arrow and the cancel
 * button by id under the root, then wraps the root cast to LinearLayout. A missing view throws a
 * NullPointerException naming its id.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gujaratishaadi.android.R;

/**
 * The queue sheet's chat and app-call section: back and cancel (BottomSheetWaitingBinding's defaultView; written from sessionqueue/SessionQueueBottomSheetKt, with the views it reads).
 */
public final class SessionQueueDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button buttonCancel;

  /**
   * Private, so bind is the only way in and each field is set only after its view was found.
   */
  private SessionQueueDefaultBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow, @NonNull Button buttonCancel) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.buttonCancel = buttonCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionQueueDefaultBinding bind(@NonNull View rootView) {
    int id;
    // The back arrow is checked first, so when both views are missing the error names iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }
      id = R.id.btn_cancel_chat;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }
      return new SessionQueueDefaultBinding((LinearLayout) rootView, backArrow, buttonCancel);
    }
    // Reached only through a break; id is the last one tried, the one with no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
