/*
 * Holds the views of a card with a close icon, a heading icon, a heading, a description and a
 * continue button, without binding any data to them. The public constructor maps the view tree
 * into six slots: the card root in slot 0 and slots 1 to 5 by the ids in SPARSE_VIEW_IDS. It then
 * passes them to ActionCardBinding in the order that class expects. mDirtyFlags only records
 * whether a pass is owed: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ContinueCardBinding extends ActionCardBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    static {
        SPARSE_VIEW_IDS.put(R.id.img_close, 1);
        SPARSE_VIEW_IDS.put(R.id.heading_icon, 2);
        SPARSE_VIEW_IDS.put(R.id.heading, 3);
        SPARSE_VIEW_IDS.put(R.id.description, 4);
        SPARSE_VIEW_IDS.put(R.id.btn_continue, 5);
    }

    /**
     * The initial all-ones value is replaced by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ContinueCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEW_IDS));
    }

    private ContinueCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in a different order than their slots: the button from slot 5
        // comes first and the card root from slot 0 second.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[5], (com.google.android.material.card.MaterialCardView) bindings[0], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.ImageView) bindings[1]);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since this binding keeps no
        // variables.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
