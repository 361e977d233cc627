/*
 * Abstract binding for a list item made of a content ConstraintLayout, a plain ImageView and a
 * ShapeableImageView, with two inflate helpers that build it from its layout resource. It declares
 * no variables, so it only hands out the three view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.gujaratishaadi.android.R;

public abstract class ViewedYouBlurredItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView photoView;

  protected ViewedYouBlurredItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ImageView imageView,
      ShapeableImageView photoView) {
    // The base class sets up the root first; the three references are then stored exactly as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.photoView = photoView;
  }

  @NonNull
  public static ViewedYouBlurredItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewedYouBlurredItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The type argument makes inflateInternal return this binding type. The layout named here must
    // be the one bound to this class, or the result will not match it.
    return ViewDataBinding.<ViewedYouBlurredItemBinding>inflateInternal(inflater,
        R.layout.premium_contacts_viewed_you_blurred_item_list, root, attachToRoot, component);
  }

}
