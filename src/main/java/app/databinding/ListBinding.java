package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of TermsDialogBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class ListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCloseDialog;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTerms;

    @NonNull
    public final android.widget.TextView tvTermsTitle;

    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivCloseDialog, androidx.recyclerview.widget.RecyclerView rvTerms, android.widget.TextView tvTermsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseDialog = ivCloseDialog;
        this.rvTerms = rvTerms;
        this.tvTermsTitle = tvTermsTitle;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
