/*
 * Gives typed access to the views of the inbox request cleanup nudge layout: an action button, a
 * close icon, a title and a message text, a guideline, and the layouts that hold them. Callers use
 * the three-argument inflate, which fills in the default binding component and forwards to the
 * four-argument form. That form hands the layout resource to inflateInternal and returns the
 * binding built for it. Every field is set once in the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

/**
 * Data binding for `layout_inbox_request_cleanup_nudge.xml`.
 */
public abstract class InboxRequestCleanupNudgeBinding extends ViewDataBinding {

    /**
     * Each field is final and only assigned in the constructor, so the binding never swaps a view
     * reference after construction.
     */
    @NonNull public final AppCompatButton actionButton;
    @NonNull public final RelativeLayout containerLayout;
    @NonNull public final MaterialConstraintLayout rootLayout;
    @NonNull public final ImageView closeIcon;
    /**
     * A Guideline draws nothing. From code it is only useful for moving the constraint line it
     * defines, for example with setGuidePercent.
     */
    @NonNull public final Guideline guideline;
    @NonNull public final TextView titleText;
    @NonNull public final TextView messageText;

    protected InboxRequestCleanupNudgeBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton actionButton,
            RelativeLayout containerLayout,
            MaterialConstraintLayout rootLayout,
            ImageView closeIcon,
            Guideline guideline,
            TextView titleText,
            TextView messageText) {
        // The superclass is set up first, then the seven views are stored in the same order they
        // are declared.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.guideline = guideline;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static InboxRequestCleanupNudgeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InboxRequestCleanupNudgeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // LayoutInflater ignores attachToRoot when root is null, so passing true with a null root
        // attaches nothing.
        return inflateInternal(inflater, R.layout.layout_inbox_request_cleanup_nudge, root, attachToRoot, bindingComponent);
    }
}
