/*
 * Attaches a dismiss action to the button of a heading-and-button view. The constructor builds one
 * click listener and calls invalidateAll, whose bit 0x2 makes executeBindings install that
 * listener on the button. On each click, onClick reads the inherited actionState at that moment
 * and calls dismiss when it is non-null. A state change therefore needs no rebind.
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

import com.gujaratishaadi.android.R;

import app.actions.MemberHiddenState;
import app.listeners.PositionClickListener;

public class CtaBinding2 extends BaseCtaHeadingBinding implements PositionClickListener.PositionClickCallback
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the heading is found by id, in slot 2; the root is slot 0 and the button is slot 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCtaHeading, 2);
    }

    private final View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public CtaBinding2(DataBindingComponent bindingComponent, @NonNull
            View root)
    {
        // Three slots: root, button and heading.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) sIncludes, sViewsWithIds));
    }

    private CtaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[1], (TextView) bindings[2]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Passes callback id 1, which onClick ignores.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public final void onClick(int _internalCallbackPosition, View _internalCallbackView) {
        MemberHiddenState memberHiddenState = actionState;
        // With no state set, a click is ignored.
        boolean context = memberHiddenState != null;
        if (context) {
            memberHiddenState.dismiss();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the single bit that executeBindings tests.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs after each invalidateAll; with no other bits in use, this is the only work a pass
        // does.
        if ((dirtyFlags & 0x2L) != 0L) {

            this.actionButton.setOnClickListener(this.clickListener);
        }
    }
}
