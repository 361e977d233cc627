/*
 * Binds a suggestion box layout whose FlowLayout holds repeated match pool items, and keeps the
 * parent and its ten child bindings in step. mapBindings fills 18 slots: 0 is the root
 * FrameLayout, 1 the FlowLayout, 2 to 11 the child bindings, and 12 to 17 the id-table views. The
 * private constructor stores each child in a field and registers it as contained.
 * hasPendingBindings, invalidateAll and executeBindings then visit the children in field order
 * after handling the parent's own single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.custom.FlowLayout;
import com.gujaratishaadi.android.R;

public class SuggestionsRensaToBinding extends SpinnerSuggestionBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Id-to-slot table whose slots start at 12, because 0 to 11 are taken by the root, the
     * FlowLayout and the ten includes.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten match pool items are included into the flow layout (binding index 1)
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slots 2 to 11 receive the child bindings, in the same order as rensaToItem1 to
        // rensaToItem10. The name, slot and layout arrays must stay the same length.
        sIncludes.setIncludes(1, new String[]{"list_item_suggestions_match_pool", "list_item_suggestions_match_pool",
                        "list_item_suggestions_match_pool", "list_item_suggestions_match_pool", "list_item_suggestions_match_pool",
                        "list_item_suggestions_match_pool", "list_item_suggestions_match_pool", "list_item_suggestions_match_pool",
                        "list_item_suggestions_match_pool", "list_item_suggestions_match_pool"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{    R.layout.list_item_suggestions_match_pool, R.layout.list_item_suggestions_match_pool,
                        R.layout.list_item_suggestions_match_pool, R.layout.list_item_suggestions_match_pool,
                        R.layout.list_item_suggestions_match_pool, R.layout.list_item_suggestions_match_pool,
                        R.layout.list_item_suggestions_match_pool, R.layout.list_item_suggestions_match_pool,
                        R.layout.list_item_suggestions_match_pool, R.layout.list_item_suggestions_match_pool});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 12);
        sViewsWithIds.put(R.id.tv_header, 13);
        sViewsWithIds.put(R.id.option_contact_filter, 14);
        sViewsWithIds.put(R.id.tv_suggestion_box_header, 15);
        sViewsWithIds.put(R.id.view13, 16);
        sViewsWithIds.put(R.id.tv_warning, 17);
    }

    @NonNull
    private final FrameLayout root;
    /**
     * Each child field is final and set once in the private constructor, before invalidateAll
     * first reads it.
     */
    private final ViewOnlyBinding rensaToItem1;
    private final ViewOnlyBinding rensaToItem2;
    private final ViewOnlyBinding rensaToItem3;
    private final ViewOnlyBinding rensaToItem4;
    private final ViewOnlyBinding rensaToItem5;
    private final ViewOnlyBinding rensaToItem6;
    private final ViewOnlyBinding rensaToItem7;
    private final ViewOnlyBinding rensaToItem8;
    private final ViewOnlyBinding rensaToItem9;
    private final ViewOnlyBinding rensaToItem10;
    /**
     * All bits are set at creation; afterwards only bit 1 is used, since no fields are observed.
     */
    private long mDirtyFlags = -1L;


    public SuggestionsRensaToBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 1 root, 1 flow layout, 10 includes and 6 id-table views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // The parent's flag is read under the lock. The children are then checked outside it, in
        // order, stopping at the first that has pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.rensaToItem1.hasPendingBindings()) {
            return true;
        }

        if (this.rensaToItem2.hasPendingBindings()) {
            return true;
        }

        if (this.rensaToItem3.hasPendingBindings()) {
            return true;
        }

        if (this.rensaToItem4.hasPendingBindings()) {
            return true;
        }

        if (this.rensaToItem5.hasPendingBindings()) {
            return true;
        }

        if (this.rensaToItem6.hasPendingBindings()) {
            return true;
        }

        if (this.rensaToItem7.hasPendingBindings()) {
            return true;
        }

        if (this.rensaToItem8.hasPendingBindings()) {
            return true;
        }

        if (this.rensaToItem9.hasPendingBindings()) {
            return true;
        }

        if (this.rensaToItem10.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind of the parent.
            this.mDirtyFlags = 1L;
        }
        // Invalidation fans out to all ten children before requestRebind schedules the parent's
        // pass.
        this.rensaToItem1.invalidateAll();
        this.rensaToItem2.invalidateAll();
        this.rensaToItem3.invalidateAll();
        this.rensaToItem4.invalidateAll();
        this.rensaToItem5.invalidateAll();
        this.rensaToItem6.invalidateAll();
        this.rensaToItem7.invalidateAll();
        this.rensaToItem8.invalidateAll();
        this.rensaToItem9.invalidateAll();
        this.rensaToItem10.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Children are contained rather than observed, and no local fields are registered, so no
        // field change can arrive and false is returned.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in the parent layout is bound, so clearing the flag and running the ten
            // children in order is the whole pass.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.rensaToItem1);
        ViewDataBinding.executeBindingsOn(this.rensaToItem2);
        ViewDataBinding.executeBindingsOn(this.rensaToItem3);
        ViewDataBinding.executeBindingsOn(this.rensaToItem4);
        ViewDataBinding.executeBindingsOn(this.rensaToItem5);
        ViewDataBinding.executeBindingsOn(this.rensaToItem6);
        ViewDataBinding.executeBindingsOn(this.rensaToItem7);
        ViewDataBinding.executeBindingsOn(this.rensaToItem8);
        ViewDataBinding.executeBindingsOn(this.rensaToItem9);
        ViewDataBinding.executeBindingsOn(this.rensaToItem10);
    }

    private SuggestionsRensaToBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are passed. The FlowLayout in slot 1 is the parent of all ten
        // includes, and the remaining casts follow the superclass parameter order.
        super(bindingComponent, root, 0, (FlowLayout)bindings[1], (ConstraintLayout)bindings[12], (TextView)bindings[14], (TextView)bindings[13]
                , (TextView)bindings[15], (TextView)bindings[17], (View)bindings[16]);
        // The FlowLayout and root lose their layout tags before setRootTag stores this binding on
        // the root.
        this.flowLayout.setTag(null);
        this.root = (FrameLayout)bindings[0];
        this.root.setTag(null);
        // Each child is read from its slot and registered as contained at once, so the child
        // defers its rebinds to this parent.
        this.rensaToItem1 = (ViewOnlyBinding)bindings[2];
        setContainedBinding(this.rensaToItem1);
        this.rensaToItem2 = (ViewOnlyBinding)bindings[3];
        setContainedBinding(this.rensaToItem2);
        this.rensaToItem3 = (ViewOnlyBinding)bindings[4];
        setContainedBinding(this.rensaToItem3);
        this.rensaToItem4 = (ViewOnlyBinding)bindings[5];
        setContainedBinding(this.rensaToItem4);
        this.rensaToItem5 = (ViewOnlyBinding)bindings[6];
        setContainedBinding(this.rensaToItem5);
        this.rensaToItem6 = (ViewOnlyBinding)bindings[7];
        setContainedBinding(this.rensaToItem6);
        this.rensaToItem7 = (ViewOnlyBinding)bindings[8];
        setContainedBinding(this.rensaToItem7);
        this.rensaToItem8 = (ViewOnlyBinding)bindings[9];
        setContainedBinding(this.rensaToItem8);
        this.rensaToItem9 = (ViewOnlyBinding)bindings[10];
        setContainedBinding(this.rensaToItem9);
        this.rensaToItem10 = (ViewOnlyBinding)bindings[11];
        setContainedBinding(this.rensaToItem10);
        setRootTag(root);
        // Must stay last: invalidateAll dereferences all ten child fields, which are only assigned
        // above.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as accepted without storing it.
        return true;
    }
}
