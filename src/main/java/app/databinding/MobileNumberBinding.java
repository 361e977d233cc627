/*
 * Binding with no variables for a mobile-number row. The root LinearLayout and three tagged views
 * are mapped into a four-slot array and handed to the parent class. dirtyFlags only records that a
 * pass is pending, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class MobileNumberBinding extends EditMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its own slot. Slot 0 is kept for the root, so the array passed to
        // mapBindings has 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_country_code, 1);
        sViewsWithIds.put(R.id.img_verify_menu, 2);
        sViewsWithIds.put(R.id.txt_mobile_number, 3);
    }

    @NonNull
    private final LinearLayout container;

    private long dirtyFlags = -1L;

    public MobileNumberBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    private MobileNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are passed in the parent constructor's order, not slot order: slot 2 first, then
        // slot 1, then slot 3. Swapping them would cast a view to the wrong type.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (EditText) bindings[1]
                , (AppCompatEditText) bindings[3]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
