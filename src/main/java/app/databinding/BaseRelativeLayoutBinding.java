/*
 * Abstract binding whose only addition is a final reference to the layout's root RelativeLayout,
 * assigned once from the argument a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRelativeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutRoot;

    protected BaseRelativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }
}
