/*
 * Declares a binding whose only exposed view is a DrVIPStackItemView banner, with inflate methods
 * that create it from its layout. The short overload adds the default binding component and
 * delegates to the deprecated overload, which calls inflateInternal with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.dr_stack.presentation.delegates.DrVIPStackItemView;

public abstract class DrDradeVexAddOnDelegateBinding extends ViewDataBinding {

  @NonNull
  public final DrVIPStackItemView bannerView;

  /**
   * Stores the single banner view passed in; the field is final, so it cannot be replaced after
   * construction.
   */
  protected DrDradeVexAddOnDelegateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrVIPStackItemView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  @NonNull
  public static DrDradeVexAddOnDelegateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrDradeVexAddOnDelegateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.layout_dr_vip_banner_add_on_delegate, root, attachToRoot, component);
  }
}
