/*
 * Wraps the single status TextView of a mini card layout. inflate and inflateWithComponent are the
 * entry points, and a concrete subclass supplies the view through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class CtaMiniCardStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  protected CtaMiniCardStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }

  @NonNull
  public static CtaMiniCardStatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component means binding adapters that need a component still work when
    // the caller provides none.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaMiniCardStatusBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // LayoutInflater needs a parent only when attachToRoot is true; with false, a null root just
    // leaves the view's layout params unset.
    return ViewDataBinding.<CtaMiniCardStatusBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_mini_card_status, root, attachToRoot, component);
  }
}
