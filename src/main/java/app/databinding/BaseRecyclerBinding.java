package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

/**
 * Base of ProgressRecyclerBinding3 as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class BaseRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    protected BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
