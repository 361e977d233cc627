/*
 * Abstract binding that holds an image view, a LinearLayout and a text view for one carousel item
 * layout. The three-argument inflate supplies the default component, and the four-argument inflate
 * has ViewDataBinding.inflateInternal inflate one fixed layout resource and return the binding
 * typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PhotoStatusCarouselItemBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView statusText;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The three views are stored in the order
   * given, with no check for null.
   */
  protected PhotoStatusCarouselItemBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView statusImage, LinearLayout statusContainer, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusImage = statusImage;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
  }

  /**
   * Forwards to the four-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static PhotoStatusCarouselItemBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoStatusCarouselItemBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root is not marked @NonNull. With attachToRoot true the inflated view is added to root, and
    // with false root is used only as LayoutInflater's parent.
    return ViewDataBinding.<PhotoStatusCarouselItemBinding2>inflateInternal(inflater, R.layout.photo_status_visible_on_upgrade_carousel_item, root, attachToRoot, component);
  }
}
