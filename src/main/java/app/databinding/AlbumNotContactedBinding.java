/*
 * Declares the typed view holder for the layout_album_not_contacted layout. It exposes one button
 * and two text views as final fields, and holds a NotContactedState that the concrete subclass
 * binds through setViewModel. Callers obtain an instance from inflate, which inflates that layout
 * and casts the result to this type.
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

import app.actions.NotContactedState;

import com.gujaratishaadi.android.R;

public abstract class AlbumNotContactedBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Protected, so the subclass that implements setViewModel can keep and read the model it is
     * given.
     */
    protected NotContactedState viewModel;

    protected AlbumNotContactedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static AlbumNotContactedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers that never registered one need
        // not pass anything.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumNotContactedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast succeeds only if the layout resolves to a subclass of this type; otherwise it
        // throws ClassCastException.
        return ((AlbumNotContactedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_album_not_contacted, root, attachToRoot, component));
    }

    public abstract void setViewModel(NotContactedState viewModel);
}
