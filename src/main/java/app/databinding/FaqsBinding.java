/*
 * Binds an FAQ help screen. Ten views are found: nine by ID and the ConstraintLayout root in slot
 * 0. Unlike the other bindings here, the root is not kept in a field of this class; it is passed
 * to the superclass with the rest. No variables are bound. invalidateAll sets dirtyFlags to 1 and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.gujaratishaadi.android.R;

public class FaqsBinding extends ShapedImageCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine IDs fill slots 1 to 9; slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_greeting, 1);
        sViewsWithIds.put(R.id.txt_help_description, 2);
        sViewsWithIds.put(R.id.cv_faqs, 3);
        sViewsWithIds.put(R.id.rv_faqs, 4);
        sViewsWithIds.put(R.id.viewMainDivider, 5);
        sViewsWithIds.put(R.id.btn_view_more, 6);
        sViewsWithIds.put(R.id.tick, 7);
        sViewsWithIds.put(R.id.cross, 8);
        sViewsWithIds.put(R.id.cv_item_index, 9);
    }

    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public FaqsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root plus nine ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FaqsBinding(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {

        // Arguments follow the superclass parameter order. For example, the "view more" container
        // (slot 6) comes first and the root (slot 0) comes fifth.
        super(bindingComponent, root,
                0,
                (LinearLayout) bindings[6],
                (FrameLayout) bindings[8],
                (CardView) bindings[3],
                (ShapeableImageView) bindings[9],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[4],
                (AppCompatImageView) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[5]);

        // constraintContainer must already be set by the superclass constructor, or this throws
        // NullPointerException.
        this.constraintContainer.setTag(null);
        setRootTag(root);
        // Queues a first pass so the pending state clears.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this layout uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {

        // No local fields are registered (count 0), so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass because no values are bound.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
