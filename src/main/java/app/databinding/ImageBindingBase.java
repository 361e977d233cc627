/*
 * Abstract binding for a layout with a single banner ImageView and no variables. Both inflate
 * overloads build it with no parent and without attaching, so the caller gets a detached root that
 * it must add to a hierarchy, and the root's layout_ attributes are ignored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ImageBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  protected ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  @NonNull
  public static ImageBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageBindingBase inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_homepage_banner_fragment, null, false, component);
  }
}
