/*
 * Binds an action card with three buttons whose clicks run caller-supplied actions. Setters store
 * each action and request a rebind, but the binding pass only attaches the three fixed click
 * listeners, once after invalidateAll. The actions themselves are looked up when a click arrives,
 * so replacing one takes effect on the next click without any view change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialLinearLayout;

/**
 * Binds a card with three click targets. Each click is routed through a ClickListener case
 * id to one of three action fields, and those fields are read at click time.
 */
public class ContactActionsItemBinding extends StackCardWhatsappBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The share button is kept here rather than in the parent because the parent constructor
     * receives no reference to it. It is read from slot 2.
     */
    @NonNull
    private final ImageButton mShareButton;

    /**
     * Case id 3, attached to closeButton.
     */
    private final View.OnClickListener mMessageClickListener;

    /**
     * Case id 1, attached to menuButton.
     */
    private final View.OnClickListener mWhatsappClickListener;

    /**
     * Case id 2, attached to mShareButton.
     */
    private final View.OnClickListener mContactClickListener;

    /**
     * Bits 2, 4 and 16 mark the data, click and state listeners, and bit 32 marks a full
     * invalidation. The constructor's invalidateAll replaces -1 with 32.
     */
    private long mDirtyFlags = -1L;

    public ContactActionsItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped: four found by layout tag and four from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setDataListener(app.actions.CallAction DataListener) {
        this.dataListener = DataListener;
        synchronized (this) {
            // Bit 2 is not tested by executeBindings; onClick reads the new action at click time.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setClickListener(app.actions.Reportable ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and nothing in this
        // class reads the field.
        this.enabled = Enabled;
    }

    @Override
    public void setStateListener(app.actions.Unblockable StateListener) {
        this.stateListener = StateListener;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public final void onClick(int caseId, View view) {
        // Case ids must match the ClickListener instances in the constructor: 3 is the
        // close button, 1 the menu button and 2 the share button. A null action makes the click do
        // nothing.
        switch (caseId) {
        // Each case copies the field to a local first, so a concurrent setter cannot null it
        // between the check and the call.
        case 3: {
            app.actions.CallAction dataListener = this.dataListener;
            boolean dataListenerJavaLangObjectNull = (dataListener) != (null);
            if (dataListenerJavaLangObjectNull) {



                dataListener.call();
            }
            break;
        }
        case 1: {
            app.actions.Reportable clickListener = this.clickListener;
            boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {



                clickListener.react();
            }
            break;
        }
        case 2: {
            app.actions.Unblockable stateListener = this.stateListener;
            boolean stateListenerJavaLangObjectNull = (stateListener) != (null);
            if (stateListenerJavaLangObjectNull) {



                stateListener.unblock();
            }
            break;
        }
        }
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
            // Bit 32 is the only one executeBindings tests.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 22, 28 and 164 select the three action setters; any other id returns false.
        if (22 == variableId) {
            setDataListener((app.actions.CallAction) variable);
        } else if (28 == variableId) {
            setClickListener((app.actions.Reportable) variable);
        } else if (164 == variableId) {
            setStateListener((app.actions.Unblockable) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll. Later setter calls leave the buttons
        // untouched, because the same listener objects read the current action on each click.
        if ((dirtyFlags & 0x20L) != 0) {
            this.closeButton.setOnClickListener(mMessageClickListener);
            this.menuButton.setOnClickListener(mWhatsappClickListener);
            this.mShareButton.setOnClickListener(mContactClickListener);
        }
    }

    private ContactActionsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 hold the three buttons and slot 0 holds the card root; the remaining
        // slots come from the id table.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (FrameLayout) bindings[7]
            , (ImageButton) bindings[1]
            , (MaterialLinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.closeButton.setTag(null);
        this.menuButton.setTag(null);
        // Assigned from slot 2 after the parent constructor returns, and before invalidateAll
        // schedules the pass that attaches its listener.
        this.mShareButton = (ImageButton) bindings[2];
        this.mShareButton.setTag(null);
        this.cardLayout.setTag(null);
        setRootTag(root);
        // listeners
        mMessageClickListener = new ClickListener(this, 3);
        mWhatsappClickListener = new ClickListener(this, 1);
        mContactClickListener = new ClickListener(this, 2);
        invalidateAll();
    }
    static {
        // Views 4 to 7 are found by id, while slots 0 to 3 come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_view_contact, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.tv_whatsapp, 6);
        sViewsWithIds.put(R.id.ctaWhatsapp, 7);
    }
}
