/*
 * Declares the views of the member-declined profile layout as final fields: six buttons, four
 * texts, a MotionLayout and a separator. The constructor fills the fields once, and static inflate
 * methods create the binding. Both inflate paths end in ViewDataBinding.inflateInternal with
 * R.layout.layout_cta_revamp_member_declined_profile_view_2. The three-argument form supplies the
 * default component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MemberDeclinedProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final View separatorView;

  /**
   * Parameters map to fields one to one in the order given, so a subclass must pass the views in
   * this order.
   */
  protected MemberDeclinedProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, Button fourthButton,
      Button fifthButton, Button sixthButton, MotionLayout motionLayout, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.motionLayout = motionLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.separatorView = separatorView;
  }

  @NonNull
  public static MemberDeclinedProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberDeclinedProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added to root. Either way the result is the
    // binding made for this layout id, returned as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_member_declined_profile_view_2, root, attachToRoot, component);
  }
}
