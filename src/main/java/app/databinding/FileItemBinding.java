/*
 * Binds a file-message item whose FrameLayout root holds sixteen identified views; it has no
 * variables or expressions. A static table maps each view id to a slot in the array that
 * mapBindings fills. The private constructor casts each slot to its view type and passes the views
 * to the superclass in that class's parameter order, which differs from slot order. Dirty flags
 * start full, invalidateAll sets them to 1, and executeBindings clears them without writing to any
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class FileItemBinding extends ChatMemberFileMessageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps an id to a slot. Slot 0 is kept for the root, so the sixteen ids take slots 1 to 16.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cvContainer, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.clParentContainer, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.clContainer, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ivFileIcon, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvFileName, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvPages, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.circle_1, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvFileSize, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.circle_2, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvFileType, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ivDownload, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.margin_right, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.progressBar, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvProgressPercentage, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.group_loader, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvTime, 16);
    }

    @NonNull
    private final android.widget.FrameLayout root;
    private long mDirtyFlags = -1;

    public FileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at slot 0 plus sixteen mapped views. A smaller count
        // would put slot 16 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldObjectId, Object fieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not the slots. Slot 7 (circle_1) comes
        // first, and slot 3 comes before slot 2, so a change to the table needs matching changes
        // here. Each cast must match the view in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
        );
        this.root = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout marker left on the root, before setRootTag stores this binding
        // on it.
        this.root.setTag(null);
        setRootTag(root);
        // Called last, after every view is assigned, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
