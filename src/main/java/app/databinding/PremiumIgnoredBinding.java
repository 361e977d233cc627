/*
 * Exposes the views of a layout for an ignored premium member, with four buttons and two
 * TextViews, plus one bindable NotContactedPremiumState variable. Callers obtain an instance
 * through inflate, which adds the default component, inflates the layout resource through
 * ViewDataBinding and casts the result. setIgnoredState is abstract, so the concrete subclass
 * decides how the state reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.NotContactedPremiumState;

public abstract class PremiumIgnoredBinding extends ViewDataBinding {

    @NonNull
    public final Button viewButton;

    @NonNull
    public final Button chatButton;

    @NonNull
    public final Button shortlistButton;

    @NonNull
    public final Button removeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Holds the latest value passed to setIgnoredState, and is null until then.
     */
    protected NotContactedPremiumState ignoredState;

    /**
     * The four buttons come first, in field order, and each argument is stored in the field of the
     * same role. Callers must keep that order, because the buttons share a type and a swap would
     * still compile.
     */
    protected PremiumIgnoredBinding(Object _bindingComponent, View _root, int _localFieldCount, Button viewButton,
            Button chatButton, Button shortlistButton, Button removeButton, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewButton = viewButton;
        this.chatButton = chatButton;
        this.shortlistButton = shortlistButton;
        this.removeButton = removeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static PremiumIgnoredBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean isRoot) {
        return inflate(inflater, parent, isRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PremiumIgnoredBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean isRoot, Object component) {
        // When isRoot is true, the inflated view is attached to parent, and the result is cast to
        // this type.
        return (PremiumIgnoredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_premium_ignored_2,
                parent, isRoot, component);
    }

    /**
     * Replaces the stored state each time it is called.
     */
    public abstract void setIgnoredState(NotContactedPremiumState ignoredState);
}
