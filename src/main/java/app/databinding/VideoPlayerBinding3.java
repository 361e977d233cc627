/*
 * Holds the views of a video player layout: a thumbnail, a Media3 PlayerView, play and mute icons,
 * a divider, a progress bar and a constraint Group. A concrete subclass passes each view to the
 * protected constructor, which calls ViewDataBinding first and then stores the views in final
 * fields. The class has no inflate method and no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class VideoPlayerBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView thumbnailImage;

    /**
     * A ConstraintLayout Group passes its visibility to every view it references. Setting
     * visibility on overlayGroup therefore affects all of them together.
     */
    @NonNull
    public final Group overlayGroup;

    /**
     * Typed as the androidx.media3 PlayerView, the view that displays a player's video.
     */
    @NonNull
    public final PlayerView videoPlayer;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ImageView muteIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final ProgressBar loader;

    /**
     * The two ImageViews, playIcon and muteIcon, are adjacent and share a type. A subclass that
     * swaps them would still compile.
     */
    protected VideoPlayerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView thumbnailImage, Group overlayGroup, PlayerView videoPlayer,
            ImageView playIcon, ImageView muteIcon, View divider, ProgressBar loader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.overlayGroup = overlayGroup;
        this.videoPlayer = videoPlayer;
        this.playIcon = playIcon;
        this.muteIcon = muteIcon;
        this.divider = divider;
        this.loader = loader;
    }
}
