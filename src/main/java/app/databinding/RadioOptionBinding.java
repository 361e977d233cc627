package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of RadioOptionBindingImpl2 as the data-binding compiler generates it: its layout maps no view by id; it binds
 * one text.
 */
public abstract class RadioOptionBinding extends ViewDataBinding {

    @Nullable
    protected String mText;

    protected RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String text);

    /** No BR id is known for its text: setText is its setter. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
