/*
 * Binds a video playback layout: a FrameLayout root holding a media3 PlayerView and
 * PlayerControlView, back-arrow and thumbnail images, a play button, an overlay view and a
 * buffering indicator. inflate creates the tree from its layout resource and hands it to bind.
 * bind requires the seven children in order and then uses the root itself for the root field, so
 * rootView and root refer to the same FrameLayout.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import astro.session.resources.AstroSessionViewIds;
import astro.session.resources.SessionChatLayoutIds;

public final class VideoPlaybackBinding2 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * These fields use the media3 UI types, so the views under exoplayer and
     * exoplayer_control_view must be a PlayerView and a PlayerControlView, or subclasses, for the
     * generic lookups to succeed.
     */
    @NonNull
    public final PlayerView exoplayer;
    @NonNull
    public final PlayerControlView exoplayerControlView;
    @NonNull
    public final ImageView imageViewBackArrow;
    @NonNull
    public final ImageView imgThumbNail;
    @NonNull
    public final AppCompatImageView ivPlayButton;
    @NonNull
    public final View overlay;
    @NonNull
    public final CircularProgressIndicator pbBuffering;
    /**
     * The same object as rootView, obtained by casting the root rather than by an id lookup.
     */
    @NonNull
    public final FrameLayout root;
    private VideoPlaybackBinding2(@NonNull FrameLayout rootView,
                                 @NonNull PlayerView exoplayer,
                                 @NonNull PlayerControlView exoplayerControlView,
                                 @NonNull ImageView imageViewBackArrow,
                                 @NonNull ImageView imgThumbNail,
                                 @NonNull AppCompatImageView ivPlayButton,
                                 @NonNull View overlay,
                                 @NonNull CircularProgressIndicator pbBuffering,
                                 @NonNull FrameLayout root) {
        this.rootView = rootView;
        this.exoplayer = exoplayer;
        this.exoplayerControlView = exoplayerControlView;
        this.imageViewBackArrow = imageViewBackArrow;
        this.imgThumbNail = imgThumbNail;
        this.ivPlayButton = ivPlayButton;
        this.overlay = overlay;
        this.pbBuffering = pbBuffering;
        this.root = root;
    }
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static VideoPlaybackBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false. When attaching is requested, addView does it once and
        // needs a non-null parent.
        View root = inflater.inflate(SessionChatLayoutIds.zaltedor_fragment_video_playback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static VideoPlaybackBinding2 bind(@NonNull View rootView) {
        // Holds the id being resolved. If pb_buffering is the only missing view, the six lookups
        // before it pass and the exception names pb_buffering.
        int id;
        missingId: {
            id = AstroSessionViewIds.exoplayer;
            PlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
            if (exoplayer == null) {
                break missingId;
            }
            id = AstroSessionViewIds.exoplayer_control_view;
            PlayerControlView exoplayerControlView = ViewBindings.findChildViewById(rootView, id);
            if (exoplayerControlView == null) {
                break missingId;
            }
            id = AstroSessionViewIds.imageView_back_arrow;
            ImageView imageViewBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBackArrow == null) {
                break missingId;
            }
            id = AstroSessionViewIds.img_thumb_nail;
            ImageView imgThumbNail = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbNail == null) {
                break missingId;
            }
            id = AstroSessionViewIds.iv_play_button;
            AppCompatImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayButton == null) {
                break missingId;
            }
            id = AstroSessionViewIds.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }
            id = AstroSessionViewIds.pb_buffering;
            CircularProgressIndicator pbBuffering = ViewBindings.findChildViewById(rootView, id);
            if (pbBuffering == null) {
                break missingId;
            }
            // The root is cast rather than looked up, because findChildViewById skips the root
            // view itself. A root that is not a FrameLayout throws a ClassCastException here.
            FrameLayout root = (FrameLayout) rootView;
            // The first and last constructor arguments are the same root view.
            return new VideoPlaybackBinding2((FrameLayout) rootView, exoplayer, exoplayerControlView,
                    imageViewBackArrow, imgThumbNail, ivPlayButton, overlay, pbBuffering, root);
        }
        // Reached only through a break, and id is not reassigned after the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
