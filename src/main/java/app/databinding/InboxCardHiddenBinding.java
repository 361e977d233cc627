/*
 * Abstract binding for the hidden-member inbox card layout, exposing its root linear layout and a
 * label and value text; the inflate overloads create the binding for that layout resource.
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

import com.gujaratishaadi.android.R;

public abstract class InboxCardHiddenBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    /**
     * Stores the three views passed by the subclass; being final, they stay fixed for the
     * binding's life.
     */
    protected InboxCardHiddenBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutRoot, TextView labelText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @NonNull
    public static InboxCardHiddenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InboxCardHiddenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The overload that actually inflates; the one above routes here.
        return ViewDataBinding.<InboxCardHiddenBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_inbox_card_member_hidden, root, attachToRoot, component);
    }
}
