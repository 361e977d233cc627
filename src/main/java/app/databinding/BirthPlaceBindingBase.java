package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of BirthPlaceBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class BirthPlaceBindingBase extends ViewDataBinding {

    @NonNull
    public final RadioGroup rdGrp;

    @NonNull
    public final RadioButton rdNo;

    @NonNull
    public final RadioButton rdNotSure;

    @NonNull
    public final RadioButton rdYes;

    @NonNull
    public final TextView txtPlaceOfBirth;

    protected BirthPlaceBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup rdGrp, RadioButton rdNo, RadioButton rdNotSure, RadioButton rdYes, TextView txtPlaceOfBirth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rdGrp = rdGrp;
        this.rdNo = rdNo;
        this.rdNotSure = rdNotSure;
        this.rdYes = rdYes;
        this.txtPlaceOfBirth = txtPlaceOfBirth;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
