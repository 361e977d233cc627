/*
 * Declares typed references to the views of a card layout: three AppCompat text views, a
 * ShapeableImageView, a ConstraintLayout, two FrameLayouts and two ImageViews. It has no variables
 * and no inflate helpers, so it serves only as the base type that a concrete subclass fills from
 * the mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileCardBinding12 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  /**
   * ShapeableImageView is the Material Components image view that can clip its content to a shape.
   */
  @NonNull
  public final ShapeableImageView photoImage;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final FrameLayout photoFrame;

  @NonNull
  public final FrameLayout badgeFrame;

  @NonNull
  public final ImageView shieldIcon;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final AppCompatTextView ageText;

  @NonNull
  public final AppCompatTextView locationText;

  /**
   * Nine views are passed in the order shown and stored as final non-null fields. Nothing else is
   * initialised here.
   */
  protected ProfileCardBinding12(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, ShapeableImageView photoImage, ConstraintLayout cardLayout,
      FrameLayout photoFrame, FrameLayout badgeFrame, ImageView shieldIcon, ImageView timeIcon,
      AppCompatTextView ageText, AppCompatTextView locationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.photoImage = photoImage;
    this.cardLayout = cardLayout;
    this.photoFrame = photoFrame;
    this.badgeFrame = badgeFrame;
    this.shieldIcon = shieldIcon;
    this.timeIcon = timeIcon;
    this.ageText = ageText;
    this.locationText = locationText;
  }
}
