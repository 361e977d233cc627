/*
 * Gives callers direct access to a morphing button and two plain buttons. inflate supplies the
 * default binding component and delegates to inflateInternal. inflateInternal inflates
 * R.layout.layout_cta_revamp_not_contacted_dr_alnelix through the base class and returns the
 * concrete subclass that set the final fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewDR;

/**
 * Three views for layout_cta_revamp_not_contacted_dr_alnelix, with no bindable variables.
 */
public abstract class CtaRevampNotContactedDrBinding extends ViewDataBinding {
  /**
   * Typed as the custom MorphButtonToTickViewDR, so the view that fills it must be that class or a
   * subclass of it.
   */
  @NonNull
  public final MorphButtonToTickViewDR morphButton;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * The two Buttons share a type, so passing them in the wrong order compiles but swaps the
   * fields.
   */
  protected CtaRevampNotContactedDrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MorphButtonToTickViewDR morphButton, Button primaryButton,
      Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.morphButton = morphButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static CtaRevampNotContactedDrBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent. When it is false, parent only
    // supplies layout parameters.
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaRevampNotContactedDrBinding inflateInternal(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<CtaRevampNotContactedDrBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_not_contacted_dr_alnelix, parent, attachToParent, component);
  }
}
