/*
 * Holds typed references to a contacted-profile card: three circular avatars, three texts, a card
 * container and a divider, plus a protected ProfileContactedState slot. inflate inflates the
 * card's layout resource through the data binding runtime and returns the binding created for it.
 * The constructor fills the eight final view fields, and state arrives later through setViewModel,
 * which a concrete subclass must implement. The short inflate overload passes the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.ProfileContactedState;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ProfileContactedDrBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final CircleImageView firstAvatar;

  @NonNull
  public final CircleImageView secondAvatar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CircleImageView thirdAvatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final View dividerView;

  /**
   * Visible only to subclasses; left null by the constructor until a subclass assigns it.
   */
  protected ProfileContactedState viewModel;

  /**
   * There are three CircleImageView and three TextView arguments. Their order must match this
   * signature, or views end up crossed without a compile error.
   */
  protected ProfileContactedDrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView summaryText, CircleImageView firstAvatar,
      CircleImageView secondAvatar, CircleImageView thirdAvatar, CardView cardContainer,
      TextView statusText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.summaryText = summaryText;
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.cardContainer = cardContainer;
    this.statusText = statusText;
    this.dividerView = dividerView;
  }

  /**
   * No state reaches the card unless the concrete subclass implements this; the base class keeps
   * nothing itself.
   */
  public abstract void setViewModel(ProfileContactedState viewModel);

  @NonNull
  public static ProfileContactedDrBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
    // null if it was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileContactedDrBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    // attachToRoot true requires a non-null root, which then becomes the card's parent. With
    // false, the caller adds the returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_contacted_dr_2, root, attachToRoot, _bindingComponent);
  }
}
