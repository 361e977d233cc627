/*
 * Abstract binding for a call screen built on a MotionLayout, with no bound variables. It exposes
 * name, status, timer and message text, two checkable image buttons, icons, video and participant
 * frames, overlays, dividers and a ViewSwitcher. inflate turns the layout into this object, and
 * callers then drive every view directly through the public fields. The fields are final and set
 * once in the constructor, so each keeps pointing at the same view for the binding's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.chat.meet.ui.CheckableImageView;

public abstract class VideoCallBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Shares its type with shortlistButton, so the two are told apart only by their position in the
   * constructor's arguments.
   */
  @NonNull
  public final CheckableImageView likeButton;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final CheckableImageView shortlistButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView endCallIcon;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final FrameLayout remoteVideoContainer;

  @NonNull
  public final View muteOverlay;

  @NonNull
  public final View cameraOverlay;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final FrameLayout participantContainer;

  @NonNull
  public final RelativeLayout controlsLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView callerNameText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * A ViewSwitcher shows one of its two children at a time and changes between them with showNext
   * or showPrevious.
   */
  @NonNull
  public final ViewSwitcher actionSwitcher;

  /**
   * Twenty-three views arrive by position, in runs of the same type, eight of them TextViews. The
   * argument order must match the assignments below exactly, because a swap between same-typed
   * views compiles and sends the wrong view to a field.
   */
  protected VideoCallBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, MotionLayout motionLayout, CheckableImageView likeButton,
      ImageView chatIcon, CheckableImageView shortlistButton, ImageView closeButton,
      ImageView endCallIcon, FrameLayout videoContainer, FrameLayout remoteVideoContainer,
      View muteOverlay, View cameraOverlay, TextView timerText, FrameLayout participantContainer,
      RelativeLayout controlsLayout, TextView statusText, TextView callerNameText,
      TextView durationText, TextView infoText, TextView errorText, TextView retryText,
      View topDivider, View bottomDivider, ViewSwitcher actionSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.motionLayout = motionLayout;
    this.likeButton = likeButton;
    this.chatIcon = chatIcon;
    this.shortlistButton = shortlistButton;
    this.closeButton = closeButton;
    this.endCallIcon = endCallIcon;
    this.videoContainer = videoContainer;
    this.remoteVideoContainer = remoteVideoContainer;
    this.muteOverlay = muteOverlay;
    this.cameraOverlay = cameraOverlay;
    this.timerText = timerText;
    this.participantContainer = participantContainer;
    this.controlsLayout = controlsLayout;
    this.statusText = statusText;
    this.callerNameText = callerNameText;
    this.durationText = durationText;
    this.infoText = infoText;
    this.errorText = errorText;
    this.retryText = retryText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.actionSwitcher = actionSwitcher;
  }

  @NonNull
  public static VideoCallBindingBase inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCallBindingBase inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // Supplying a parent with attachToParent false lets the root's layout_ attributes resolve
    // against that parent while leaving the addView call to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_live_migrated_call_screen, parent, attachToParent, component);
  }
}
