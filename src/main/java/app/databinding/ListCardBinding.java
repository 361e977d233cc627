package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

/**
 * Base of SelectedBankBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class ListCardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSelectedBank;

    @NonNull
    public final RecyclerView lvExp;

    @NonNull
    public final TextView tvSelectedBank;

    protected ListCardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clSelectedBank, RecyclerView lvExp, TextView tvSelectedBank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSelectedBank = clSelectedBank;
        this.lvExp = lvExp;
        this.tvSelectedBank = tvSelectedBank;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
