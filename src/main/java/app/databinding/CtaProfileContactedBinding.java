/*
 * Abstract binding base for a one-button CTA layout; the static inflate methods inflate that
 * layout and return its binding, defaulting the DataBindingComponent when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CtaProfileContactedBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  /**
   * The button is fixed at construction and exposed as a final, non-null field.
   */
  protected CtaProfileContactedBinding(Object bindingComponent, View root, int localFieldCount
     ,Button actionButton
  ) {
    super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;

  }


  @NonNull
  public static CtaProfileContactedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  @NonNull
  public static CtaProfileContactedBinding inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal picks the concrete class from this layout id, so the result is the binding
    // for this resource.
    return ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.layout_cta_revamp_profile_contacted_super_connect,
    root, attachToRoot, bindingComponent);
  }
}
