/*
 * Wraps a ConstraintLayout root and four views found by id (an ImageView, a LinearLayout and two
 * TextViews) with no bound variables, so the binding pass only clears its pending flag. The
 * constructor maps a five-slot array, passes slots 4, 2, 3 and 1 to the base class in that order,
 * keeps slot 0 as rootLayout and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class RefineMatchesBinding extends BaseRefineMatchesBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot indexes here must match the casts in the private constructor; slot 0 is left for
        // the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textView_sub_title, 1);
        viewsWithIds.put(R.id.linearLayout_matches_refine, 2);
        viewsWithIds.put(R.id.textView_matches_refine, 3);
        viewsWithIds.put(R.id.img_refine_enabled, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public RefineMatchesBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private RefineMatchesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two TextViews share a type, so swapping slots 3 and 1 here would compile but bind
        // the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 only marks a pending pass; hasPendingBindings stays true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // With nothing to bind, the lock is held just long enough to clear the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
