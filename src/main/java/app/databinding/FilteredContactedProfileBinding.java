/*
 * Declares the base binding for the filtered contacted-profile call-to-action layout. It exposes a
 * button, three text views, a content LinearLayout and two divider views as public final fields.
 * The two inflate overloads inflate that fixed layout and return the concrete subclass the data
 * binding runtime builds. A subclass constructor hands over the views it has already mapped.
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

public abstract class FilteredContactedProfileBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.Button primaryButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView messageText;
    /**
     * The container that holds the text views and the button.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout contentLayout;
    /**
     * Dividers are typed as plain View, so any view class in the layout fits these fields.
     */
    @androidx.annotation.NonNull
    public final android.view.View topDivider;
    @androidx.annotation.NonNull
    public final android.view.View bottomDivider;

    /**
     * Each argument is stored as given, in parameter order. _localFieldCount reserves the
     * observable slots that a subclass may later register.
     */
    protected FilteredContactedProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button primaryButton, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView messageText,
            android.widget.LinearLayout contentLayout, android.view.View topDivider, android.view.View bottomDivider ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static FilteredContactedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilteredContactedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout resource into root and adds the view to root only when
        // attachToRoot is true. The result is cast to this base type whichever subclass is built.
        return ViewDataBinding.<FilteredContactedProfileBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_member_filtered_contacted_profile_view_dr_2, root, attachToRoot, component);
    }

}
