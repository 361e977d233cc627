/*
 * Holds the button, actions row and subtitle of a carousel item layout and inflates that layout
 * into a binding. The three-argument inflate uses the default binding component and forwards to
 * the four-argument form, which passes the layout resource to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ProfileActionsMaskedCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView subtitleText;

  protected ProfileActionsMaskedCarouselItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, LinearLayout actionsLayout, TextView subtitleText) {
    // Stores the three views as given; a subclass must pass them in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionsLayout = actionsLayout;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ProfileActionsMaskedCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root may be null; when given, it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileActionsMaskedCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result is cast to this type, so the layout resource must produce a subclass of it.
    return ViewDataBinding.<ProfileActionsMaskedCarouselItemBinding>inflateInternal(inflater, R.layout.profile_actions_masked_carousel_item, root, attachToRoot, component);
  }
}
