/*
 * Binds a layout with three buttons to one MemberContactedState. Each button gets a
 * PositionClickListener with its own id, and handleClick maps that id to onProfileClicked, proceed
 * or onUpgradeClicked on whatever state is stored at click time. Setting the state only stores it
 * and marks a dirty bit. executeBindings does view work only on a full rebind, when it attaches
 * the three listeners.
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

import app.actions.MemberContactedState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class ConsultantBinding extends MemberContactedBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps four ids to slots 4 to 7 of the 8-slot array from mapBindings; slot 0 is the root and
     * slots 1 to 3 are the buttons, located through their layout tags.
     */
    private static final SparseIntArray viewIds;

    /**
     * Bit 0x01 marks a new state object and 0x02 a full rebind. The value starts with every bit
     * set, but the constructor's invalidateAll replaces it with 0x02.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_background, 4);
        viewIds.put(R.id.btnWrite, 5);
        viewIds.put(R.id.btnCallConsultant, 6);
        viewIds.put(R.id.btnConnect, 7);
    }

    public ConsultantBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    @Override
    public void setConsultantViewModel(MemberContactedState state) {
        // executeBindings never checks 0x01, so this rebind changes no view; the stored handler is
        // used on the next click.
        this.actionHandler = state;
        synchronized (this) {
            dirtyFlags |= 0x01;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    /**
     * The ids follow the listener wiring: 1 comes from firstButton, 2 from secondButton and 3 from
     * thirdButton. Each case rereads the field and skips the call when no state has been set, and
     * an unknown id does nothing.
     */
    @Override
    public final void handleClick(int fieldId, View view) {
        switch(fieldId) {
            case 1: {
                final MemberContactedState actionHandler = this.actionHandler;
                final boolean hasHandler = actionHandler != null;
                if (hasHandler) {
                    actionHandler.onProfileClicked();
                }
                break;
            }
            case 2: {
                final MemberContactedState actionHandler = this.actionHandler;
                final boolean hasHandler = actionHandler != null;
                if(hasHandler) {
                    actionHandler.proceed();
                }
                break;
            }
            case 3: {
                final MemberContactedState actionHandler = this.actionHandler;
                final boolean hasHandler = actionHandler != null;
                if(hasHandler) {
                    actionHandler.onUpgradeClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x02 drives executeBindings, so this bit is what gets the listeners
            // attached.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        // The listeners are fixed at construction, so they are attached once per full rebind
        // rather than on every state change.
        if ((j & 2) != 0) {
            this.firstButton.setOnClickListener(this.mCallback1);
            this.secondButton.setOnClickListener(this.mCallback2);
            this.thirdButton.setOnClickListener(this.mCallback3);
        }
    }

    /**
     * The casts fix which slot reaches each superclass parameter. Three TextViews and three
     * Buttons are matched by position, so reordering arguments of the same type would compile but
     * swap views.
     */
    private ConsultantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (View) bindings[4]
        );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ids 1 to 3 must match the cases in handleClick; for example, mCallback3 with id 3 ends
        // in onUpgradeClicked.
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        // Sets the rebind bit, so the first pass attaches the listeners without any setter being
        // called.
        invalidateAll();
    }
}
