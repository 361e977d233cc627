/*
 * Abstract binding base for a contacted-member VIP layout. It exposes two Buttons, a Guideline, a
 * FrameLayout, four TextViews, the ConstraintLayout root and an anchor View as public final
 * fields. inflate forwards to inflateInternal with a fixed layout resource, which returns the
 * binding registered for that layout cast to this type. The three-argument form supplies
 * DataBindingUtil's default component. A subclass passes its mapped views to the protected
 * constructor in parameter order, so each field holds whatever view the subclass put in that
 * position.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MemberContactedVipCtaBinding extends ViewDataBinding {
  @NonNull
  public final Button ctaButton;

  @NonNull
  public final Guideline ctaGuideline;

  @NonNull
  public final FrameLayout ctaFrame;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView callText;

  @NonNull
  public final View anchorView;

  /**
   * Each view is stored once as passed. _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass will track.
   */
  protected MemberContactedVipCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ctaButton, Guideline ctaGuideline, FrameLayout ctaFrame, Button secondaryButton,
      TextView headerText, ConstraintLayout rootLayout, TextView captionText, TextView messageText,
      TextView callText, View anchorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.ctaGuideline = ctaGuideline;
    this.ctaFrame = ctaFrame;
    this.secondaryButton = secondaryButton;
    this.headerText = headerText;
    this.rootLayout = rootLayout;
    this.captionText = captionText;
    this.messageText = messageText;
    this.callText = callText;
    this.anchorView = anchorView;
  }

  @NonNull
  public static MemberContactedVipCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberContactedVipCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_member_contacted_vip_cta_premium, root, attachToRoot, component);
  }
}
