/*
 * Holds typed, non-null references to the checkbox, icon, title and subtitle views of one list
 * row, so callers reach them without repeated view lookups. A subclass passes the four views to
 * the protected constructor, which first lets ViewDataBinding record the root and the count of
 * observed local fields, then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    protected CheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox, ImageView iconView, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
