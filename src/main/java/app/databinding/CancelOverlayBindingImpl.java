/*
 * Binds an overlay layout that has five id-mapped views and no variables or expressions, so a
 * binding pass only clears the dirty flag. The public constructor has mapBindings walk the
 * inflated tree into a six-slot array, with the root at index 0 and the ids at 1–5 as
 * sViewsWithIds lists them. The private constructor then casts those slots into the parent's view
 * fields. invalidateAll runs once at the end of construction: it sets the single dirty bit and
 * schedules executeBindings, which clears the bit again, and hasPendingBindings reports that bit.
 */
package app.databinding;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class CancelOverlayBindingImpl extends MediaOverlayBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll runs; after that only bit 0x1 is ever set here.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view12, 1);
        sViewsWithIds.put(R.id.view_white_mask, 2);
        sViewsWithIds.put(R.id.imageView26, 3);
        sViewsWithIds.put(com.cometchat.chat.R.id.container, 4);
        sViewsWithIds.put(R.id.iv_cancel, 5);
    }

    public CancelOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 6 is the highest index in sViewsWithIds (5) plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CancelOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view now that mapBindings has placed it in slot 0.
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
        // Reports success for every id without storing anything, since this class has no variable
        // field to hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
