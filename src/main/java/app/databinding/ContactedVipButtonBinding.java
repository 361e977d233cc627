/*
 * Exposes a layout whose only bound view is a CircularProgressButton, and inflates that layout
 * into a binding. The three-argument inflate passes the default binding component to the
 * four-argument one, which hands the fixed layout id to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class ContactedVipButtonBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton btnProgress;

  protected ContactedVipButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton btnProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProgress = btnProgress;
  }

  @NonNull
  public static ContactedVipButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; in either case root supplies the
    // layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactedVipButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // This overload is for callers that pass their own component; the layout id stays fixed, so
    // only the component varies.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_premium_carousel_member_contacted_vip, root, attachToRoot, component);
  }
}
