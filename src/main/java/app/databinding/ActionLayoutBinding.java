/*
 * Holds direct references to a button, a text label and the linear layout around them, so callers
 * can reach these views without looking them up by ID. The class is abstract and has no inflate or
 * bind method, so a subclass must supply the views through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final LinearLayout container;

    protected ActionLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            Button actionButton,
            AppCompatTextView labelText,
            LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.container = container;
    }
}
