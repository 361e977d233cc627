/*
 * Binds the large my-photo item, which has no bound variables. The constructor maps five views,
 * passes them to the parent and schedules one full pass. That pass only clears the dirty flags, so
 * the views keep whatever the layout and calling code give them. hasPendingBindings is true only
 * between invalidateAll and the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class MyPhotoLargeBinding extends ItemMyPhotoLargeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> slot in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are found by id in slots 1 to 4; slot 0, the root constraint layout, is found
        // by its binding tag.
        sViewsWithIds.put(R.id.itemMyPhotoLarge_imgAvatar, 1);
        sViewsWithIds.put(R.id.ll_large_awaiting_status, 2);
        sViewsWithIds.put(R.id.textView28, 3);
        sViewsWithIds.put(R.id.iv_myphoto_large_img_ripple, 4);
    }

    public MyPhotoLargeBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyPhotoLargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The parent's parameter order differs from slot order: avatar (1), ripple image (4),
        // status layout (2), root (0), then text (3).
        super(bindingComponent, root0, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // mPhotoLayout is the root from slot 0; its tag is cleared before setRootTag stores the
        // binding on root0.
        this.mPhotoLayout.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
