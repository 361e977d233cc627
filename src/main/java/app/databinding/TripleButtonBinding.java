/*
 * Abstract binding holding three buttons and a protected ProfileContactedState field; with no
 * inflate or bind helper here, instances come from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.ProfileContactedState;

public abstract class TripleButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final Button button2;

    @NonNull
    public final Button button3;

    protected ProfileContactedState mProfileModel;

    protected TripleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, Button button2, Button button3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.button2 = button2;
        this.button3 = button3;
    }
}
