/*
 * Holds the single AppCompatTextView of a one-label layout. The protected constructor forwards the
 * component, the root and the field count to ViewDataBinding, and stores the label.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding8 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView label;

    protected SingleTextBinding8(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
