/*
 * Maps the card's eleven views with ids, and its root, into the superclass's typed fields once, at
 * construction. No variable or observable drives it, so its rebind only clears the dirty flag that
 * the constructor and invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gujaratishaadi.android.R;

/**
 * The contact card of a number its owner hides, or shows once the member's connect is accepted.
 */
public class ContactHiddenOrVisibleBindingImpl extends ContactHiddenOrVisibleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids in slots 1 to 11 plus the root at slot 0 give the 12 entries that mapBindings is
     * asked to fill.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.primary_button, 1);
        sViewsWithIds.put(R.id.secondary_button, 2);
        sViewsWithIds.put(R.id.tertiary_button, 3);
        sViewsWithIds.put(R.id.group, 4);
        sViewsWithIds.put(R.id.top_divider, 5);
        sViewsWithIds.put(R.id.bottom_divider, 6);
        sViewsWithIds.put(R.id.options_group, 7);
        sViewsWithIds.put(R.id.spacer, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.subtitle_text, 10);
        sViewsWithIds.put(R.id.footer_text, 11);
    }

    public ContactHiddenOrVisibleBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContactHiddenOrVisibleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes fifth, as the container ConstraintLayout, and the rest follow slot order.
        // Among them are two Groups, three plain Views and three buttons, and each cast must match
        // the inflated type.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (Group) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[5]
            , (View) bindings[6]
            , (Group) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // The root's layout tag is cleared through container, then setRootTag ties the root to
        // this binding.
        this.container.setTag(null);
        setRootTag(root);
        // Marks one flag and schedules the first rebind, which has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that hasPendingBindings reads keeps the two consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
