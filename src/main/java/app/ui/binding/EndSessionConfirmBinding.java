/*
 * Gives typed access to the four views of the end-session confirmation layout. inflate() creates
 * the layout, and bind() finds the no button, yes button, close image and heading by ID in that
 * order, throwing on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.res.IdResources;
import app.chat.res.LayoutResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EndSessionConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final MaterialButton yesButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final MaterialTextView headingText;

  /**
   * Reachable only through bind(), so every field is known to be present once an instance exists.
   */
  private EndSessionConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton noButton, @NonNull MaterialButton yesButton,
      @NonNull ImageView closeImage, @NonNull MaterialTextView headingText) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.yesButton = yesButton;
    this.closeImage = closeImage;
    this.headingText = headingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndSessionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment follows attachToParent alone; a true flag with
    // a null parent throws when addView is called.
    View root = inflater.inflate(LayoutResources.zaltedor_end_session_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndSessionConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Each break leaves id at the lookup that failed, and the lines after the block turn that ID
    // into the error message.
    missingId: {
      id = IdResources.btn_no;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = IdResources.btn_yes;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      id = IdResources.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = IdResources.tv_heading;
      MaterialTextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new EndSessionConfirmBinding((ConstraintLayout) rootView, noButton, yesButton,
          closeImage, headingText);
    }
    // For example, a layout without the no button stops at the first lookup, and the message names
    // the btn_no resource even if other views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
