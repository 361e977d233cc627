/*
 * Holds the views of a status card: a root layout, a frame container, title, subtitle and action
 * texts, and three plain divider views. There is no inflate helper and no bound variable. A
 * subclass passes each view to the constructor, which stores it in a final field, so callers
 * update the card through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StatusCardBinding2 extends ViewDataBinding {
    @NonNull

    public final ConstraintLayout rootLayout;
    @NonNull

    public final FrameLayout frameContainer;
    @NonNull

    public final TextView titleText;
    @NonNull

    public final TextView subtitleText;
    @NonNull

    public final TextView actionText;
    @NonNull

    public final View dividerTop;
    @NonNull

    public final View dividerBottom;
    @NonNull

    public final View dividerEnd;

    /**
     * The three dividers are typed as plain View, so only View methods such as visibility are
     * available on them.
     */
    protected StatusCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, FrameLayout frameContainer, TextView titleText, TextView subtitleText, TextView actionText, View dividerTop, View dividerBottom, View dividerEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
    }

}
