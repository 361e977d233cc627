/*
 * Abstract binding holding one button and a protected NotContactedState field that a subclass can
 * use to drive it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;

public abstract class SingleButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    protected NotContactedState mProfileAction;

    protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
