/*
 * Binds a profile-status layout with name and age text, call, chat and shortlist buttons and a
 * status line to final fields. The inflate pair produces it from one fixed layout resource via
 * ViewDataBinding.inflateInternal, and the protected constructor is the hook a concrete subclass
 * uses to supply the views.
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

import com.gujaratishaadi.android.R;

public abstract class ContactedVipBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final Button callButton;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final Button shortlistButton;

  @NonNull
  public final TextView statusText;

  /**
   * Two TextViews lead and one trails, with three Buttons between; since same-typed neighbours can
   * be swapped without a compile error, the caller must keep this order.
   */
  protected ContactedVipBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView ageText, Button callButton, Button chatButton,
      Button shortlistButton, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.ageText = ageText;
    this.callButton = callButton;
    this.chatButton = chatButton;
    this.shortlistButton = shortlistButton;
    this.statusText = statusText;
  }

  @NonNull
  public static ContactedVipBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactedVipBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ContactedVipBinding2>inflateInternal(inflater, R.layout.layout_cta_revamp_profile_contacted_vip_2, root, attachToRoot, component);
  }
}
