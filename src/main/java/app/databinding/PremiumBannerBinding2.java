/*
 * Concrete binding for an upgrade banner layout. It locates twelve views and passes eleven of them
 * to the InboxCardBannerBinding superclass. The public constructor runs mapBindings over the root
 * into an array of 12 slots, and viewsWithIds places each view with an id at a fixed index. The
 * private constructor then casts each slot to the type the superclass expects. A single dirty flag
 * records invalidation. executeBindings copies and clears that flag under a lock without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class PremiumBannerBinding2 extends InboxCardBannerBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final IncludedLayouts includes = null;

    /**
     * Maps view ids to slots in the bindings array. Slot 0, the root, has no entry here.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Indexes run from 1 to 11. The array size of 12 passed to mapBindings is the highest
        // index, 11, plus one.
        viewsWithIds.put(R.id.banner_background, 1);
        viewsWithIds.put(R.id.ivCrown, 2);
        viewsWithIds.put(R.id.iv_fade_out_line, 3);
        viewsWithIds.put(R.id.pics_container, 4);
        viewsWithIds.put(R.id.iv_pic_1, 5);
        viewsWithIds.put(R.id.iv_pic_2, 6);
        viewsWithIds.put(R.id.iv_pic_3, 7);
        viewsWithIds.put(R.id.iv_pic_4, 8);
        viewsWithIds.put(R.id.tvTotalAccept, 9);
        viewsWithIds.put(R.id.tvToContactThemDirectly, 10);
        viewsWithIds.put(R.id.btnUpgradeNow, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PremiumBannerBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 must match the highest index in viewsWithIds plus one. Otherwise that index
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private PremiumBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers. For example,
        // slot 11, the button, is the second view argument, and slot 10 comes before slot 9.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (Button) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // Slot 0 is the root layout, which is kept privately here rather than passed up.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once mapBindings has located the view.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only flag 0, which the flag map lists
                // as full invalidation.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards every write, so it sees the latest value.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;                
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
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
            // Copies and clears the flags under the lock. Any change that arrives during binding
            // then sets fresh bits for the next pass instead of being lost.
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
