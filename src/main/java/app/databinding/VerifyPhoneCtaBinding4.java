/*
 * Abstract binding base for a layout with a button, a ConstraintLayout, a text view and a plain
 * View, plus two bound variables: a Removable view state and a nullable Boolean. The setters are
 * abstract, so storing each value and refreshing views is left to the concrete class that
 * inflateInternal returns. Callers get an instance through the static inflate methods, which
 * inflate the fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.Removable;

public abstract class VerifyPhoneCtaBinding4 extends ViewDataBinding {

  // variables
  protected Removable viewState;
  /**
   * Boxed, so null is a state distinct from false.
   */
  protected java.lang.Boolean showCta;

  // setters
  public abstract void setViewState(@Nullable Removable Data_Viewstate);
  public abstract void setShowCta(@Nullable java.lang.Boolean Data_Showcta);
  @NonNull
  public final AppCompatButton confirmButton;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final View dividerView;

  /**
   * The variable fields are not touched here; they stay null until a setter runs.
   */
  protected VerifyPhoneCtaBinding4(Object bindingComponent, View root, int localFieldCount
     ,AppCompatButton confirmButton
     ,ConstraintLayout rootLayout
     ,TextView titleText
     ,View dividerView
  ) {
    super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.dividerView = dividerView;

  }


  @NonNull
  public static VerifyPhoneCtaBinding4 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  @NonNull
  public static VerifyPhoneCtaBinding4 inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.layout_verify_phone_dr_cta_view,
    root, attachToRoot, bindingComponent);
  }
}
