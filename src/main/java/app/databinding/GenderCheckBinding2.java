/*
 * Binds a status layout with no variables: a LinearLayout root holding an icon, a text and a
 * gender-check button. The root itself is passed to the superclass and kept there as layoutStatus.
 * The constructor clears the root's tag and invalidates, and executeBindings only resets the dirty
 * flag, so a rebind never changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class GenderCheckBinding2 extends PhotoStatusBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_icon, 1);
        VIEWS_WITH_IDS.put(R.id.tv_text, 2);
        VIEWS_WITH_IDS.put(R.id.tv_gender_check, 3);
    }

    public GenderCheckBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three VIEWS_WITH_IDS entries at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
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

            // Replaces the flags with 1 rather than adding a bit; any non-zero value makes
            // hasPendingBindings return true.
            dirtyFlags = 1;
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

    private GenderCheckBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // layoutStatus is bindings[0], the root view itself, so this clears the root's binding tag
        // before setRootTag ties the binding to root.
        this.layoutStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
