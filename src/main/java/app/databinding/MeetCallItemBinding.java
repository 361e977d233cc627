/*
 * Abstract data-binding base for a list item built from a card with a call button, an action
 * button, a divider and two text views. Its static inflate methods create the layout and return
 * the binding. The subclass produced by inflateInternal fills the seven final view fields through
 * the protected constructor.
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

public abstract class MeetCallItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * callButton and actionButton have different types and cannot be confused, but titleText and
   * subtitleText share a type, so only their order decides which is which.
   */
  protected MeetCallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton callButton, AppCompatButton actionButton, ConstraintLayout container,
      MaterialCardView cardView, View divider, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.actionButton = actionButton;
    this.container = container;
    this.cardView = cardView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static MeetCallItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and ends in the same layout as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetCallItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // unattached, which is how list items are usually inflated.
    return ViewDataBinding.<MeetCallItemBinding>inflateInternal(inflater, R.layout.layout_list_item_chat_premium_member_meet_call, root, attachToRoot, component);
  }
}
