/*
 * Wraps a carousel item whose only referenced view is a container linear layout. The item's layout
 * is inflated through the base class, and the short overload supplies the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PhotoStatusCarouselItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout containerLayout;

  protected PhotoStatusCarouselItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set once here, so it names the same container for the binding's whole
    // life.
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static PhotoStatusCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Please use the other versions in {@link PhotoStatusCarouselItemBinding}.
   */
  @Deprecated
  @NonNull
  public static PhotoStatusCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the binding typed as this class; the root view it wraps is reached
    // through getRoot().
    return ViewDataBinding.<PhotoStatusCarouselItemBinding>inflateInternal(inflater, R.layout.photo_status_visible_on_accept_carousel_item, root, attachToRoot, component);
  }
}
