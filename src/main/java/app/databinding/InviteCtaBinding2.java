/*
 * Binds a dismissable invite header card. It keeps a Dismissable item, wires a click listener onto
 * titleText, and on click asks the current item to dismiss itself. The listener is built once in
 * the constructor and attached only during a full rebind, while setItem just stores the item and
 * marks it dirty. Because onItemClick reads item at click time, changing the item never needs the
 * listener rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.Dismissable;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class InviteCtaBinding2 extends InboxHiddenCardBinding implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 2 is found by id. Slot 1, the title, is found by its binding tag, which is why
        // its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.item_invite_cta_tv_header, 2);
    }
    // listeners
    private final View.OnClickListener clickListener;

    // bit 0: item changed, bit 1: full rebind
    private long dirtyFlags = -1L;
    public InviteCtaBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 the title and 2 the header text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private InviteCtaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Runs after clickListener is assigned, so the full rebind it requests has a listener to
        // attach.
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

    @SuppressWarnings("unchecked")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, the full-rebind bit that executeBindings checks before attaching
            // the click listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (162 == variableId) {
            // 162 is the same id that setItem announces. A value of another type fails the
            // Dismissable cast.
            setItem((Dismissable) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(Dismissable Item) {
            this.item = Item;
            synchronized(this) {
                // Bit 0 is set, but executeBindings tests only bit 1, so a new item alone changes
                // no view; onItemClick reads the item from the field instead.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(162);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
                // For example, after invalidateAll the snapshot is 0x2 and the listener is
                // attached. After only setItem it is 0x1, 0x1 & 0x2 is 0, and nothing is set.
                if ((dirtyFlags & 0x2L) != 0) {
                    this.titleText.setOnClickListener(clickListener);
                }
    }
    @Override
    public final void onItemClick(int position, View view) {
            // Read into a local so the null check and the dismiss call use the same item; a null
            // item makes the click do nothing.
            Dismissable item = this.item;
            if ((item) != (null)) {
                item.dismiss();
            }
    }
}
