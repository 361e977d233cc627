/*
 * Gives typed access to the fifteen views of the live pre-event monetization layout. These are one
 * action button, two linear layouts, a constraint Group, two circular images, three Material cards
 * and six text views. A subclass supplies them through the protected constructor, whose parameter
 * order must match the fields it fills. inflate builds the binding with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public abstract class LiveMonetizationPreEventBinding extends ViewDataBinding {

  protected LiveMonetizationPreEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, LinearLayout contentLayout, Group group,
      CircleImageView profileImage, CircleImageView partnerImage, MaterialCardView firstCard,
      MaterialCardView secondCard, MaterialCardView thirdCard, LinearLayout footerLayout,
      TextView titleText, TextView subtitleText, TextView detailText, TextView valueText,
      TextView labelText, TextView statusText) {
    // _localFieldCount tells the parent how many observable fields the subclass watches, so it can
    // size its observer storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    // group is a ConstraintLayout Group, so a visibility set on it is applied to every view it
    // references.
    this.group = group;
    this.profileImage = profileImage;
    this.partnerImage = partnerImage;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.statusText = statusText;
  }

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CircleImageView partnerImage;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final MaterialCardView thirdCard;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public static LiveMonetizationPreEventBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMonetizationPreEventBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the pre-event view layout and returns its binding; with attachToRoot true the new
    // view is also added to root.
    return ViewDataBinding.<LiveMonetizationPreEventBinding>inflateInternal(inflater, R.layout.zalvara_live_monetization_pre_event_view_impl, root, attachToRoot, component);
  }
}
