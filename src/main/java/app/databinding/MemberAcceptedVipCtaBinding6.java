/*
 * Abstract binding for a premium call-to-action layout shown after a VIP member accepts. It
 * exposes two buttons, a guideline, two containers, four texts and a divider as public final
 * fields. A subclass fills them through the protected constructor, and callers get an instance
 * from the inflate overloads, which resolve the layout resource and the binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MemberAcceptedVipCtaBinding6 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * A ConstraintLayout Guideline: it positions other views and is never drawn.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Plain FrameLayout, distinct from the ConstraintLayout held in container.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  protected MemberAcceptedVipCtaBinding6(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, Guideline guideline, FrameLayout frameContainer,
      Button secondaryButton, TextView titleText, ConstraintLayout container, TextView subtitleText,
      TextView captionText, TextView footerText, View divider) {
    // The base constructor runs before the ten views are assigned, in the same order as the
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.guideline = guideline;
    this.frameContainer = frameContainer;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.divider = divider;
  }

  @NonNull
  public static MemberAcceptedVipCtaBinding6 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberAcceptedVipCtaBinding6 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates layout_cta_revamp_member_accepted_vip_cta_premium and returns the binding created
    // for it; when attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<MemberAcceptedVipCtaBinding6>inflateInternal(inflater, R.layout.layout_cta_revamp_member_accepted_vip_cta_premium, root, attachToRoot, component);
  }
}
