/*
 * Binds a NotContactedState to a constraint-layout view and shows either the checkbox or the
 * subtitle, depending on whether the state's access type is FREE_ACCESS. setMatch (also reached
 * through setVariable) stores the state, raises dirty bit 0x4 and requests a rebind. invalidateAll
 * raises bit 0x8 instead. executeBindings later copies and clears the bits under the instance
 * lock. It applies visibilities only when the combined mask 0xc, the union of those two bits, is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.AccessType;

public class AlneLixBinding2 extends NotContactedBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots in the array that mapBindings returns; slot 0 is the root, and
     * slots 1 and 2 are not looked up through this table.
     */
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAlneLix, 3);
        sViewsWithIds.put(R.id.tvAlneLix, 4);
        sViewsWithIds.put(R.id.btnConnect, 5);
        sViewsWithIds.put(R.id.tvConnectNow, 6);
    }

    /**
     * Starts at -1, so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public AlneLixBinding2(DataBindingComponent bindingComponent, @NonNull
            View root)
    {
        // Seven slots: index 0 for the root plus indices 1 to 6, which the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AlneLixBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slots are passed in the parent constructor's parameter order, not slot order; swapping
        // two same-typed slots would compile but wire the wrong views.
        super(bindingComponent, root, 0, (Button) bindings[5], (CheckBox) bindings[2], (Button) bindings[3], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[4]);
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Makes the first pass apply visibilities before any match is set; with no match the type
        // is null, so the checkbox is hidden and the subtitle shown.
        invalidateAll();
    }

    @Override
    public void setMatch(NotContactedState match)
    {
        // The field is written outside the lock; only the dirty bit is guarded.
        matchItem = match;
        synchronized (this)
        {
            mDirtyFlags |= 4L;
        }
        // Uses the same variable id, 162, that setVariable dispatches on.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns instead of ORing, so a pending 0x4 from setMatch is dropped; 0x8 alone still
            // passes the 0xc test in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Because the flags are copied and cleared under the lock, a setMatch that arrives
            // during this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        NotContactedState notContactedState = matchItem;
        int notContactedViewVisibility = View.GONE;
        int contactedViewVisibility = View.GONE;


        if ((dirtyFlags & 0xcL) != 0L)
        {
            // A null state yields a null type, which is not FREE_ACCESS, so it takes the non-free
            // branch: checkbox GONE, subtitle VISIBLE.
            boolean isMatchObjFree = (notContactedState != null ?
                    notContactedState.getType() : null) == AccessType.FREE_ACCESS;

            dirtyFlags = isMatchObjFree ? dirtyFlags | 0x20L | 0x80L : dirtyFlags | 0x10L | 0x40L;

            // Free-access matches show the checkbox and hide the subtitle
            notContactedViewVisibility = isMatchObjFree?(View.VISIBLE):(View.GONE);
            contactedViewVisibility = isMatchObjFree?(View.GONE):(View.VISIBLE);
        }


        // Uses the same mask as the block above, so the GONE defaults are never pushed to the
        // views on their own.
        if ((dirtyFlags & 0xcL) != 0L)
        {
            this.checkBox.setVisibility(notContactedViewVisibility);
            this.subtitleText.setVisibility(contactedViewVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding does not own that variable.
        if (162 == variableId) {
            setMatch((NotContactedState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
