/*
 * Wires two buttons to a MemberContactedState item. Clicks pass through two ClickListener
 * instances back to onClick, which calls onProfileClicked or proceed on whatever item is set at
 * that moment. setItem, which setVariable also reaches for id 162, stores the item and sets dirty
 * bit 0x1. invalidateAll sets bit 0x2, and that is the only bit executeBindings acts on. The
 * listeners are therefore attached on a full rebind and not re-attached when only the item
 * changes, which works because onClick reads the item at click time.
 */
package app.databinding;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

import app.actions.MemberContactedState;
import app.databinding.ClickListener;

public class ConsultantCtaBindingImpl extends MemberContactedRemindActiveBinding implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.view.View.OnClickListener profileClickListener;
    private final android.view.View.OnClickListener proceedClickListener;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_shadow_top_cta, 3);
        sViewsWithIds.put(R.id.view_background, 4);
        sViewsWithIds.put(R.id.button_third_cta, 5);
        sViewsWithIds.put(R.id.btnWrite, 6);
        sViewsWithIds.put(R.id.btnCallConsultant, 7);
        sViewsWithIds.put(R.id.btnConnect, 8);
    }

    public ConsultantCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots: ids 3–8 come from sViewsWithIds, while indexes 0–2 are not in that table and
        // are located by mapBindings through tags on those views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ConsultantCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
        );
        // Clears the tags on the two tagged buttons and the root, since mapping is done.
        this.button.setTag(null);
        this.button1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the branch in onClick; an unknown id does
        // nothing.
        profileClickListener = new ClickListener(this, 1);
        proceedClickListener = new ClickListener(this, 2);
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
        switch(sourceId) {
            case 1: {
                // The item is read once into a local, so if it is null when the click arrives the
                // click does nothing.
                MemberContactedState item = mItem;
                boolean hasItem = false;
                hasItem = (item) != (null);
                if (hasItem) {
                    item.onProfileClicked();
                }
                break;
            }
            case 2: {
                MemberContactedState item = mItem;
                boolean hasItem = false;
                hasItem = (item) != (null);
                if (hasItem) {
                    item.proceed();
                }
                break;
            }
        }
    }

    @Override
    public void setItem(MemberContactedState item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id that setVariable matches, then schedules a pass for
        // the new dirty bit.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns that this binding has no such variable.
        if (162 == variableId) {
            setItem((MemberContactedState) variable);
        }
        else {
            variableSet = false;
        }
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
            // Flags are copied and cleared under the lock, so a setItem that arrives during the
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: construction leaves 0x2, so the first pass attaches both listeners; a later
            // setItem leaves only 0x1, and that pass skips attaching them.
            this.button.setOnClickListener(profileClickListener);
            this.button1.setOnClickListener(proceedClickListener);
        }
    }
}
