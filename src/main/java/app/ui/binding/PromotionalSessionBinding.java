/*
 * Binds a promotional-session layout whose root is a ConstraintLayout to its continue button,
 * close icon, description and title. It has no inflate method, so callers must supply a view tree
 * that is already inflated. Lookups stop at the first absent view, and a NullPointerException
 * names it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.chat.res.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Uses the same four ids as PromotionalSessionCardBinding and differs only in the root type it
 * expects. A view passed to the wrong class passes every lookup and then fails on the root cast.
 */
public final class PromotionalSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView title;

  private PromotionalSessionBinding(@NonNull ConstraintLayout root,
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
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PromotionalSessionBinding bind(@NonNull View rootView) {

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

      // The ConstraintLayout cast runs after all four lookups, so a LinearLayout root, like the
      // card layout's, throws ClassCastException here.
      return new PromotionalSessionBinding((ConstraintLayout) rootView, continueButton, closeIcon,
          description, title);
    }
    // Names the first view missing in lookup order. For example, if btn_continue is present but
    // iv_close is absent, the message names iv_close even when both text views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
