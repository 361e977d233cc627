/*
 * Gives a generated subclass a fixed set of eight views for a video screen. They are a media3
 * PlayerView and a separate PlayerControlView, a back arrow, a thumbnail, a play button, an
 * overlay, a buffering spinner and a container. The constructor stores each reference once. The
 * layout binds no variables, so callers make every state change on these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of VideoPlayerBinding2 as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class BaseVideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.media3.ui.PlayerView exoplayer;

    /**
     * This control view is held apart from the PlayerView, so it acts on playback only once a
     * player has been set on it directly.
     */
    @NonNull
    public final androidx.media3.ui.PlayerControlView exoplayerControlView;

    @NonNull
    public final android.widget.ImageView imageViewBackArrow;

    @NonNull
    public final android.widget.ImageView imgThumbNail;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlayButton;

    @NonNull
    public final android.view.View overlay;

    /**
     * This is a plain ProgressBar with no binding expression, so its visibility follows buffering
     * only if a caller sets it.
     */
    @NonNull
    public final android.widget.ProgressBar pbBuffering;

    @NonNull
    public final android.widget.FrameLayout container;

    protected BaseVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.media3.ui.PlayerView exoplayer, androidx.media3.ui.PlayerControlView exoplayerControlView, android.widget.ImageView imageViewBackArrow, android.widget.ImageView imgThumbNail, androidx.appcompat.widget.AppCompatImageView ivPlayButton, android.view.View overlay, android.widget.ProgressBar pbBuffering, android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoplayer = exoplayer;
        this.exoplayerControlView = exoplayerControlView;
        this.imageViewBackArrow = imageViewBackArrow;
        this.imgThumbNail = imgThumbNail;
        this.ivPlayButton = ivPlayButton;
        this.overlay = overlay;
        this.pbBuffering = pbBuffering;
        this.container = container;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
