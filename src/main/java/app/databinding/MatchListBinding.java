/*
 * Holds final references to a match list layout's views: three image views, a menu button, a
 * progress bar, eight text views, a LinearLayout and a FrameLayout container. The class is
 * abstract, so a subclass supplies every view through the protected constructor. That constructor
 * initialises ViewDataBinding with the root and local field count, then stores the references in
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MatchListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leadingIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton menuButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView trailingIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout cardContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    /**
     * labelOne through labelSix are six separate AppCompatTextView fields rather than an array.
     * Code that updates them in turn must name each one.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelFour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelFive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelSix;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon;

    /**
     * Order matters here: the two TextView and six AppCompatTextView arguments share types.
     * Swapping two of them compiles but binds the wrong view to a field.
     */
    protected MatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView leadingIcon,
        androidx.appcompat.widget.AppCompatImageButton menuButton,
        androidx.appcompat.widget.AppCompatImageView trailingIcon,
        LinearLayout contentLayout,
        FrameLayout cardContainer,
        ProgressBar progressBar,
        TextView primaryText,
        TextView secondaryText,
        androidx.appcompat.widget.AppCompatTextView labelOne,
        androidx.appcompat.widget.AppCompatTextView labelTwo,
        androidx.appcompat.widget.AppCompatTextView labelThree,
        androidx.appcompat.widget.AppCompatTextView labelFour,
        androidx.appcompat.widget.AppCompatTextView labelFive,
        androidx.appcompat.widget.AppCompatTextView labelSix,
        androidx.appcompat.widget.AppCompatImageView badgeIcon) {
        // The base class must get the root and the local field count first; the count sizes its
        // table of observed local fields. The fifteen view references are assigned afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.menuButton = menuButton;
        this.trailingIcon = trailingIcon;
        this.contentLayout = contentLayout;
        this.cardContainer = cardContainer;
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.badgeIcon = badgeIcon;
    }
}
