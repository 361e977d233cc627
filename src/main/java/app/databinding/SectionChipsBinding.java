/*
 * Binds a chips selection layout with no variables; every view other than the root is located by
 * id and handed to the parent class. setVariable accepts no id, executeBindings only clears the
 * dirty flag, and onFieldChange reports nothing. The binding's only runtime state is therefore
 * that one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.custom.SectionLinearChips;

public class SectionChipsBinding extends ChipsSectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_chipContainer, 1);
        sViewsWithIds.put(R.id.sections_chips_img_cancel, 2);
        sViewsWithIds.put(R.id.chips_scroller, 3);
        sViewsWithIds.put(R.id.search_view, 4);
        sViewsWithIds.put(R.id.line_above_bottom_view, 5);
        // These ids take slots 1 to 6 and slot 0 is the root LinearLayout, which gives 7 slots.
        sViewsWithIds.put(R.id.rv_sections, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // runtime flags
    private long mDirtyFlags = -1L;

    public SectionChipsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7,
                        sIncludes, sViewsWithIds));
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
            // Replaces the initial -1 with 0x1, so hasPendingBindings stays true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout binds no variable.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private SectionChipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views in its own order, not slot order: the scroller in slot 3
        // comes first and the cancel image in slot 2 comes last.
        super(bindingComponent, root, 0, (ScrollView) bindings[3], (View) bindings[5],
                (ConstraintLayout) bindings[1], (RecyclerView) bindings[6], (SectionLinearChips) bindings[4],
                (ImageView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared first so that setRootTag can then associate the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
