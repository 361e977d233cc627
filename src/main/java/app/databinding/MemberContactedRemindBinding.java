/*
 * Binds layout_member_contacted_remind_profile_view_dr_2: title, subtitle and message texts, three
 * buttons in a container, and dividers above and below. A single MemberContactedState handler is
 * its only variable. That handler is set through setHandler after one of the static factories
 * inflates the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.MemberContactedState;

public abstract class MemberContactedRemindBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  /**
   * Handler that the layout's bound expressions call into; it stays null until setHandler runs, so
   * bindings evaluated earlier see no handler.
   */
  protected MemberContactedState mHandler;

  /**
   * The two plain View dividers come last, top then bottom, after the button container.
   */
  protected MemberContactedRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, TextView messageText,
      Button primaryButton, Button secondaryButton, Button tertiaryButton,
      LinearLayout buttonContainer, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.buttonContainer = buttonContainer;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static MemberContactedRemindBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberContactedRemindBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot, Object component) {
    // The layout resource is fixed here, so every binding from this class wraps the same layout.
    return ViewDataBinding.<MemberContactedRemindBinding>inflateInternal(inflater, R.layout.layout_member_contacted_remind_profile_view_dr_2, viewGroup, attachToRoot, component);
  }

  public abstract void setHandler(MemberContactedState mHandler);
}
