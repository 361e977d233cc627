/*
 * Binds the queue sheet's phone-call section: bind looks up the message text, the OK button and
 * the cancel text by id, in that order, and returns a binding over the LinearLayout root only when
 * all three exist; otherwise it throws a NullPointerException naming the first id that found
 * nothing.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gujaratishaadi.android.R;

/**
 * The queue sheet's phone-call section: the config's waiting message, OK and cancel (BottomSheetWaitingBinding's waitingView; written from sessionqueue/SessionQueueBottomSheetKt, with the views it reads).
 */
public final class SessionQueueWaitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView cancelSessionButton;

  private SessionQueueWaitingBinding(@NonNull LinearLayout rootView, @NonNull TextView message, @NonNull Button buttonOk, @NonNull TextView cancelSessionButton) {
    this.rootView = rootView;
    this.message = message;
    this.buttonOk = buttonOk;
    this.cancelSessionButton = cancelSessionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionQueueWaitingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out here with id still set to it; e.g. a layout without
    // btn_okay throws with that name after the message text was found.
    missingId: {
      id = R.id.tv_description;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      id = R.id.btn_okay;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }
      id = R.id.tv_cancelCall;
      // The cancel control is read as a TextView, so a layout that makes it a Button still binds,
      // as Button extends TextView.
      TextView cancelSessionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSessionButton == null) {
        break missingId;
      }
      return new SessionQueueWaitingBinding((LinearLayout) rootView, message, buttonOk, cancelSessionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
