package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of InlineTextBindingImpl as the data-binding compiler generates it: its layout maps no view by id; it binds
 * one text.
 */
public abstract class LabelBinding extends ViewDataBinding {

    @Nullable
    protected String text;

    protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
