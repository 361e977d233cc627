/*
 * Binds a one-button layout to a MemberHiddenState. A tap on the action button goes through a
 * PositionClickListener to onItemClick, which calls dismiss on the current item. setItem stores
 * the model and marks bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under a lock, and attaches the listener only when it sees bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberHiddenState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class SimpleActionBinding extends SimpleButtonLayoutBase implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the text view in slot 2 is found by id; slot 0 is the root and slot 1 is the tagged
     * button.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView31, 2);
    }

    // Bit 0: item changed, bit 1: click listener still to be bound
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    private final View.OnClickListener clickListener;

    public SimpleActionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(MemberHiddenState model) {
        this.item = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // The item is read when the tap happens, so a later setItem is picked up without rebinding
        // the listener; a null item makes the tap do nothing.
        MemberHiddenState model = item;
        if (model != null) {
            model.dismiss();
        }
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
            // Replaces the flags, so after the constructor they are 0x2 and the first pass binds
            // the listener; a later setItem alone leaves 0x1, which binds nothing.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object model, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirty & 0x2L) != 0) {
            actionButton.setOnClickListener(clickListener);
        }
    }

    private SimpleActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (TextView) bindings[2]);

        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Position 1 is passed in, but onItemClick does not read it.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
