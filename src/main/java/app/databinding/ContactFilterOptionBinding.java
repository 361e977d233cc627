/*
 * Gives typed access to one contact-filter option row, a radio button with a text label. It also
 * holds the ContactFilterSubValueModel shown by that row, and subclasses supply both views through
 * the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;

public abstract class ContactFilterOptionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton optionRadio;

    @NonNull
    public final TextView optionLabel;

    /**
     * Bound model for the row. Nothing in this class assigns it, so it stays null until a subclass
     * sets it.
     */
    protected ContactFilterSubValueModel filterValue;

    protected ContactFilterOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatRadioButton optionRadio, TextView optionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionRadio = optionRadio;
        this.optionLabel = optionLabel;
    }
}
