/*
 * Connects a not-contacted album layout to a NotContactedState, so that tapping its action button
 * calls connect on whatever view model is current. The public constructor maps the view tree into
 * four slots. The private constructor then passes slots 1 to 3 to the superclass, keeps slot 0 as
 * the root and wires a PositionClickListener that routes clicks back to onItemClick. Setters and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings consumes those
 * bits under the same lock, and only the invalidate bit leads to attaching the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class AlneLixBinding4 extends AlbumNotContactedBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 2 and 3 are found by these view ids. Slots 0 and 1 are not listed here, and the
     * constructor clears the tags of the views that fill them.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    static {
        SPARSE_VIEW_IDS.put(R.id.tv_connect, 2);
        SPARSE_VIEW_IDS.put(R.id.textView31, 3);
    }

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidate. The constructor's
     * invalidateAll replaces this initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout root;

    private final View.OnClickListener clickListener;

    public AlneLixBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_VIEW_IDS));
    }

    private AlneLixBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        this.actionButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Position 1 is handed back to onItemClick, which ignores it, so every click goes through
        // this binding rather than straight to the model.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable NotContactedState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 has no branch in executeBindings, so a new model changes no view;
            // onItemClick reads the field at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // viewModel
        NotContactedState viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click that arrives before any model is set is silently dropped instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.connect();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a setter that runs during
            // binding leaves fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listener. For example, flags of 0x1 from
        // setViewModel alone skip this branch.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 162, the same id setViewModel reports, is accepted. Any other id returns false,
        // so the caller learns the variable does not belong here.
        if (162 == variableId) {
            setViewModel((NotContactedState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
