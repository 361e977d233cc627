/*
 * Exposes two AppCompatImageViews and the LinearLayout row that holds them as public final fields,
 * which a subclass supplies through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final AppCompatImageView secondImage;

  /**
   * Calls the ViewDataBinding constructor first, then stores the three views.
   */
  protected ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, LinearLayout rowLayout, AppCompatImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.rowLayout = rowLayout;
    this.secondImage = secondImage;
  }
}
