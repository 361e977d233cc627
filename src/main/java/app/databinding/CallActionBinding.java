/*
 * Abstract base for a call action card binding: a subclass passes in the button, icon, card,
 * action layout and two text views, which are kept as final public fields. The two abstract
 * setters are how callers feed the call type and phone number into the binding, and the protected
 * fields are where those values can be held.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.chat.meet.receivers.CallType;

public abstract class CallActionBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  protected CallType callType;

  protected String phoneNumber;

  protected CallActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatImageView iconView, CardView cardView,
      LinearLayout actionLayout, TextView titleView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.iconView = iconView;
    this.cardView = cardView;
    this.actionLayout = actionLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Implemented by the concrete binding class; nothing in this class reads the value.
   */
  public abstract void setCallType(CallType callType);

  public abstract void setPhoneNumber(String phoneNumber);
}
