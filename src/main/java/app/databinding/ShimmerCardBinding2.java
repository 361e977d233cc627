/*
 * Binds a shimmer placeholder card inside a custom linear-layout root: three shimmer frames, three
 * plain placeholder views and a guideline. Nothing is bound to data. The constructor maps eight
 * slots by id, gives the views to the parent and invalidates, and executeBindings only clears the
 * single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ShimmerCardBinding2 extends ShimmerLoaderBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 7 are located by id. The private constructor passes them to the parent in a
        // different order, with the guideline in slot 7 first, so changes must be made in both
        // places.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.shimmer_cta2, 1);
        viewIdMap.put(R.id.shimmer_cta3, 2);
        viewIdMap.put(R.id.shimmer_pic, 3);
        viewIdMap.put(R.id.shimmer_name, 4);
        viewIdMap.put(R.id.shimmer_info_1, 5);
        viewIdMap.put(R.id.shimmer_cta, 6);
        viewIdMap.put(R.id.guideline23, 7);
    }

    // views
    @NonNull
    private final com.zalvara.android.feature.widgets.MaterialLinearLayout rootLayout;

    /**
     * Every bit is set until invalidateAll stores 1 during construction.
     */
    private long dirtyFlags = -1L;

    public ShimmerCardBinding2(final DataBindingComponent bindingComponent,
                               @NonNull final View inflate) {
        this(bindingComponent, inflate, mapBindings(bindingComponent, inflate, 8, includes, viewIdMap));
    }

    private ShimmerCardBinding2(final DataBindingComponent bindingComponent,
                                final View root,
                                final Object[] bindings) {
        // The 0 means no observed fields, consistent with the empty onFieldChange.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (View) bindings[6]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
                , (View) bindings[5]
                , (View) bindings[4]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
        );
        this.rootLayout = (com.zalvara.android.feature.widgets.MaterialLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit; hasPendingBindings reports true until the next pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                                    final Object variable,
                                    final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so the pass only resets the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, and the value is discarded.
        return true;
    }
}
