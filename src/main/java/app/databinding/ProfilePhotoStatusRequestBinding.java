/*
 * Exposes a request button and a status row (an icon and text inside a linear layout) for a photo
 * status layout, and inflates that layout into a binding. The short inflate falls back to the
 * default binding component and forwards to the long one, which hands the layout id to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ProfilePhotoStatusRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton requestButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final AppCompatTextView statusText;

  protected ProfilePhotoStatusRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton requestButton, ImageView statusIcon,
      LinearLayout statusLayout, AppCompatTextView statusText) {
    // Stores the four views as given; a subclass must supply them in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.requestButton = requestButton;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }

  @NonNull
  public static ProfilePhotoStatusRequestBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root may be null; when given, it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePhotoStatusRequestBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result is cast to this type, so the layout must produce a subclass of it.
    return ViewDataBinding.<ProfilePhotoStatusRequestBinding>inflateInternal(inflater, R.layout.profile_page_photo_status_request, root, attachToRoot, component);
  }
}
