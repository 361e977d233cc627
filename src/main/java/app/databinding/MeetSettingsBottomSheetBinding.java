/*
 * Abstract binding for the meet-settings bottom sheet layout. It holds a button, a divider, two
 * images, a ConstraintLayout and three text views, each stored once by the constructor. It
 * declares no variables. inflate supplies the default binding component to inflateWithComponent,
 * which inflates the layout resource through inflateInternal, attaches it to viewGroup when z is
 * true, and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MeetSettingsBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView captionText;

    protected MeetSettingsBottomSheetBinding(Object obj, View view, int i, AppCompatButton appCompatButton, View view2, AppCompatImageView appCompatImageView, ImageView imageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // i passes through as the number of observable fields the library tracks.
        super(obj, view, i);
        this.actionButton = appCompatButton;
        this.divider = view2;
        this.iconImage = appCompatImageView;
        this.avatarImage = imageView;
        this.rootLayout = constraintLayout;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.captionText = appCompatTextView3;
    }

    @NonNull
    public static MeetSettingsBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true the root is attached to viewGroup at once; when false the caller adds it
        // later.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeetSettingsBottomSheetBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (MeetSettingsBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_meet_settings_bottomsheet_1, viewGroup, z, obj);
    }
}
