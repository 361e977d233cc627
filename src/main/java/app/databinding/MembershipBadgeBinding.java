/*
 * Abstract binding for a membership card with a connect button, title, icon, label and divider; a
 * MembershipType value arrives through the abstract setMembershipType, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType;

public abstract class MembershipBadgeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton connectButton;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Protected so the subclass can keep the type it is given; it is null until assigned.
     */
    protected MembershipType mMembershipType;

    /**
     * Stores the six views passed by the subclass, each once, as final fields.
     */
    protected MembershipBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton connectButton, MaterialCardView cardView, TextView titleText, View divider, ImageView iconImage, AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectButton = connectButton;
        this.cardView = cardView;
        this.titleText = titleText;
        this.divider = divider;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    /**
     * Abstract here; how the type changes the views is left to the subclass.
     */
    public abstract void setMembershipType(MembershipType membershipType);
}
