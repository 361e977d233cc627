/*
 * Binds the single ImageView of the layout_item_premium_access_banner_image layout and inflates
 * that layout, with the three-argument inflate filling in the default component before it
 * delegates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PremiumAccessBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected PremiumAccessBannerImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * attachToRoot decides whether the view joins root now; with false, root only supplies layout
   * params and the caller adds the returned root view itself.
   */
  @NonNull
  public static PremiumAccessBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumAccessBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PremiumAccessBannerImageBinding>inflateInternal(inflater, R.layout.layout_item_premium_access_banner_image, root, attachToRoot, component);
  }

}
