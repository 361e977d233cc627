/*
 * Binds a layout whose single button, when clicked, calls connect on an inherited
 * MemberCancelledState callback. The constructor maps four slots: the root at 0, the tagged button
 * at 1, and two text views from sViewsWithIds at 2 and 3. It builds one ClickListener that routes
 * back to onClick. It ends with invalidateAll, which sets bit 0x2 so the first executeBindings
 * attaches that listener to the button. This class only reads callback and never assigns it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

import app.actions.MemberCancelledState;
import app.databinding.ClickListener;

public class CtaMessageBindingImpl extends ButtonTextBinding implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    private final android.view.View.OnClickListener ctaClickListener;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtCtaHeading, 2);
        sViewsWithIds.put(R.id.txtCtaMessage, 3);
    }

    public CtaMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 4 covers the root, the button and the two mapped text views; the button's slot
        // 1 is not in sViewsWithIds and is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CtaMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.btnCta.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and button tags are cleared once mapBindings has used them to fill their slots.
        this.root.setTag(null);
        setRootTag(root);
        ctaClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // sourceId and the view are ignored: every click reads the callback once and does nothing
        // when it is null.
        MemberCancelledState realCallback = callback;
        boolean hasCallback = false;
        hasCallback = (realCallback != null);
        if (hasCallback) {
            realCallback.connect();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; this class has no variable to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then clearing the flags under the lock means a later invalidateAll during
            // this pass schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The click listener is attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCta.setOnClickListener(ctaClickListener);
        }
    }
}
