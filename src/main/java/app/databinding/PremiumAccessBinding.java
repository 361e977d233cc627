/*
 * Holds typed references to a premium call-to-action layout with three buttons, a title, a
 * subtitle, a caption and a divider, and inflates that layout with its binding. The short inflate
 * overload supplies the default binding component and defers to the deprecated one, which does the
 * inflation and the cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PremiumAccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final View dividerView;

  protected PremiumAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, TextView titleText, Button firstButton, Button secondButton,
      Button thirdButton, TextView captionText, View dividerView) {
    // The parent records the component, root and local field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.captionText = captionText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static PremiumAccessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumAccessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; the cast relies on
    // inflateInternal returning the binding for this layout id.
    return (PremiumAccessBinding)inflateInternal(inflater, R.layout.layout_cta_revamp_profile_contacted_profile_view_2, root, attachToRoot, component);
  }
}
