/*
 * Binds a suggestions section whose layout has several root views. The section holds a
 * LinearLayout container, a static TextView and a FlowLayout of options. Each of the three setters
 * stores its value, sets its own dirty bit, notifies observers of its property id and requests a
 * rebind. executeBindings copies and clears the bits under a lock. It then passes the current
 * listing data, heading and theme item together to RensaToOptionBinderKt.bindFlowLayoutOptions.
 * Every call passes all three values, so the order in which the setters run does not change what
 * the flow layout finally receives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.custom.FlowLayout;
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData;

import app.matches.binder.RensaToOptionBinderKt;
import rensato.RensaToOption;

public class RensaToSuggestionsBinding extends RensaToOptionBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Only slot 2, the static text, has an id entry. Slot 0, the container, and slot 1, the flow
     * layout, are located by mapBindings without one.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.textView_static_suggestions, 2);
    }

    // views
    @NonNull
    private final FlowLayout suggestionsLayout;
    /**
     * Kept here, while heading and rensaToOption are superclass fields.
     */
    private RensaToOption themeItemValue;

    /**
     * Takes an array of roots because the layout has more than one top-level view, and mapBindings
     * walks all of them into three slots.
     */
    public RensaToSuggestionsBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, includes, viewsWithIds));
    }
    private RensaToSuggestionsBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] goes to the superclass as the root. setRootTag later receives the whole
        // array.
        super(bindingComponent, roots[0], 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.layoutContainer.setTag(null);
        this.suggestionsLayout = (FlowLayout) bindings[1];
        this.suggestionsLayout.setTag(null);
        // Attaches this binding to every root in the array.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3. The 0xF test in executeBindings still matches it, so a full
                // invalidation rebinds the flow layout.
                dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public void setListingData(RensaToOptionListingData listingData) {
        // Stored in the rensaToOption field, which executeBindings reads back as listingData.
        this.rensaToOption = listingData;
        synchronized(this) {
                // Bits are combined with |=. For example, calling setListingData then setHeading
                // before a pass leaves 0x4 | 0x2 = 0x6, and the pass makes a single binder call.
                dirtyFlags |= 0x4L;
        }
        // Notifies property-change observers with the id for this variable before the rebind is
        // scheduled.
        notifyPropertyChanged(38);
        // Schedules executeBindings. Several setter calls before the pass share one binding pass,
        // because their bits accumulate.
        super.requestRebind();
    }
    @Override
    public void setThemeItem(RensaToOption themeItem) {
        // Storing null is allowed. The null is passed on to the binder unchanged.
        this.themeItemValue = themeItem;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setHeading(String heading) {
        // Writes the superclass heading field that executeBindings reads.
        this.heading = heading;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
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
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass sets a bit for
            // the next pass.
            this.dirtyFlags = 0;
        }
        // Read into locals for the single binder call below.
        java.lang.String heading = this.heading;
        RensaToOptionListingData listingData = this.rensaToOption;
        RensaToOption themeItem = this.themeItemValue;
        // 0xF covers theme item, heading, listing data and full invalidation. Any one of them
        // rebinds the flow layout with the current heading, listing data and theme item.
        if ((dirtyFlags & 0xfL) != 0) {
            // Receives all three values whichever bit triggered the pass. Null values are passed
            // through without a check here.
            RensaToOptionBinderKt.bindFlowLayoutOptions(this.suggestionsLayout, listingData, heading, themeItem);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeItem
        flag 1 (0x2L): heading
        flag 2 (0x4L): listingData
        flag 3 (0x8L): null
    flag mapping end*/
}
