/*
 * Abstract binding whose only fields are a button and a message TextView, assigned once in the
 * protected constructor; a concrete subclass must pass them after the binding component, root and
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView messageText;

    protected SimpleButtonBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button actionButton,
            TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.messageText = messageText;
    }
}
