package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;



/**
 * Base of NestedScrollBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class ScrollViewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    protected ScrollViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.core.widget.NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
    }

}
