/*
 * Holds typed references to the sixteen views of a profile card layout, so callers reach each view
 * through a field instead of a lookup. A concrete subclass passes every view to the protected
 * constructor. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding, then stores each view in a final field. The class has no inflate method and no
 * bindable variables, so instances can only come from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardContentBinding2 extends ViewDataBinding {

    /**
     * Typed as ConstraintLayout and filled from the rootView argument, not from the plain View
     * argument that is also called root.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final ShapeableImageView profileImage;

    @NonNull
    public final AppCompatImageView verifiedIcon;

    @NonNull
    public final AppCompatImageView premiumIcon;

    @NonNull
    public final ConstraintLayout badgeLayout;

    @NonNull
    public final AppCompatImageView favoriteIcon;

    @NonNull
    public final LinearLayout infoRow;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView heightText;

    @NonNull
    public final TextView professionText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView discountText;


    /**
     * The views arrive in the same order as the fields are declared, and each one is assigned to
     * the field of the same role. Any subclass call has to keep that order, because neighbouring
     * arguments such as the four TextViews share a type and a swap would still compile.
     */
    protected CardContentBinding2(
            Object component,
            View root,
            int localFieldCount,
            ConstraintLayout rootView,
            AppCompatButton actionButton,
            FrameLayout imageContainer,
            ShapeableImageView profileImage,
            AppCompatImageView verifiedIcon,
            AppCompatImageView premiumIcon,
            ConstraintLayout badgeLayout,
            AppCompatImageView favoriteIcon,
            LinearLayout infoRow,
            TextView nameText,
            TextView ageText,
            TextView heightText,
            TextView professionText,
            ConstraintLayout bottomLayout,
            AppCompatTextView priceText,
            AppCompatTextView discountText
    ) {
        // Java needs the superclass call first. ViewDataBinding uses localFieldCount to size its
        // table of observed local fields.
        super(component, root, localFieldCount);

        // The public field takes rootView, while the View parameter also named root only reaches
        // the superclass above.
        this.root = rootView;
        this.actionButton = actionButton;
        this.imageContainer = imageContainer;
        this.profileImage = profileImage;
        this.verifiedIcon = verifiedIcon;
        this.premiumIcon = premiumIcon;
        this.badgeLayout = badgeLayout;
        this.favoriteIcon = favoriteIcon;
        this.infoRow = infoRow;
        this.nameText = nameText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.professionText = professionText;
        this.bottomLayout = bottomLayout;
        this.priceText = priceText;
        this.discountText = discountText;
    }
}
