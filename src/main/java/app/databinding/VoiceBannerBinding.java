/*
 * Gives typed access to the views of a voice-call permission banner: an action button, a CardView,
 * two icons and two text views, plus a CallType slot. setCallType is abstract, so a concrete
 * subclass stores the value in callType and applies it to the views. inflate delegates to
 * inflateWithComponent with the default component, which inflates the banner layout and returns
 * its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.chat.meet.receivers.CallType;

public abstract class VoiceBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Holds the value given to setCallType for the subclass's bindings; it is null until the
   * subclass assigns it.
   */
  protected CallType callType;

  protected VoiceBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, CardView cardView, ImageView iconImage,
      AppCompatImageView statusIcon, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    // The six view arguments are stored in parameter order; a subclass must pass them in that
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The subclass decides how the call type changes the banner views.
   */
  public abstract void setCallType(CallType callType);

  @NonNull
  public static VoiceBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component, so callers need no DataBindingComponent.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overload is for callers that supply their own component; inflate passes the
   * default one.
   */
  @Deprecated
  @NonNull
  public static VoiceBannerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates layout_zalvara_meet_permission_banner_voice. root may be null when attachToRoot is
    // false.
    return ViewDataBinding.<VoiceBannerBinding>inflateInternal(inflater, R.layout.layout_zalvara_meet_permission_banner_voice, root, attachToRoot, component);
  }
}
