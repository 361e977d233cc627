/*
 * Abstract binding for R.layout.layout_cta_revamp_inbox_card_profile_contacted_vip that exposes a
 * material button, an AppCompat button, a CircularProgressButton, a Guideline and an icon. A
 * subclass hands the views to the constructor, which stores them as final fields. inflate resolves
 * the layout and casts the returned binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class CtaRevampInboxCardProfileContactedVipBinding extends ViewDataBinding {
  /**
   * A Guideline only positions constraints; it draws nothing and takes no input.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final CircularProgressButton progressButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  /**
   * Expected argument order: primary button, secondary button, progress button, guideline, icon.
   */
  protected CtaRevampInboxCardProfileContactedVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton primaryButton, AppCompatButton secondaryButton,
      CircularProgressButton progressButton, Guideline guideline, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.iconView = iconView;
    this.primaryButton = primaryButton;
    this.progressButton = progressButton;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static CtaRevampInboxCardProfileContactedVipBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaRevampInboxCardProfileContactedVipBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // Passing a bindingComponent supplies binding adapters for this call. The cast fails if the
    // layout id maps to another binding class.
    return (CtaRevampInboxCardProfileContactedVipBinding)inflateInternal(inflater, R.layout.layout_cta_revamp_inbox_card_profile_contacted_vip, root, attachToRoot, bindingComponent);
  }
}
