/*
 * Declares the abstract binding for a bar with an icon, a clear ImageButton, a text input, and
 * title and subtitle labels. Its constructor forwards the base arguments to ViewDataBinding and
 * stores the five views in public final fields, in the order given.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding3 extends ViewDataBinding {

    @NonNull

    public final ImageView icon;

    @NonNull

    public final ImageButton clearButton;

    @NonNull

    public final EditText input;

    @NonNull

    public final TextView titleText;

    @NonNull

    public final TextView subtitleText;

    protected SearchBarBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ImageButton clearButton, EditText input, TextView titleText, TextView subtitleText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.clearButton = clearButton;
        this.input = input;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }

}
