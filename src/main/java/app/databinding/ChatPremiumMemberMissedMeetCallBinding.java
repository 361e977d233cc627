/*
 * Abstract binding that holds eight non-null views of one list-item layout, stored by the
 * constructor, together with static inflate methods. The three-argument inflate supplies the
 * default component and forwards to the four-argument one. That overload has
 * ViewDataBinding.inflateInternal inflate a single fixed layout resource and return the binding
 * the library creates for it, typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public abstract class ChatPremiumMemberMissedMeetCallBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView timeText;

  protected ChatPremiumMemberMissedMeetCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton, AppCompatButton secondaryButton,
      ConstraintLayout itemContainer, MaterialCardView cardView, View divider,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
    this.itemContainer = itemContainer;
    this.cardView = cardView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
  }

  /**
   * Forwards to the four-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static ChatPremiumMemberMissedMeetCallBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatPremiumMemberMissedMeetCallBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null, since it is not marked @NonNull. Passing attachToRoot as true adds the
    // inflated view to root, as with LayoutInflater.
    return ViewDataBinding.<ChatPremiumMemberMissedMeetCallBinding>inflateInternal(inflater, R.layout.layout_list_item_chat_premium_member_missed_meet_call, root, attachToRoot, component);
  }
}
