/*
 * Binds a linear layout holding two circular photo views and a count text to CircleAvatarBinding3,
 * with no bound values. The public constructor maps three ids to slots 1 to 3. The private one
 * passes those views to the superclass and keeps the root LinearLayout from slot 0 in its own
 * field. invalidateAll sets one dirty bit and requests a rebind, and executeBindings just clears
 * it under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PhotoCountBinding2 extends CircleAvatarBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgv_first_photo, 1);
        sViewsWithIds.put(R.id.imgv_second_photo, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PhotoCountBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0, and imgv_first_photo, imgv_second_photo and tv_count at
        // 1, 2 and 3, in the same order as the constructor arguments below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoCountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvara.android.utils.CircleImageView) bindings[1]
            , (com.zalvara.android.utils.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read to find the root, before setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so the two photos and the count keep whatever
        // values callers set on them directly.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
