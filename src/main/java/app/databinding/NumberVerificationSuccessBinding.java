/*
 * Abstract binding for the number-verification success dialog layout, exposing its LinearLayout
 * root and two inflate methods. The data binding library maps the layout to the concrete class
 * that inflate returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class NumberVerificationSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  protected NumberVerificationSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static NumberVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NumberVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned view is detached and the root
    // element's layout params from XML are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_number_verification_success, null, false, component);
  }
}
