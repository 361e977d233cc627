/*
 * Holds references to a PlayerView, a separate PlayerControlView, a thumbnail, play and mute
 * icons, an overlay, a progress bar and a container, all set once by the protected constructor. It
 * declares no variables, setters or inflate helpers, so instances come from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

/**
 * Binding class for video player component.
 * Manages PlayerView, controls, and UI elements for video playback.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final PlayerControlView playerControls;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final AppCompatImageView muteIcon;

  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout container;

  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView, PlayerControlView playerControls, ImageView thumbnail,
      ImageView playIcon, AppCompatImageView muteIcon, View overlay, ProgressBar progressBar,
      FrameLayout container) {
    // The parameter order matches the field order, and each final reference is assigned once and
    // never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.playerControls = playerControls;
    this.thumbnail = thumbnail;
    this.playIcon = playIcon;
    this.muteIcon = muteIcon;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.container = container;
  }
}
