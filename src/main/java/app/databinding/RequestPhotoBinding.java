/*
 * Concrete binding for a photo-request status row with no layout variables. It maps four view
 * slots, passes them to ProfilePhotoStatusRequestBinding, and its binding pass only clears the
 * dirty state. Dirty flags are a lock-guarded long that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class RequestPhotoBinding extends ProfilePhotoStatusRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 3. Slot 0 is the root LinearLayout, which is found by its binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_text, 2);
        sViewsWithIds.put(R.id.bt_req_photo, 3);
    }

    private long mDirtyFlags = -1;
    public RequestPhotoBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Array size 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RequestPhotoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // Clears the binding tag on the tag-located root view.
        this.statusLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Reports whether any dirty flag is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    
    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because nothing here is variable.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * This layout observes no fields, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending binding logic.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view updates, so clearing the flags is the whole pass, and
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
