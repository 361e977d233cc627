/*
 * Abstract binding base for a CTA layout with three buttons and three text views, each exposed as
 * a final field. Callers use either static inflate: the shorter one supplies the default
 * DataBindingComponent, and inflateInternal inflates the fixed layout resource and returns its
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CtaNotContactedVipBinding extends ViewDataBinding {

  @NonNull
  public final Button firstButton;
  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;
  @NonNull
  public final TextView thirdText;

  /**
   * localFieldCount is how many observable fields the concrete binding tracks; the views are
   * assigned once here and never change.
   */
  protected CtaNotContactedVipBinding(Object bindingComponent, View root, int localFieldCount
     ,Button firstButton
     ,Button secondButton
     ,Button thirdButton
     ,TextView firstText
     ,TextView secondText
     ,TextView thirdText
  ) {
    super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;

  }


  @NonNull
  public static CtaNotContactedVipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /**
   * Takes the component explicitly; with a null root, LayoutInflater has no parent to attach to,
   * so attachToRoot has no effect.
   */
  @Deprecated
  @NonNull
  public static CtaNotContactedVipBinding inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.layout_cta_revamp_not_contacted_vip_super_connect_matches_listings,
    root, attachToRoot, bindingComponent);
  }
}
