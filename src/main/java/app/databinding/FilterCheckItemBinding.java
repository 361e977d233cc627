/*
 * Abstract data binding for a row made of a checkbox and a divider view, with one filter sub-value
 * as its bound variable; a concrete subclass supplies the views it has already found through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;

public abstract class FilterCheckItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final View checkDivider;

    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    protected ContactFilterSubValueModel filterSubValue;

    protected FilterCheckItemBinding(Object _bindingComponent,
                                     View _root,
                                     int _localFieldCount,
                                     AppCompatCheckBox checkBox,
                                     View checkDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.checkDivider = checkDivider;
    }
}
