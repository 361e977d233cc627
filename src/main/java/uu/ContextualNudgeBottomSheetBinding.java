/*
 * Declares the typed view references of the contextual nudge sheet's binding. The subclass looks
 * each view up once and passes it to the protected constructor, which stores it in a final field,
 * so a reference never changes for the binding's life.
 */
package uu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_contextual_nudge_bottom_sheet. In no file: written from its one caller,
 * ContextualNudgeBottomSheetDialogFragment, with the five views it reads; no variables.
 */
public abstract class ContextualNudgeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ImageView animationView;

  protected ContextualNudgeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descriptionText, ImageView closeButton, Button ctaButton, ImageView animationView) {
    // The super call takes the root and the count of observed local fields before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.closeButton = closeButton;
    this.ctaButton = ctaButton;
    this.animationView = animationView;
  }
}
