/*
 * Abstract holder for a call screen inside a MotionLayout. It holds a profile image, name, status
 * and duration texts, mute, speaker and video toggles, accept, reject and end-call icons, an
 * action button, and overlay and controls containers. A concrete subclass supplies all nineteen
 * views once through the protected constructor. Callers obtain an instance through inflate, which
 * inflates zalvara_voice_migrated_call_screen and returns the matching binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.chat.meet.ui.CheckableImageView;
import com.zalvara.android.utils.CircleImageView;

/**
 * Holds the views of the zalvara_voice_migrated_call_screen layout. Every field is final, so a view
 * reference never changes after construction.
 */
public abstract class VoiceMigratedCallBinding extends ViewDataBinding {

    @NonNull
    public final View separatorView;

    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final ImageView endCallIcon;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView hintText;

    /**
     * The three toggles are CheckableImageView, unlike the plain ImageView icons used for accept,
     * reject and end call.
     */
    @NonNull
    public final CheckableImageView videoToggle;

    @NonNull
    public final CheckableImageView speakerToggle;

    @NonNull
    public final CheckableImageView voiceMuteToggle;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView acceptIcon;

    @NonNull
    public final ImageView rejectIcon;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MotionLayout motionRoot;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The nineteen views come in a fixed order that differs from the field declaration order; for
     * example, titleText is second and subtitleText comes after detailText. Many parameters share
     * the TextView or ImageView type, so a swap among them still compiles and assigns the wrong
     * view.
     */
    protected VoiceMigratedCallBinding(Object _bindingComponent, View _root, int _localFieldCount, View separatorView, TextView titleText, CircleImageView profileImage, MaterialButton actionButton, CheckableImageView voiceMuteToggle, CheckableImageView speakerToggle, ImageView endCallIcon, ImageView acceptIcon, ImageView rejectIcon, CheckableImageView videoToggle, LinearLayout controlsLayout, RelativeLayout overlayLayout, TextView nameText, TextView durationText, TextView statusText, TextView hintText, TextView detailText, TextView subtitleText, MotionLayout motionRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.separatorView = separatorView;
        this.titleText = titleText;
        this.profileImage = profileImage;
        this.actionButton = actionButton;
        this.voiceMuteToggle = voiceMuteToggle;
        this.speakerToggle = speakerToggle;
        this.endCallIcon = endCallIcon;
        this.acceptIcon = acceptIcon;
        this.rejectIcon = rejectIcon;
        this.videoToggle = videoToggle;
        this.controlsLayout = controlsLayout;
        this.overlayLayout = overlayLayout;
        this.nameText = nameText;
        this.durationText = durationText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.motionRoot = motionRoot;
    }

    @NonNull
    public static VoiceMigratedCallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoiceMigratedCallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaches it only if attachToRoot is true,
        // and creates the binding registered for that layout id; the cast narrows it to this type.
        return (VoiceMigratedCallBinding)ViewDataBinding.<VoiceMigratedCallBinding>inflateInternal(inflater,
                R.layout.zalvara_voice_migrated_call_screen, root, attachToRoot, component);
    }
}
