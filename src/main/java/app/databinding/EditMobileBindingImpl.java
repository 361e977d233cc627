/*
 * Binds the edit-mobile layout by id lookup: the back icon and two number fields are handed to the
 * base, and the root is tagged with this binding. It keeps no dirty flags, and hasPendingBindings
 * always returns false, so a requested rebind finds nothing pending and executeBindings has
 * nothing to do.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/**
 * The binding of layout_edit_mobile (the edit-number dialog's country and number): its views are found by id, and it
 * binds no variables.
 */
public class EditMobileBindingImpl extends EditMobileBinding {

    /**
     * Slot 0 is the root; the three ids fill slots 1 to 3, which gives mapBindings a size of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.mobile_number_field, 2);
        sViewsWithIds.put(R.id.mobile_number_edit_text, 3);
    }

    public EditMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private EditMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.EditText) bindings[2],
                (androidx.appcompat.widget.AppCompatEditText) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
