/*
 * Abstract holder for the views of a card built on one ConstraintLayout: a primary button, two
 * icons, twelve text views and three guidelines that position them. It defines no inflate or bind
 * factory. Instances come from whatever creates the concrete subclass, which must pass the views
 * it has already found to the protected constructor. Each field is final and is assigned exactly
 * once there.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class MatchCardBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;

    /**
     * The three guidelines draw nothing; moving one, for example by changing its percentage
     * position, shifts every view constrained to it.
     */
    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final Guideline middleGuideline;

    @NonNull
    public final Guideline bottomGuideline;

    /**
     * leftIcon and rightIcon share a type, so only the constructor argument order decides which
     * view each one names.
     */
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    /**
     * The ConstraintLayout is stored as its own field next to the views it lays out, which lets
     * code change constraints on the whole card.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView footerText;

    /**
     * Twelve TextView parameters sit side by side, so type checking cannot catch two swapped
     * arguments. The subclass must pass them in exactly this order, or text meant for one field
     * lands in another view.
     */
    protected MatchCardBinding(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,
                               Button primaryButton,
                               Guideline topGuideline,
                               Guideline middleGuideline,
                               Guideline bottomGuideline,
                               ImageView leftIcon,
                               ImageView rightIcon,
                               ConstraintLayout rootLayout,
                               TextView headerText,
                               TextView bodyText,
                               TextView captionText,
                               TextView summaryText,
                               TextView noteText,
                               TextView tagText,
                               TextView counterText,
                               TextView badgeText,
                               TextView errorText,
                               TextView helperText,
                               TextView hintText,
                               TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.summaryText = summaryText;
        this.noteText = noteText;
        this.tagText = tagText;
        this.counterText = counterText;
        this.badgeText = badgeText;
        this.errorText = errorText;
        this.helperText = helperText;
        this.hintText = hintText;
        // The last TextView argument maps to footerText; adding a text view means adding a field,
        // a parameter and an assignment at the same position.
        this.footerText = footerText;
    }


}
