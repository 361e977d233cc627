/*
 * Abstract binding for a mini card layout that shows an avatar and a name inside a linear
 * container. Two protected fields hold the bound values, a ConnectAction and an AccentColor. Their
 * abstract setters are implemented by a subclass. The static inflate methods inflate the card
 * layout and cast the resulting binding to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.ConnectAction;
import app.relationship.scene.AccentColor;

import com.gujaratishaadi.android.R;

public abstract class NotContactedRecentlyJoinedCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mAvatarImage;

    @NonNull
    public final TextView mNameText;

    @NonNull
    public final LinearLayout mContainer;

    protected ConnectAction mCardState;

    /**
     * Holds an AccentColor, the type setRecentJoiner takes, although the field's name differs from
     * the setter's.
     */
    protected AccentColor mRecentJoinerState;

    protected NotContactedRecentlyJoinedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mAvatarImage
        , TextView mNameText
        , LinearLayout mContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.mAvatarImage = mAvatarImage;
        this.mNameText = mNameText;
        this.mContainer = mContainer;
    }

    @NonNull
    public static NotContactedRecentlyJoinedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z) {
        return inflate(inflater, root, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotContactedRecentlyJoinedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z, @Nullable Object bindingComponent) {
        return (NotContactedRecentlyJoinedCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.revamp_layout_mini_card_not_contacted_recently_joined, root, z, bindingComponent);
    }

    public abstract void setRecentJoiner(@Nullable AccentColor recentJoiner);

    public abstract void setCardState(@Nullable ConnectAction cardState);

}
