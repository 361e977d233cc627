/*
 * Exposes the single TextView of a layout as a final field, stored by the protected constructor
 * once the ViewDataBinding base is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")

public abstract class SingleTextBinding9 extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected SingleTextBinding9(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
