/*
 * Declares the binding for the album member-contacted layout. It exposes the layout's action
 * button and two text views, and holds a selected flag and a MemberContactedState model. Applying
 * those variables is left to a concrete subclass through the abstract setters. Callers create
 * instances with the static inflate methods, which hand inflation and subclass creation to
 * ViewDataBinding.inflateInternal.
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

import app.actions.MemberContactedState;

import com.gujaratishaadi.android.R;

public abstract class AlbumMemberContactedBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Set only through the abstract setters below, and null until a caller assigns one.
     */
    protected Boolean selected;
    protected MemberContactedState viewModel;

    protected AlbumMemberContactedBinding(Object dataBindingComponent, View root, int localFieldCount,
            Button actionButton, TextView titleText, TextView subtitleText) {
        super(dataBindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static AlbumMemberContactedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Delegates to the four-argument overload with the default binding component, so callers
        // never pass one explicitly.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumMemberContactedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        // The generic return of inflateInternal is typed by the declared return type, and the
        // object is the concrete binding that data binding creates for this layout.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.layout_album_member_contacted,
                parent,
                attachToParent,
                component
        );
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setViewModel(MemberContactedState viewModel);
}
