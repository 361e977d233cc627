/*
 * Keeps typed references to the views of one audio-message layout: a FrameLayout root, a card, two
 * image views and two text views. inflate builds the view tree from its layout resource and passes
 * the root to bind. bind looks up each child by id in a fixed order and creates an instance only
 * when all five are found, so every field points into the single tree that getRoot returns.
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

public final class AudioMessageBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot, which narrows the ViewBinding return type to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MaterialCardView container;
    @NonNull
    public final AppCompatImageView icAudioWave;
    @NonNull
    public final AppCompatImageView ivAudioPlay;
    @NonNull
    public final TextView timeStamp;
    @NonNull
    public final TextView tvDuration;
    /**
     * Only bind calls this constructor, and it passes no null argument.
     */
    private AudioMessageBinding(@NonNull FrameLayout rootView,
                               @NonNull MaterialCardView container,
                               @NonNull AppCompatImageView icAudioWave,
                               @NonNull AppCompatImageView ivAudioPlay,
                               @NonNull TextView timeStamp,
                               @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.container = container;
        this.icAudioWave = icAudioWave;
        this.ivAudioPlay = ivAudioPlay;
        this.timeStamp = timeStamp;
        this.tvDuration = tvDuration;
    }
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static AudioMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater uses parent only to build the root's layout
        // params. The addView below does the attaching, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(SessionChatLayoutIds.zaltedor_layout_audio_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static AudioMessageBinding bind(@NonNull View rootView) {
        // id is set before each lookup and is not changed on a break, so after the block it names
        // the first missing child. For example, if container is found but ic_audio_wave is not,
        // the message names ic_audio_wave.
        int id;
        missingId: {
            id = AstroSessionViewIds.container;
            MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = AstroSessionViewIds.ic_audio_wave;
            AppCompatImageView icAudioWave = ViewBindings.findChildViewById(rootView, id);
            if (icAudioWave == null) {
                break missingId;
            }
            id = AstroSessionViewIds.iv_audio_play;
            AppCompatImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioPlay == null) {
                break missingId;
            }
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
            // The cast needs the layout root to be a FrameLayout; any other root type throws a
            // ClassCastException here.
            return new AudioMessageBinding((FrameLayout) rootView, container,
                    icAudioWave, ivAudioPlay, timeStamp, tvDuration);
        }
        // getResourceName turns the numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
