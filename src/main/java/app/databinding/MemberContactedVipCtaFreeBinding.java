/*
 * Declares the typed view fields of a member-contacted call-to-action layout and the static
 * factories that inflate it. The three-argument inflate fills in the default binding component and
 * delegates to the four-argument one, which inflates the fixed layout resource through
 * ViewDataBinding.inflateInternal and returns its binding. Callers receive the fields already
 * assigned by the concrete subclass's constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MemberContactedVipCtaFreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final View dividerView;

  /**
   * All twelve views arrive already resolved; the constructor only stores them after handing the
   * root and field count to the superclass.
   */
  protected MemberContactedVipCtaFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textPrimary, Button buttonPrimary, Guideline guideline, FrameLayout containerLayout,
      Button buttonSecondary, AppCompatImageView imageIcon, TextView textSecondary,
      ConstraintLayout rootLayout, TextView textInfo, TextView textCaption, TextView textAction,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPrimary = textPrimary;
    this.buttonPrimary = buttonPrimary;
    this.guideline = guideline;
    this.containerLayout = containerLayout;
    this.buttonSecondary = buttonSecondary;
    this.imageIcon = imageIcon;
    this.textSecondary = textSecondary;
    this.rootLayout = rootLayout;
    this.textInfo = textInfo;
    this.textCaption = textCaption;
    this.textAction = textAction;
    this.dividerView = dividerView;
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent only
   * supplies layout parameters. parent may be null when not attaching.
   */
  @NonNull
  public static MemberContactedVipCtaFreeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated yet still the path every call takes, since the three-argument overload
   * delegates here.
   */
  @Deprecated
  @NonNull
  public static MemberContactedVipCtaFreeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The layout resource id is fixed, so this factory can only produce the binding for this one
    // layout.
    return ViewDataBinding.<MemberContactedVipCtaFreeBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_member_contacted_vip_cta_free, parent, attachToParent, bindingComponent);
  }
}
