/*
 * Holds final references to a root ConstraintLayout and a message text view, which a concrete
 * subclass passes once through the protected constructor; there is no inflate or bind method here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MessageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout rootLayout;

    protected MessageLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }
}
