/*
 * Wraps the video playback layout, whose root view is itself a FragmentContainerView, so no child
 * lookups are needed. inflate builds the view from zaltedor_activity_video_playback and passes it
 * to bind, which casts the root and stores it in both root and fragmentContainer.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import astro.session.resources.SessionChatLayoutIds;

/**
 * ViewBinding for zaltedor_activity_video_playback.xml
 */
public final class VideoPlaybackBinding implements ViewBinding {
    /**
     * The root view of this layout (FragmentContainerView)
     */
    @NonNull
    private final FragmentContainerView root;

    /**
     * Fragment container; the same view as the root
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    private VideoPlaybackBinding(
            @NonNull FragmentContainerView root,
            @NonNull FragmentContainerView fragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return root;
    }

    @NonNull
    public static VideoPlaybackBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so null is rejected explicitly here, with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // For FragmentContainerView layout, root IS the container
        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

        // A view that is not a FragmentContainerView throws ClassCastException at the cast above;
        // on success, both fields refer to the same view.
        return new VideoPlaybackBinding(fragmentContainer, fragmentContainer);
    }

    @NonNull
    public static VideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the view gets no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlaybackBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(
                SessionChatLayoutIds.zaltedor_activity_video_playback,
                parent,
                false
        );

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
