/*
 * Gives typed access to an item with two buttons, a content frame, a divider, a constraint Group
 * and three text views, plus two Boolean values for phone and email visibility. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal. The abstract setters leave
 * it to a subclass how those values change the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PremiumAccessContactsBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group sets visibility on every view it references at once, so toggling it
   * can hide views that are also reachable through the fields here.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Boxed, so null is possible alongside true and false; unboxing one without a check throws
   * NullPointerException.
   */
  protected Boolean phoneVisible;

  protected Boolean emailVisible;

  protected PremiumAccessContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, FrameLayout contentFrame, View divider,
      Group group, TextView titleText, TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentFrame = contentFrame;
    this.divider = divider;
    this.group = group;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public static PremiumAccessContactsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumAccessContactsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_premium_access_contacts, root, attachToRoot, component);
  }

  public abstract void setPhoneVisible(Boolean phoneVisible);

  public abstract void setEmailVisible(Boolean emailVisible);
}
