/*
 * Binds a clickable icon-and-label row. It locates the root layout, icon and label, and attaches
 * one PositionClickListener to the root layout. That listener calls back into onItemClick, so a
 * tap forwards to the current contact's onAction. The dirty flags, guarded by synchronized blocks,
 * record what changed: invalidateAll and setContact set bits and request a rebind. executeBindings
 * takes and clears the flags, and binds the click listener only when the full-rebind bit 0x4 is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.ConnectAction;
import app.listeners.PositionClickListener;
import app.relationship.scene.AccentColor;

import com.gujaratishaadi.android.R;

public class ConnectItemBinding extends IconLabelLayoutBase implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array, with the image in slot 1 and the label in
     * slot 2; slot 0 is the root layout, which mapBindings finds as the bound root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgConnect, 1);
        sViewsWithIds.put(R.id.lblConnect, 2);
    }

    // Bit 1: contact changed, bit 2: click listener still to be bound
    private long dirtyFlags = -1L;

    /**
     * Created once in the constructor with position 1; onItemClick does not read the position.
     */
    private final View.OnClickListener clickListener;

    public ConnectItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setContact(AccentColor model) {
        this.contact = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setItem(ConnectAction model) {
        this.item = model;
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Reads the field into a local once, so the null check and the call see the same value;
        // with no contact set, a tap does nothing.
        AccentColor contact = this.contact;
        if (contact != null) {
            contact.onAction();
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
            // Replaces the flags rather than ORing into them, so any pending contact bit 0x2 is
            // dropped and only the listener bit remains; executeBindings acts only on 0x4.
            dirtyFlags = 0x4L;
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
            // Copies and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being wiped.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirty & 0x4L) != 0) {
            connectLayout.setOnClickListener(clickListener);
        }
    }

    private ConnectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (LinearLayout) bindings[0]);

        // Clears the binding tag that mapBindings used to find this view.
        this.connectLayout.setTag(null);

        setRootTag(root);

        // The listener must exist before invalidateAll, because the rebind it requests reads this
        // field in executeBindings.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
