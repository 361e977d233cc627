/*
 * Binds an upload prompt layout with a RelativeLayout root and eight id-mapped children, with no
 * variables: an image, six text views and a divider view. mapBindings fills nine slots, the parent
 * receives slots 7, 1, 4, 5, 6, 8, 2 and 3 in that order, and the root is kept here. invalidateAll
 * sets dirty bit 0x1 and schedules executeBindings, which only clears it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class SubmitProfileUploadBindingImpl extends SubmitProfileUploadBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_rog, 1);
        sViewsWithIds.put(R.id.txt_upload, 2);
        sViewsWithIds.put(R.id.txt_upload_sub, 3);
        sViewsWithIds.put(R.id.submt_prf, 4);
        sViewsWithIds.put(R.id.tv_file_status, 5);
        sViewsWithIds.put(R.id.txt_ill_do_ltr, 6);
        sViewsWithIds.put(R.id.dvdr_submt, 7);
        sViewsWithIds.put(R.id.txt_submtPrf, 8);
    }

    public SubmitProfileUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 9 is the highest mapped index 8 plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SubmitProfileUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Six TextView slots are passed in a row, so their order alone decides which parent field
        // receives which text view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag now that mapBindings has placed it in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, since this class stores no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
