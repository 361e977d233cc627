/*
 * Abstract binding for a VIP call-to-action layout. Final fields give typed access to its text
 * views, two buttons, close icon, loading frame, guideline and divider. Five protected fields hold
 * the bound values. Each value has an abstract setter that a subclass implements and uses to feed
 * its binding pass. Instances come from the static inflate methods, which inflate the free VIP
 * layout and cast the resulting binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.Contactable;
import app.actions.MemberAcceptedVipState;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.gujaratishaadi.android.R;

public abstract class MemberAcceptedVipCtaBinding extends ViewDataBinding {

    @NonNull
    public final TextView mTitleText;

    @NonNull
    public final Button mPrimaryButton;

    @NonNull
    public final Guideline mGuideline;

    @NonNull
    public final FrameLayout mLoadingFrame;

    @NonNull
    public final Button mSecondaryButton;

    @NonNull
    public final AppCompatImageView mCloseIcon;

    @NonNull
    public final TextView mSubtitleText;

    @NonNull
    public final ConstraintLayout mRootLayout;

    @NonNull
    public final TextView mDescriptionText;

    @NonNull
    public final TextView mFooterText;

    @NonNull
    public final TextView mNoteText;

    @NonNull
    public final View mDivider;

    /**
     * Holds a Reportable under the ctaState name, the type setCtaState takes. It is null until
     * something sets it.
     */
    protected Reportable mCtaState;

    /**
     * Holds an Unblockable, the type setCtaAction takes. It is null until set.
     */
    protected Unblockable mCtaAction;

    /**
     * Holds the MemberAcceptedVipState that setVipState takes. It is null until set.
     */
    protected MemberAcceptedVipState mVipState;

    protected Contactable mProfileAction;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean mIsLoading;

    protected MemberAcceptedVipCtaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mTitleText
        , Button mPrimaryButton
        , Guideline mGuideline
        , FrameLayout mLoadingFrame
        , Button mSecondaryButton
        , AppCompatImageView mCloseIcon
        , TextView mSubtitleText
        , ConstraintLayout mRootLayout
        , TextView mDescriptionText
        , TextView mFooterText
        , TextView mNoteText
        , View mDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.mTitleText = mTitleText;
        this.mPrimaryButton = mPrimaryButton;
        this.mGuideline = mGuideline;
        this.mLoadingFrame = mLoadingFrame;
        this.mSecondaryButton = mSecondaryButton;
        this.mCloseIcon = mCloseIcon;
        this.mSubtitleText = mSubtitleText;
        this.mRootLayout = mRootLayout;
        this.mDescriptionText = mDescriptionText;
        this.mFooterText = mFooterText;
        this.mNoteText = mNoteText;
        this.mDivider = mDivider;
    }

    @NonNull
    public static MemberAcceptedVipCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z) {
        return inflate(inflater, root, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberAcceptedVipCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z, @Nullable Object bindingComponent) {
        return (MemberAcceptedVipCtaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_accepted_vip_cta_free, root, z, bindingComponent);
    }

    /**
     * Every setter accepts null, because each target field is a reference type.
     */
    public abstract void setCtaState(@Nullable Reportable ctaState);

    public abstract void setLoading(@Nullable Boolean isLoading);

    public abstract void setProfileAction(@Nullable Contactable profileAction);

    public abstract void setVipState(@Nullable MemberAcceptedVipState vipState);

    public abstract void setCtaAction(@Nullable Unblockable ctaAction);

}
