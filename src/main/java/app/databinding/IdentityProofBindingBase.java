package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of IdentityProofBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class IdentityProofBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.widget.RadioButton rbAadhar;

    @NonNull
    public final android.widget.RadioButton rbDl;

    @NonNull
    public final android.widget.RadioButton rbPan;

    @NonNull
    public final android.widget.RadioButton rbVoter;

    protected IdentityProofBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioGroup radioGroup, android.widget.RadioButton rbAadhar, android.widget.RadioButton rbDl, android.widget.RadioButton rbPan, android.widget.RadioButton rbVoter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.rbAadhar = rbAadhar;
        this.rbDl = rbDl;
        this.rbPan = rbPan;
        this.rbVoter = rbVoter;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
