package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of TitleDescriptionCardBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class TitleDescriptionBase extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView view2;

    @NonNull
    public final android.widget.TextView view3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    protected TitleDescriptionBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView view2, android.widget.TextView view3, androidx.appcompat.widget.AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view2 = view2;
        this.view3 = view3;
        this.title = title;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
