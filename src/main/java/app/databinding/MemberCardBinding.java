/*
 * Abstract holder for a member card layout. It keeps the card, a title, a divider, an icon, a
 * badge image and a body text as final fields. It declares no variables and no inflate method, so
 * subclasses supply the views. The constructor order is card, title, divider, icon, badge, body,
 * which differs from the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MemberCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCardBadge;

    @NonNull
    public final AppCompatImageView ivCardIcon;

    @NonNull
    public final MaterialCardView cardRoot;

    @NonNull
    public final TextView tvCardTitle;

    @NonNull
    public final AppCompatTextView tvCardBody;

    @NonNull
    public final View viewCardDivider;

    protected MemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardRoot, TextView tvCardTitle, View viewCardDivider,
        AppCompatImageView ivCardIcon, ImageView ivCardBadge, AppCompatTextView tvCardBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.tvCardTitle = tvCardTitle;
        this.viewCardDivider = viewCardDivider;
        this.ivCardIcon = ivCardIcon;
        this.ivCardBadge = ivCardBadge;
        this.tvCardBody = tvCardBody;
    }

}
