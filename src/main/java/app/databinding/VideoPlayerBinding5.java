/*
 * Holds the views of a video player layout as public final fields assigned once in the
 * constructor. These are a media3 player view and control view, a poster image, a close button, an
 * overlay, a loading indicator, a container frame, a controls bar and the binding of an included
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

public abstract class VideoPlayerBinding5 extends ViewDataBinding {
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final PlayerControlView playerControls;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final View overlay;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final FrameLayout playerContainer;

    @NonNull
    public final LinearLayoutCompat controlsBar;

    /**
     * A nested binding object, not a view; its fields reach the views of the included layout.
     */
    @NonNull
    public final IconRowBinding2 includedInfo;

    /**
     * The nine arguments are stored in declared order, and the local field count goes to the base
     * class to reserve observable slots.
     */
    protected VideoPlayerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        PlayerView playerView, PlayerControlView playerControls, ImageView posterImage,
        AppCompatImageView closeButton, View overlay, ProgressBar loadingIndicator,
        FrameLayout playerContainer, LinearLayoutCompat controlsBar,
        IconRowBinding2 includedInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.playerControls = playerControls;
        this.posterImage = posterImage;
        this.closeButton = closeButton;
        this.overlay = overlay;
        this.loadingIndicator = loadingIndicator;
        this.playerContainer = playerContainer;
        this.controlsBar = controlsBar;
        this.includedInfo = includedInfo;
    }
}
