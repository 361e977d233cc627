package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the requested-state card that the premium plan card and the premium tab's page include
 * (layout_premium_bottom_nav_vip_requested_state); its views are TitleCardBindingBase's.
 */
public abstract class IconTextBinding extends ViewDataBinding {
  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
