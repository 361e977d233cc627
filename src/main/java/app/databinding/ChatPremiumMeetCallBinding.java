/*
 * Offers typed access to the views of a chat list item: a card, a title and subtitle, a Material
 * primary button and an AppCompat secondary button. The static inflate methods inflate the item
 * layout through the Data Binding library and return the concrete binding, cast to this base. The
 * constructor only stores the views it is handed. No binding variables are declared, so callers
 * fill the views directly through the fields.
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

public abstract class ChatPremiumMeetCallBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  protected ChatPremiumMeetCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, AppCompatButton secondaryButton, ConstraintLayout layoutRoot,
      MaterialCardView cardView, View divider, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    // Passes the local field count to the base class, which sizes its observed-field slots from it
    // before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.layoutRoot = layoutRoot;
    this.cardView = cardView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ChatPremiumMeetCallBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, and that overload is
    // deprecated, so this is the one to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatPremiumMeetCallBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and builds its binding, and the cast depends on that
    // binding extending this class. With attachToRoot true, the inflated view is also added to
    // root.
    return (ChatPremiumMeetCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_list_item_chat_premium_profile_meet_call, root, attachToRoot, component);
  }
}
