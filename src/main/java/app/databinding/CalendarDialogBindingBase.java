package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of CalendarDialogBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class CalendarDialogBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnAddToCalendar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCloseDialog;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tvImg;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    protected CalendarDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAddToCalendar, androidx.appcompat.widget.AppCompatImageView ivCloseDialog, androidx.appcompat.widget.AppCompatTextView tvDescription, androidx.appcompat.widget.AppCompatImageView tvImg, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToCalendar = btnAddToCalendar;
        this.ivCloseDialog = ivCloseDialog;
        this.tvDescription = tvDescription;
        this.tvImg = tvImg;
        this.tvTitle = tvTitle;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
