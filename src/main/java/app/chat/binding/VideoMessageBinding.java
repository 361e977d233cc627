/*
 * Gives typed access to a video-message layout: a FrameLayout root with a card container, three
 * image views, and two text views for timestamp and duration. inflate builds the tree from its
 * layout resource and passes it to bind. bind resolves six children in a fixed order and creates
 * the instance only when none is missing; otherwise it throws naming the first absent id.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import astro.session.resources.AstroSessionViewIds;
import astro.session.resources.SessionChatLayoutIds;

public final class VideoMessageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MaterialCardView container;
    /**
     * ivTeldetraImage, ivGradient and ivVideoPlay are all AppCompatImageView, so the views under
     * their ids must be of that type or a subclass.
     */
    @NonNull
    public final AppCompatImageView ivTeldetraImage;
    @NonNull
    public final AppCompatImageView ivGradient;
    @NonNull
    public final AppCompatImageView ivVideoPlay;
    @NonNull
    public final TextView timeStamp;
    @NonNull
    public final TextView tvDuration;
    private VideoMessageBinding(@NonNull FrameLayout rootView,
                               @NonNull MaterialCardView container,
                               @NonNull AppCompatImageView ivTeldetraImage,
                               @NonNull AppCompatImageView ivGradient,
                               @NonNull AppCompatImageView ivVideoPlay,
                               @NonNull TextView timeStamp,
                               @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.container = container;
        this.ivTeldetraImage = ivTeldetraImage;
        this.ivGradient = ivGradient;
        this.ivVideoPlay = ivVideoPlay;
        this.timeStamp = timeStamp;
        this.tvDuration = tvDuration;
    }
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static VideoMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root. When attachToParent is true, addView adds it
        // once, and parent must then be non-null.
        View root = inflater.inflate(SessionChatLayoutIds.zaltedor_layout_video_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static VideoMessageBinding bind(@NonNull View rootView) {
        // Set before every lookup. For example, with container and iv_teldetraImage found but
        // iv_gradient absent, control breaks with id equal to iv_gradient.
        int id;
        missingId: {
            id = AstroSessionViewIds.container;
            MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = AstroSessionViewIds.iv_teldetraImage;
            AppCompatImageView ivTeldetraImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTeldetraImage == null) {
                break missingId;
            }
            id = AstroSessionViewIds.iv_gradient;
            AppCompatImageView ivGradient = ViewBindings.findChildViewById(rootView, id);
            if (ivGradient == null) {
                break missingId;
            }
            id = AstroSessionViewIds.iv_video_play;
            AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPlay == null) {
                break missingId;
            }
            // The audio binding also uses the time_stamp and tv_duration ids. Each lookup is
            // limited to this rootView's subtree, so the two layouts do not interfere.
            id = AstroSessionViewIds.time_stamp;
            TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
            if (timeStamp == null) {
                break missingId;
            }
            id = AstroSessionViewIds.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            // Reached only after six successful lookups; the root cast needs a FrameLayout.
            return new VideoMessageBinding((FrameLayout) rootView, container, ivTeldetraImage,
                    ivGradient, ivVideoPlay, timeStamp, tvDuration);
        }
        // The resource name lets the error identify the missing view by name, not by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
