/*
 * Binds the draft editing layout: an edit field, a CTA container with save and discard buttons, an
 * error area and two character-limit labels. No view is bound to data, so the dirty flags only
 * record that a pass is pending and executeBindings() clears them. The real work is mapping the
 * layout's views into the base class fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.gujaratishaadi.android.R;

public class DraftEditBinding extends DraftEditBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps seven view ids to slots 1–7 of the eight-slot array that mapBindings fills.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.edit_draft, 1);
        viewIds.put(R.id.cta_container, 2);
        viewIds.put(R.id.btn_save_draft, 3);
        viewIds.put(R.id.btn_discard, 4);
        viewIds.put(R.id.edit_draft_error, 5);
        viewIds.put(R.id.tv_character_limit, 6);
        viewIds.put(R.id.tv_character_limit_count, 7);
    }

    private long dirtyFlags = -1;

    public DraftEditBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includedLayouts, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private DraftEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views in its own parameter order, not slot order: discard
        // button (4) before save button (3), then the container (2), edit field (1), slot 0, error
        // area (5) and the two counter labels (6, 7).
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (AppCompatButton) bindings[3], (ConstraintLayout) bindings[2], (TextInputEditText) bindings[1], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
