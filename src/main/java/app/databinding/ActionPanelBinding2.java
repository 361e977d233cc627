/*
 * Holds direct references to nine views of an action panel (a button, a constraint Group, an icon,
 * a container layout, a progress bar and four text views) so callers reach them without view
 * lookups. A subclass resolves the views and passes them in; the constructor hands the component,
 * root and observed-field count to ViewDataBinding and then fills each final field once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ActionPanelBinding2 extends ViewDataBinding {

    // bindings
    @NonNull
    public final AppCompatButton actionButton;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding
     * groupHeader hides all of them together.
     */
    @NonNull
    public final Group groupHeader;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView footerText;


    protected ActionPanelBinding2(
        final Object bindingComponent,
        final View root,
        final int localFieldCount,
        final AppCompatButton actionButton,
        final Group groupHeader,
        final ImageView iconView,
        final LinearLayout containerLayout,
        final ProgressBar progressBar,
        final TextView titleText,
        final TextView subtitleText,
        final TextView messageText,
        final TextView footerText
    ) {
        // Must come first; localFieldCount tells the base class how many observable fields it
        // tracks for change listeners.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.groupHeader = groupHeader;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.footerText = footerText;
    }
}
