/*
 * Holds two buttons and two text views of a layout as public final fields, set once by the
 * constructor from the subclass's lookups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of ConfirmDisableBindingImpl as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class ConfirmDisableBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton view3;

    @NonNull
    public final android.widget.TextView descriptionTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton disableButton;

    @NonNull
    public final android.widget.TextView headingTextView;

    /**
     * The subclass must pass the views in this exact order. Two arguments of each type sit side by
     * side, so swapping view3 and disableButton, or the two texts, would compile and still bind
     * the wrong view.
     */
    protected ConfirmDisableBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton view3, android.widget.TextView descriptionTextView, androidx.appcompat.widget.AppCompatButton disableButton, android.widget.TextView headingTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view3 = view3;
        this.descriptionTextView = descriptionTextView;
        this.disableButton = disableButton;
        this.headingTextView = headingTextView;
    }

}
