/*
 * Abstract binding for the bluetick verification add-on layout, exposing one view,
 * verificationDelegate, and two static inflate entry points that differ only in which
 * DataBindingComponent they pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.dr_stack.presentation.delegates.DrBlueTickIDVerification;

public abstract class BluetickVerificationBinding extends ViewDataBinding {
  @NonNull
  public final DrBlueTickIDVerification verificationDelegate;

  protected BluetickVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrBlueTickIDVerification verificationDelegate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verificationDelegate = verificationDelegate;
  }

  @NonNull
  public static BluetickVerificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BluetickVerificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the fixed layout resource and returns the binding data binding creates for it,
    // typed as this class.
    return ViewDataBinding.<BluetickVerificationBinding>inflateInternal(inflater, R.layout.layout_dr_bluetick_verification_add_on_delegate, root, attachToRoot, component);
  }
}
