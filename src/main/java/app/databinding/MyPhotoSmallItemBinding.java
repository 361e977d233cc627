/*
 * Abstract binding for a small photo item. It exposes two ImageViews, a LinearLayout, the root
 * ConstraintLayout and a caption TextView. Subclasses supply the views through the protected
 * constructor. Both inflate overloads inflate item_myphoto_small through inflateInternal, and the
 * shorter one uses DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MyPhotoSmallItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LinearLayout container;

  /**
   * This field is named root, but it is a separate parameter from the _root view handed to the
   * superclass. Both are stored.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView caption;

  protected MyPhotoSmallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, LinearLayout container, ConstraintLayout root,
      TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.container = container;
    this.root = root;
    this.caption = caption;
  }

  @NonNull
  public static MyPhotoSmallItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPhotoSmallItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, the parent root is used only for layout parameters, and the caller
    // must add the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_myphoto_small, root, attachToRoot, component);
  }
}
