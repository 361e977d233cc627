package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of PlaceOfBirthBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class PlaceOfBirthBindingBase extends ViewDataBinding {

    @NonNull
    public final AutoCompleteTextView actPlaceOfBirth;

    @NonNull
    public final ImageView icClearText;

    @NonNull
    public final TextView txtPlaceOfBirth;

    protected PlaceOfBirthBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView actPlaceOfBirth, ImageView icClearText, TextView txtPlaceOfBirth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actPlaceOfBirth = actPlaceOfBirth;
        this.icClearText = icClearText;
        this.txtPlaceOfBirth = txtPlaceOfBirth;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
