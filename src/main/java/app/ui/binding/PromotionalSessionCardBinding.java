/*
 * Binds the promotional card embedded in the chat screen, whose root is a LinearLayout, to its
 * continue button, close icon, description and title. ChatScreenBinding.bind finds the card under
 * layout_continue_session and calls bind on it, so any exception thrown here also ends the chat
 * screen's binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.chat.res.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Field names and lookup ids match PromotionalSessionBinding. Only the root type, LinearLayout
 * here, tells the two apart.
 */
public final class PromotionalSessionCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView title;

  private PromotionalSessionCardBinding(@NonNull LinearLayout root,
      @NonNull MaterialButton continueButton, @NonNull AppCompatImageView closeIcon,
      @NonNull MaterialTextView description, @NonNull MaterialTextView title) {
    this.root = root;
    this.continueButton = continueButton;
    this.closeIcon = closeIcon;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * rootView must be the card's top-level view. Lookups run only beneath it, so same-named ids
   * elsewhere in the chat screen are never reached.
   */
  @NonNull
  public static PromotionalSessionCardBinding bind(@NonNull View rootView) {

    int id;
    // Leaves the block with id set to the first view that is missing
    missingId: {
      id = IdResources.btn_continue;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = IdResources.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = IdResources.tv_promotionalSessionDescription;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = IdResources.tv_promotionalSessionTitle;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step and is reached only after all four children were
      // found.
      return new PromotionalSessionCardBinding((LinearLayout) rootView, continueButton, closeIcon,
          description, title);
    }
    // The card's own id is reported, not layout_continue_session, so the message points inside the
    // card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
