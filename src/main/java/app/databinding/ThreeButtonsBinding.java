/*
 * Abstract holder for a layout with three buttons, kept in order as first, second and third, plus
 * a NotContactedState field for subclasses to set and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;

public abstract class ThreeButtonsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnFirst;
    @NonNull
    public final Button btnSecond;
    @NonNull
    public final Button btnThird;

    protected NotContactedState mViewModel;

    protected ThreeButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,Button btnFirst, Button btnSecond, Button btnThird) {

        super(_bindingComponent, _root, _localFieldCount);

        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
    }
}
