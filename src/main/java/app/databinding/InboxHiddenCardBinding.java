/*
 * Holds the views of an inbox card shown for a hidden member: a container and a title and
 * subtitle. It also declares a Dismissable item that a subclass receives through setItem. The
 * three-argument inflate delegates to the four-argument one, which inflates the card layout and
 * casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.Dismissable;

public abstract class InboxHiddenCardBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Protected so that a subclass can keep the value passed to setItem and read it when binding
     * the card.
     */
    protected Dismissable mItem;

    protected InboxHiddenCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * A subclass decides how the Dismissable reaches the card's views.
     */
    public abstract void setItem(Dismissable item);

    @NonNull
    public static InboxHiddenCardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InboxHiddenCardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the card is added to root. The cast throws ClassCastException if
        // the layout is bound to another class.
        return (InboxHiddenCardBinding) ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.layout_inbox_card_member_hidden, root, attachToRoot, component);
    }
}
