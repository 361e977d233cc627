/*
 * Finds the views of an event listing row and hands them to FenteRioEventItemBinding, whose field
 * leftContainer holds the FrameLayout root. mapBindings fills a 13-slot array from viewIds, and
 * the private constructor casts each slot to its type, then the root is tagged and invalidateAll
 * requests a first rebind. Since no observable fields are watched and executeBindings only clears
 * dirtyFlags, a rebind sets no view property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Binding for an event listing row with no bound variables. It resolves the views and passes them
 * to FenteRioEventItemBinding.
 */
public class EventListingItemBinding extends FenteRioEventItemBinding {
    /**
     * Initialised with all bits set; invalidateAll in the constructor resets it to 0x1.
     */
    private long dirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.free_ticket_banner, 1);
        viewIds.put(R.id.card_date_view, 2);
        viewIds.put(R.id.tv_event_month, 3);
        viewIds.put(R.id.tv_event_date, 4);
        viewIds.put(R.id.event_details, 5);
        viewIds.put(R.id.tv_event_name, 6);
        viewIds.put(R.id.expandable_description, 7);
        viewIds.put(R.id.tv_event_description, 8);
        viewIds.put(R.id.tv_event_time, 9);
        viewIds.put(R.id.add_to_calender, 10);
        viewIds.put(com.uxcam.lib.uxcam.R.id.barrier, 11);
        viewIds.put(R.id.zalvara_live_cta_manager, 12);
    }

    public EventListingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 is the root, and 1 to 12 are the ids put in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    private EventListingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot order; for example bindings[10] comes
        // first because add_to_calender was registered at 10, and bindings[0], the root, is the
        // seventh argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.view.FenteRioEventDateView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The root was located through its tag; clearing it here comes before setRootTag stores
        // this binding on the root.
        this.leftContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
