/*
 * Holds typed references to a card with a title, two circular avatars, an action text and a
 * divider, plus a protected view-model slot of type NotContactedPremiumState. A caller gets an
 * instance from inflate, which inflates the card's layout resource through the data binding
 * runtime. The caller then hands state to setViewModel, which every concrete subclass must
 * implement. The short inflate overload supplies the default binding component.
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

import app.actions.NotContactedPremiumState;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class PremiumVipNotContactedDrBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CircleImageView firstAvatar;

  @NonNull
  public final CircleImageView secondAvatar;

  @NonNull
  public final TextView titleText;

  /**
   * Holds state for subclasses only. The constructor never assigns it, so it stays null until a
   * subclass stores a value.
   */
  protected NotContactedPremiumState viewModel;

  /**
   * firstAvatar precedes secondAvatar, and two TextView arguments, titleText and actionText, are
   * separated by the avatars and the card. Passing same-typed views in the wrong order compiles
   * silently.
   */
  protected PremiumVipNotContactedDrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, CircleImageView firstAvatar,
      CircleImageView secondAvatar, CardView cardContainer, TextView actionText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.cardContainer = cardContainer;
    this.actionText = actionText;
    this.dividerView = dividerView;
  }

  /**
   * Abstract, so the card cannot receive state unless the concrete binding handles this call.
   */
  public abstract void setViewModel(NotContactedPremiumState viewModel);

  @NonNull
  public static PremiumVipNotContactedDrBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumVipNotContactedDrBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // With attachToRoot true, root must be non-null and receives the card; with false, only its
    // layout parameters are used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_premium_vip_not_contacted_dr_2, root, attachToRoot, _bindingComponent);
  }
}
