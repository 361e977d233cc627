/*
 * Keeps the FAQ toggle screen's toolbar, title and description texts, divider, list, progress bar
 * and footer as final fields, each set once by a subclass constructor. The layout has no
 * variables, so setVariable rejects every id and values reach these views only through the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

/**
 * Base of FaqToggleBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class ToolbarListBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView editTextView;

    /**
     * This class sets no adapter or layout manager on the list; both must come from outside.
     */
    @NonNull
    public final RecyclerView faqList;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvFooter;

    @NonNull
    public final AppCompatTextView tvToggleDescription;

    @NonNull
    public final AppCompatTextView tvToggleTitle;

    /**
     * Parameters are in alphabetical order by name, and each is stored unchanged. The three
     * AppCompatTextView parameters share a type, so if a caller swaps two of them the compiler
     * won't catch it.
     */
    protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView editTextView, RecyclerView faqList, ProgressBar progressbar, Toolbar toolbar, AppCompatTextView tvFooter, AppCompatTextView tvToggleDescription, AppCompatTextView tvToggleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.editTextView = editTextView;
        this.faqList = faqList;
        this.progressbar = progressbar;
        this.toolbar = toolbar;
        this.tvFooter = tvFooter;
        this.tvToggleDescription = tvToggleDescription;
        this.tvToggleTitle = tvToggleTitle;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that no variable exists for any id.
        return false;
    }

}
