/*
 * Abstract binding for a contacted-member layout. Final fields give typed access to its name,
 * time, status and message texts, two buttons, root and divider. One protected field holds a
 * MemberContactedState, set through the abstract setContactState that a subclass implements.
 * Instances come from the static inflate methods, which inflate the matching layout and cast the
 * resulting binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedState;

import com.gujaratishaadi.android.R;

public abstract class MemberContactedBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView mNameText;

    @NonNull
    public final TextView mTimeText;

    @NonNull
    public final TextView mStatusText;

    @NonNull
    public final Button mPrimaryButton;

    @NonNull
    public final Button mSecondaryButton;

    @NonNull
    public final ConstraintLayout mRootLayout;

    @NonNull
    public final TextView mMessageText;

    @NonNull
    public final View mDivider;

    /**
     * The state set through setContactState. It is null until set, since the setter accepts null.
     */
    protected MemberContactedState mContactState;

    protected MemberContactedBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mNameText
        , TextView mTimeText
        , TextView mStatusText
        , Button mPrimaryButton
        , Button mSecondaryButton
        , ConstraintLayout mRootLayout
        , TextView mMessageText
        , View mDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.mNameText = mNameText;
        this.mTimeText = mTimeText;
        this.mStatusText = mStatusText;
        this.mPrimaryButton = mPrimaryButton;
        this.mSecondaryButton = mSecondaryButton;
        this.mRootLayout = mRootLayout;
        this.mMessageText = mMessageText;
        this.mDivider = mDivider;
    }

    @NonNull
    public static MemberContactedBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z) {
        return inflate(inflater, root, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberContactedBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z, @Nullable Object bindingComponent) {
        return (MemberContactedBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_contacted_2, root, z, bindingComponent);
    }

    /**
     * A subclass implements this to store the state and schedule the views' update.
     */
    public abstract void setContactState(@Nullable MemberContactedState contactState);

}
