/*
 * Abstract binding for a bottom sheet layout with two buttons, close and share icons, a title and
 * a subtitle, each held as a final field. The static inflate methods inflate that layout through
 * the data binding library and cast the result to this type. A subclass receives the views and
 * passes them to the protected constructor. The class declares no bindable variables, so its only
 * role is typed access to these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MeetSettingsBottomSheetBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton mBtnPrimary;

    @NonNull
    public final AppCompatButton mBtnSecondary;

    @NonNull
    public final AppCompatImageView mIconClose;

    @NonNull
    public final AppCompatImageView mIconShare;

    @NonNull
    public final ConstraintLayout mRootLayout;

    @NonNull
    public final AppCompatTextView mTitleText;

    @NonNull
    public final AppCompatTextView mSubtitleText;

    protected MeetSettingsBottomSheetBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton mBtnPrimary
        , AppCompatButton mBtnSecondary
        , AppCompatImageView mIconClose
        , AppCompatImageView mIconShare
        , ConstraintLayout mRootLayout
        , AppCompatTextView mTitleText
        , AppCompatTextView mSubtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.mBtnPrimary = mBtnPrimary;
        this.mBtnSecondary = mBtnSecondary;
        this.mIconClose = mIconClose;
        this.mIconShare = mIconShare;
        this.mRootLayout = mRootLayout;
        this.mTitleText = mTitleText;
        this.mSubtitleText = mSubtitleText;
    }

    @NonNull
    public static MeetSettingsBottomSheetBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z) {
        return inflate(inflater, root, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeetSettingsBottomSheetBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z, @Nullable Object bindingComponent) {
        return (MeetSettingsBottomSheetBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_meet_settings_bottomsheet_2, root, z, bindingComponent);
    }

}
