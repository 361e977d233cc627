/*
 * Abstract base for the ignored-member connect view binding with three buttons, three text views
 * and a divider, plus two variables held as protected fields. Instances come from the static
 * inflate pair. The three-argument form supplies the default binding component to the
 * four-argument form, which inflates a fixed layout resource through
 * ViewDataBinding.inflateInternal and casts the result. The two abstract setters are the entry
 * points for the variables, and how they change the views is left to the concrete class.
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

import app.actions.NotContactedState;
import app.actions.AlneLixCtaState;
import com.gujaratishaadi.android.R;

public abstract class MemberIgnoredConnectBinding extends ViewDataBinding {

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final View dividerView;

  /**
   * userItem holds an AlneLixCtaState and profileItem a NotContactedState; both start null.
   */
  protected AlneLixCtaState userItem;

  protected NotContactedState profileItem;

  protected MemberIgnoredConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, Button tertiaryButton, TextView titleView,
      TextView subtitleView, TextView detailView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.dividerView = dividerView;
  }

  public abstract void setUserItem(AlneLixCtaState userItem);

  public abstract void setProfileItem(NotContactedState profileItem);

  /**
   * Uses the component returned by DataBindingUtil.getDefaultComponent() and otherwise behaves like the
   * four-argument overload.
   */
  @NonNull
  public static MemberIgnoredConnectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberIgnoredConnectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    // Throws ClassCastException if the binding created for that layout is not a subclass of this
    // one.
    return (MemberIgnoredConnectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_ignored_super_connect_profile_view, root, attachToParent, component);
  }
}
