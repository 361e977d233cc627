/*
 * Declares the base binding for the cancelled-matches call-to-action layout. It exposes three
 * buttons and three text views as public final fields for callers to use directly. Callers get an
 * instance through inflate, which inflates the layout and returns the concrete binding the data
 * binding runtime builds for it. A subclass constructor supplies the already-resolved views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class CancelledConnectMatchesBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.Button primaryButton;
    @androidx.annotation.NonNull
    public final android.widget.Button secondaryButton;
    @androidx.annotation.NonNull
    public final android.widget.Button tertiaryButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView messageText;

    /**
     * Subclasses pass in views they have already cast. _localFieldCount tells ViewDataBinding how
     * many observable slots to reserve for registration. Each view is stored as given, so the
     * arguments must follow this parameter order.
     */
    protected CancelledConnectMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button primaryButton, android.widget.Button secondaryButton, android.widget.Button tertiaryButton, android.widget.TextView titleText,
            android.widget.TextView subtitleText, android.widget.TextView messageText ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
    }

    @NonNull
    public static CancelledConnectMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component from DataBindingUtil. This is the overload
        // callers should use when they have no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CancelledConnectMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout resource into root. When attachToRoot is true
        // it adds the view to root, and it returns the binding cast to this type. Passing a null
        // root gives a detached view.
        return ViewDataBinding.<CancelledConnectMatchesBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_member_cancelled_super_connect_matches_listings, root, attachToRoot, component);
    }

}
