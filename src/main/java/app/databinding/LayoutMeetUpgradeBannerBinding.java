/*
 * Binds a banner layout made of a ConstraintLayout container and a message TextView. Both inflate
 * overloads end in inflateInternal with layout_meet_upgrade_banner; the short overload supplies
 * the default DataBindingComponent. The returned instance carries the two view references set by
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class LayoutMeetUpgradeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView messageView;

  protected LayoutMeetUpgradeBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerLayout, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.messageView = messageView;
  }

  @NonNull
  public static LayoutMeetUpgradeBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMeetUpgradeBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Marked deprecated, so new callers use the three-argument form. The generic argument fixes
    // the return type to this binding.
    return ViewDataBinding.<LayoutMeetUpgradeBannerBinding>inflateInternal(inflater, R.layout.layout_meet_upgrade_banner, root, attachToRoot, component);
  }
}
