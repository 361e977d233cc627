/*
 * Maps the views of the layout_connected_list_member_cancelled layout to public final fields, so
 * callers can change the card without looking views up by id. The three-argument inflate forwards
 * to the four-argument form with the default binding component. That form asks the data binding
 * library to inflate the layout and build the concrete subclass, and the subclass's constructor
 * call fills all six fields in one step.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

/**
 * Cancelled state for connected list cards.
 */

public abstract class ConnectedListMemberCancelledBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final CircularProgressButton primaryButton;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final MaterialTextView statusText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * Each view argument is stored in the field of the same name. The base constructor receives
     * the component, the root view and the number of observed local fields first, as
     * ViewDataBinding requires.
     */
    protected ConnectedListMemberCancelledBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton cancelButton, CircularProgressButton primaryButton, AppCompatImageView statusIcon, MaterialTextView statusText, ImageView avatarImage, MaterialTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.primaryButton = primaryButton;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ConnectedListMemberCancelledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() returns the component set for the whole app, or
        // null if none was set, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConnectedListMemberCancelledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type of inflateInternal is inferred from the return type. With attachToRoot
        // true, the inflated view is added to root. With false, root is used only to compute
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_connected_list_member_cancelled, root, attachToRoot, component);
    }
}
