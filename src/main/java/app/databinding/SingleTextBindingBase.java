package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;



/**
 * Base of SingleTextBinding11 as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class SingleTextBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView messageLabel;

    protected SingleTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView messageLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageLabel = messageLabel;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
