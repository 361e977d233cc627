/*
 * Abstract binding for an ID selection layout with an icon, guideline, container, four text views,
 * and a header held as a binding of its own type rather than as a view. One protected UIState
 * field holds the bound value, set through the abstract setVerificationId that a subclass
 * implements. The static inflate methods inflate the layout and cast the resulting binding to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.providers.UIState;

import com.gujaratishaadi.android.R;

public abstract class SelectIdToVerifyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mIcon;

    @NonNull
    public final Guideline mGuideline;

    @NonNull
    public final LinearLayout mContainer;

    /**
     * Typed as IdentityProofBindingBase, a binding rather than a view, so callers reach its views
     * through that object.
     */
    @NonNull
    public final IdentityProofBindingBase mHeader;

    @NonNull
    public final TextView mTitleText;

    @NonNull
    public final TextView mSubtitleText;

    @NonNull
    public final TextView mHintText;

    @NonNull
    public final TextView mActionText;

    /**
     * Holds the UIState passed to setVerificationId. It is null until set.
     */
    protected UIState mVerificationId;

    protected SelectIdToVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mIcon
        , Guideline mGuideline
        , LinearLayout mContainer
        , IdentityProofBindingBase mHeader
        , TextView mTitleText
        , TextView mSubtitleText
        , TextView mHintText
        , TextView mActionText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.mIcon = mIcon;
        this.mGuideline = mGuideline;
        this.mContainer = mContainer;
        this.mHeader = mHeader;
        this.mTitleText = mTitleText;
        this.mSubtitleText = mSubtitleText;
        this.mHintText = mHintText;
        this.mActionText = mActionText;
    }

    @NonNull
    public static SelectIdToVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z) {
        return inflate(inflater, root, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectIdToVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z, @Nullable Object bindingComponent) {
        return (SelectIdToVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_id_to_verify_layer, root, z, bindingComponent);
    }

    /**
     * Accepts null, which leaves mVerificationId empty.
     */
    public abstract void setVerificationId(@Nullable UIState verificationId);

}
