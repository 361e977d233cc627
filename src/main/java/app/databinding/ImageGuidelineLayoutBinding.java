/*
 * Holds the three views of a layout: an image, the container it sits in, and a Guideline inside
 * that container. The protected constructor stores each one; there are no variables and no inflate
 * methods.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageGuidelineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView photoImage;

  /**
   * A Guideline does not draw anything; it is a position that other children of the
   * ConstraintLayout can be constrained to.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout container;

  protected ImageGuidelineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView photoImage, Guideline guideline, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.guideline = guideline;
    this.container = container;
  }
}
