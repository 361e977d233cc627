/*
 * Gives typed, final access to the views of a call screen. These include a MotionLayout, a
 * CameraView preview, a profile image with an overlay, three CheckableImageView toggles, an
 * end-call button, icon views, containers, dividers, six text views and a ViewSwitcher. A concrete
 * subclass locates these views and passes them to the protected constructor. Callers get an
 * instance through inflate, which inflates the call layout resource and casts the returned
 * binding. Nothing here sets text, state or listeners, so all view state is driven by the code
 * that holds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.chat.meet.ui.CheckableImageView;
import com.zalvara.android.feature.chat.meet.ui.ImageTextView;
import com.zalvara.android.feature.zalvara_live.presentation.camera_view.CameraView;
import com.zalvara.android.utils.CircleImageView;

public abstract class CallBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final ImageTextView profileImageOverlay;

    @NonNull
    public final CheckableImageView audioToggle;

    @NonNull
    public final Button endCallButton;

    @NonNull
    public final CheckableImageView videoToggle;

    @NonNull
    public final ImageView switchCameraIcon;

    @NonNull
    public final CheckableImageView muteToggle;

    @NonNull
    public final ImageView speakerIcon;

    @NonNull
    public final ImageView minimizeIcon;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final LinearLayout controlsContainer;

    @NonNull
    public final FrameLayout previewContainer;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final RelativeLayout rootOverlay;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final View separatorView;

    @NonNull
    public final ViewSwitcher viewSwitcher;

    /**
     * Takes the 26 views by position and stores each in its final field once the ViewDataBinding
     * base is set up. Several arguments share a type: three CheckableImageViews, five ImageViews,
     * six TextViews and three plain Views. A subclass that passes them out of order still compiles
     * but wires, for example, the mute toggle into videoToggle.
     */
    protected CallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, MotionLayout motionLayout, CameraView cameraView,
            CircleImageView profileImage, ImageTextView profileImageOverlay,
            CheckableImageView audioToggle, Button endCallButton, CheckableImageView videoToggle,
            ImageView switchCameraIcon, CheckableImageView muteToggle,
            ImageView speakerIcon, ImageView minimizeIcon,
            ImageView backIcon, ImageView moreIcon,
            LinearLayout controlsContainer, FrameLayout previewContainer, View topDivider,
            View bottomDivider, RelativeLayout rootOverlay,
            TextView nameText, TextView timerText,
            TextView statusText, TextView subtitleText, TextView durationText, View separatorView,
            ViewSwitcher viewSwitcher) {
        // The component, root and local field count go to ViewDataBinding unchanged; the field
        // count tells the base how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.motionLayout = motionLayout;
        this.cameraView = cameraView;
        this.profileImage = profileImage;
        this.profileImageOverlay = profileImageOverlay;
        this.audioToggle = audioToggle;
        this.endCallButton = endCallButton;
        this.videoToggle = videoToggle;
        this.switchCameraIcon = switchCameraIcon;
        this.muteToggle = muteToggle;
        this.speakerIcon = speakerIcon;
        this.minimizeIcon = minimizeIcon;
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.controlsContainer = controlsContainer;
        this.previewContainer = previewContainer;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.rootOverlay = rootOverlay;
        this.nameText = nameText;
        this.timerText = timerText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.separatorView = separatorView;
        this.viewSwitcher = viewSwitcher;
    }

    /**
     * Overload that supplies DataBindingUtil.getDefaultComponent() as the component and forwards to the
     * four-argument version.
     */
    @NonNull
    public static CallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored,
        // which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // When attachToRoot is false, the root is used only for layout parameters. The cast throws
        // ClassCastException if the call layout does not produce a CallBinding.
        return (CallBinding) ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.zalvara_meet_call_migrated_screen, root, attachToRoot, component);
    }
}
