/*
 * Gives access to an ImageView, a ConstraintLayout and a TextView of the
 * photo_status_request_carousel_item layout and inflates that layout, with the shorter inflate
 * supplying the default component to the longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PhotoStatusCarouselItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView text;

  protected PhotoStatusCarouselItemBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ConstraintLayout container, TextView oldStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    // The parameter oldStatusText is stored under the plainer field name text.
    this.text = oldStatusText;
  }

  /**
   * Pass attachToRoot false when an adapter will add the view itself; root then only supplies
   * layout params.
   */
  @NonNull
  public static PhotoStatusCarouselItemBinding3 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoStatusCarouselItemBinding3 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PhotoStatusCarouselItemBinding3>inflateInternal(inflater, R.layout.photo_status_request_carousel_item, root, attachToRoot, component);
  }

}
