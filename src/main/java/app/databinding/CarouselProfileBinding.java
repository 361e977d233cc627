/*
 * Holds an image view and a name text view for one carousel item, and creates the binding by
 * inflating R.layout.item_request_accepted_carousal_profile. The three-argument inflate fills in
 * the default binding component and hands off to the four-argument form, which lets the data
 * binding runtime build the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class CarouselProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView nameText;

  /**
   * Both views are final and assigned only here, so their references stay fixed for the life of
   * the binding; the subclass supplies them.
   */
  protected CarouselProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.nameText = nameText;
  }

  @NonNull
  public static CarouselProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<CarouselProfileBinding>inflateInternal(inflater, R.layout.item_request_accepted_carousal_profile, root, attachToRoot, component);
  }
}
