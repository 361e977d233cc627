/*
 * Holds the single TextView of a layout for a concrete data binding subclass, which passes that
 * view to the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected SingleTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }


}
