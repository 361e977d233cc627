/*
 * Holds the four views of a prompt card for the bindings that extend it: an action button, an
 * icon, a title and a subtitle. It declares no variables and no inflate method, so instances come
 * only through a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class PromptCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected PromptCardBaseBinding(Object dataBindingComponent,
                                    View root,
                                    int localFieldCount,
                                    AppCompatButton actionButton,
                                    ImageView iconView,
                                    TextView titleText,
                                    TextView subtitleText) {
        // Java requires this super call first, and the views are stored only after ViewDataBinding
        // is set up.
        super(dataBindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
