/*
 * Holds the card, the container and three text views of a help-delegate item as public final
 * fields for callers to fill. The three-argument inflate forwards to the four-argument one with
 * the default component, which inflates the layout and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Binding for R.layout.zalvara_live_help_delegate. The inflate methods return the concrete subclass
 * created for that layout.
 */
public abstract class LiveHelpDelegateBinding extends ViewDataBinding
{
    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order is title, card, container, subtitle, action. The three TextView parameters
     * share a type, so swapping them still compiles but wires the wrong views.
     */
    protected LiveHelpDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, CardView cardView, LinearLayout container, TextView subtitleText, TextView actionText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cardView = cardView;
        this.container = container;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @NonNull
    public static LiveHelpDelegateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        // Supplies DataBindingUtil's default component so callers do not need one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveHelpDelegateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
    {
        // The cast throws ClassCastException if the layout maps to a class outside this hierarchy.
        return ((LiveHelpDelegateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_live_help_delegate, root, attachToRoot, component));
    }
}
