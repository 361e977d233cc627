/*
 * Ties together a card with a toolbar, two icons, a title, a divider, a RecyclerView carousel and
 * an included header, plus one Boolean variable for the layout. The header arrives as its own
 * ProfileHeaderBinding2 rather than as a view, so its views are reached through headerBinding.
 * setIsAccepted is abstract, so storing the flag and rebinding are left to a subclass; there are
 * no inflate helpers here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileCarouselBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RecyclerView carouselList;
    @NonNull
    public final ProfileHeaderBinding2 headerBinding;
    @NonNull
    public final AppCompatImageView leftIcon;
    /**
     * Boxed, so besides true and false it can hold null, which is its starting value.
     */
    protected Boolean isAccepted;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    /**
     * The header binding is the second argument, between the card and the carousel, matching the
     * field order only in part; a subclass must follow this parameter order.
     */
    protected ProfileCarouselBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ProfileHeaderBinding2 headerBinding, RecyclerView carouselList,
            AppCompatImageView leftIcon, AppCompatImageView rightIcon, Toolbar toolbar,
            View divider, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.headerBinding = headerBinding;
        this.carouselList = carouselList;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.toolbar = toolbar;
        this.divider = divider;
        this.titleText = titleText;
    }
    public abstract void setIsAccepted(Boolean isAccepted);
}
