/*
 * Abstract binding for a profile card with accept, decline and menu buttons, three texts and a
 * divider, bound to two state objects. Both setters are abstract, so a concrete subclass decides
 * how each state reaches the views, and the protected fields give it a place to keep them. The
 * inflate overloads create the binding for the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.NotContactedPremiumState;
import app.actions.AlneLixCtaState;

public abstract class IgnoredAlneLixBinding extends ViewDataBinding {
    @NonNull
    public final Button acceptButton;

    @NonNull
    public final Button declineButton;

    @NonNull
    public final AppCompatImageButton menuButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final View divider;

    /**
     * Backing field for setAlneLixProfile.
     */
    protected AlneLixCtaState mAlneLixProfile;

    /**
     * Protected so a subclass can store and read it; nothing in this class assigns it.
     */
    protected NotContactedPremiumState mIgnoredProfile;

    protected IgnoredAlneLixBinding(Object _bindingComponent, View _root, int _localFieldCount, Button acceptButton, Button declineButton, AppCompatImageButton menuButton, TextView titleText, TextView subtitleText, TextView bodyText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.divider = divider;
    }

    /**
     * Abstract here: this class stores nothing, so the subclass must keep the value for its own
     * bindings.
     */
    public abstract void setAlneLixProfile(AlneLixCtaState alneLixProfile);

    public abstract void setIgnoredProfile(NotContactedPremiumState ignoredProfile);

    @NonNull
    public static IgnoredAlneLixBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IgnoredAlneLixBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Inflates the layout resource and returns its binding cast to this type.
        return ViewDataBinding.<IgnoredAlneLixBinding>inflateInternal(inflater, R.layout.layout_premium_member_ignored_super_connect_profile_view, root, attachToRoot, component);
    }
}
