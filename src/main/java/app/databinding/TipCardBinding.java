/*
 * Binds a tip card with a tip-number text view and a title text view inside a CardView root. It
 * sets no values: executeBindings only clears the dirty flags. The two text views, passed to the
 * base class as fields, are filled by other code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class TipCardBinding extends TipCardLayoutBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The tip number is slot 1 and the title is slot 2; slot 0 is the CardView root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip_number, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    private long dirtyFlags = -1L;

    /**
     * Kept only so its binding tag can be cleared, because the base class has no field for the
     * root.
     */
    @NonNull
    private final CardView cardRoot;

    public TipCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            // A single bit is enough because there are no variables; it only marks that a pass is
            // pending.
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object model, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private TipCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);

        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
