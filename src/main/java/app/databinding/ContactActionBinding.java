/*
 * Abstract holder for a layout with one primary button and title and subtitle texts, plus a
 * NotContactedState handler field for subclasses to set and bind. The constructor takes the title
 * before the subtitle, so subclasses must pass the views in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;

public abstract class ContactActionBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    protected NotContactedState handler;

    protected ContactActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,Button primaryButton, TextView titleView, TextView subtitleView) {

        super(_bindingComponent, _root, _localFieldCount);

        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
