/*
 * Holds final references to the views of an incoming voice-call screen. They are the avatar, the
 * name, age, city, profession, status and title texts, an icon, a ring view, a divider and an
 * inner constraint layout. inflate expands the incoming-call layout resource through the data
 * binding library and casts the result to this type. A subclass supplies the views through the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public abstract class IncomingVoiceCallScreenBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View ringView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView professionText;

  @NonNull
  public final TextView ageText;

  /**
   * Parameters come in a different order from the field declarations, and each argument is
   * assigned by name. Subclasses must follow this parameter order, not the field order.
   */
  protected IncomingVoiceCallScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, View divider, CircleImageView avatarImage,
      ConstraintLayout rootLayout, View ringView, ImageView iconImage, TextView nameText,
      TextView ageText, TextView cityText, TextView professionText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.cityText = cityText;
    this.divider = divider;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.ringView = ringView;
    this.statusText = statusText;
    this.titleText = titleText;
    this.professionText = professionText;
    this.ageText = ageText;
  }

  @NonNull
  public static IncomingVoiceCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, so callers avoid the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomingVoiceCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only when the binding created for this layout resource is of this type.
    // Otherwise it throws ClassCastException.
    return (IncomingVoiceCallScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_meet_incoming_voice_call_screen, root, attachToRoot, component);
  }
}
