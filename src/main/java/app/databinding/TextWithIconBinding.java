/*
 * Binds a text-with-icon row to one variable, a status string shown in captionText. setStatusText,
 * or setVariable with id 42, stores the string, sets dirty bit 1, notifies observers and requests
 * a rebind. invalidateAll sets bit 2 instead. executeBindings copies and clears the flags under
 * the lock, then writes the text when either bit is set (mask 3).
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

import com.gujaratishaadi.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextWithIconBinding extends PhotoStatusVisibleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The icon is the only view found by ID. Slot 1 (captionText) and slot 0 (the root) are
        // located by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    // Flag 1: status text, flag 2: invalidate all
    private long dirtyFlags = -1L;

    public TextWithIconBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, caption text and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextWithIconBinding(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {

        // The icon (slot 2) precedes the caption (slot 1) to match the superclass parameter order.
        super(bindingComponent, root,
                0,
                (ImageView) bindings[2],
                (TextView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // captionText carries a binding tag because its text is bound; the tag is cleared once the
        // superclass field holds it.
        this.captionText.setTag(null);

        setRootTag(root);
        // invalidateAll sets bit 2, so the first pass writes statusText even if it was never set
        // and is still null.
        invalidateAll();
    }

    @Override
    public void setStatusText(String statusText) {
        // The string is stored before bit 1 is set, so the scheduled pass reads the new value.
        this.statusText = statusText;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 42 is the id that setVariable routes to this setter.
        notifyPropertyChanged(42);
        super.requestRebind();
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
            // Bit 2 is invalidate-all; it replaces any pending bit 1, which mask 3 still covers.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and clear happen in one locked step, so a setter that runs during the pass
            // sets a new bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String statusText = this.statusText;

        // Example: flags 1 (text changed) or 2 (invalidate-all) both give a non-zero result with
        // mask 3, so the text is written in either case.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, statusText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unmatched id returns false, signalling that this layout has no such variable.
        if (42 == variableId) {
            // Throws ClassCastException if a non-null value is not a String.
            setStatusText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
