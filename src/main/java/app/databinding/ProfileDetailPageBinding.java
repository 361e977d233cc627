/*
 * Concrete binding for a profile detail page layout. It maps nine views and passes them to
 * ProfileDetailBinding5. The public constructor runs mapBindings over the root into a nine-slot
 * array, and viewsWithIds fixes where slots 2 to 8 come from. The private constructor casts each
 * slot to the superclass parameter type. One dirty flag records invalidation, and executeBindings
 * only copies and clears it under a lock, so no view is written during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.views.ProfileDetailCTAView2;

public class ProfileDetailPageBinding extends ProfileDetailBinding5 {

    private static final IncludedLayouts includes = null;

    /**
     * Only slots 2 to 8 have id entries. Slot 0, the root ConstraintLayout, and slot 1, the
     * CoordinatorLayout, are found by mapBindings without an id here.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.placeholder, 2);
        viewsWithIds.put(R.id.profile_page_view, 3);
        viewsWithIds.put(R.id.scroll_to_top_btn, 4);
        viewsWithIds.put(R.id.linear_bottom_cta, 5);
        viewsWithIds.put(R.id.view_shadow_top_cta, 6);
        viewsWithIds.put(R.id.profile_detail_cta_view, 7);
        viewsWithIds.put(R.id.loader, 8);
    }

    public ProfileDetailPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ProfileDetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers. For example,
        // slot 5 is the second view argument and slot 0 is the sixth.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (CircularProgressIndicator) bindings[8]
            , (ImageView) bindings[2]
            , (ProfileDetailCTAView2) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (AppCompatButton) bindings[4]
            , (View) bindings[6]
            );
        // coordinatorRoot and rootLayout are superclass fields filled from slots 1 and 0. Their
        // tags are cleared once mapping has located them.
        this.coordinatorRoot.setTag(null);
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with flag 0 alone, which marks full
                // invalidation.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock used for writes.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;                
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during a pass set
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
