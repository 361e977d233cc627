/*
 * Binds a constraint-layout view whose three buttons forward clicks to a ProfileContactedState
 * held in the inherited listener field. Each button gets a PositionClickListener built with this
 * binding and a position from 1 to 3. onItemClick maps that position to reset, proceed or accept
 * on whatever listener is current at click time. Dirty bit 2, set by invalidateAll, makes
 * executeBindings attach the three click listeners. Bit 1, set by setListener, only marks the
 * change, because clicks read the listener field directly.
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

import app.listeners.PositionClickListener;
import app.actions.ProfileContactedState;

import com.gujaratishaadi.android.R;

public class DeclineConnectBinding extends ContactedProfileViewBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Only slots 4 to 7 are looked up by id; slots 1 to 3, the three buttons, and slot 0, the
     * root, have no entries here.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener secondButtonListener;
    private final View.OnClickListener thirdButtonListener;
    private final View.OnClickListener firstButtonListener;
    private long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.view_background, 4);
        VIEW_IDS.put(R.id.btnWrite, 5);
        VIEW_IDS.put(R.id.txtDecline, 6);
        VIEW_IDS.put(R.id.btnConnect, 7);
    }

    public DeclineConnectBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setListener(ProfileContactedState profileContactedState) {
        this.listener = profileContactedState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Position 1 calls reset, 2 calls proceed and 3 calls accept; any other position, or a
        // null listener, does nothing. Example: a tap on the second button arrives as i = 2 and
        // calls proceed() on the listener set at that moment.
        boolean hasListener = false;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    ProfileContactedState profileContactedState = this.listener;
                    if (profileContactedState != null) {
                        hasListener = true;
                    }
                    if (hasListener) {
                        profileContactedState.accept();
                    }
                }
            } else {
                ProfileContactedState profileContactedState2 = this.listener;
                if (profileContactedState2 != null) {
                    hasListener = true;
                }
                if (hasListener) {
                    profileContactedState2.proceed();
                }
            }
        } else {
            ProfileContactedState profileContactedState3 = this.listener;
            if (profileContactedState3 != null) {
                hasListener = true;
            }
            if (hasListener) {
                profileContactedState3.reset();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit replaces any pending bit 1 rather than adding to it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setListener call during the pass
            // marks a new pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full refresh attaches the listeners. After construction the flags are 2, so the
        // first pass wires all three buttons; a later pass with only bit 1 set changes nothing.
        if ((flags & 2) != 0) {
            this.firstButton.setOnClickListener(this.firstButtonListener);
            this.secondButton.setOnClickListener(this.secondButtonListener);
            this.thirdButton.setOnClickListener(this.thirdButtonListener);
        }
    }

    private DeclineConnectBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The parent takes text views 7 and 5, buttons 1 to 3, text view 6, then the background
        // view at slot 4, in its own parameter order.
        super(dataBindingComponent, view, 0, (TextView) bindings[7], (TextView) bindings[5], (Button) bindings[1], (Button) bindings[2], (Button) bindings[3], (TextView) bindings[6], (View) bindings[4]);
        this.dirtyFlags = -1;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // These positions are the values onItemClick switches on: the first button is 1, the
        // second 2 and the third 3.
        this.secondButtonListener = new PositionClickListener(this, 2);
        this.thirdButtonListener = new PositionClickListener(this, 3);
        this.firstButtonListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 162 is the only accepted variable, and its value is cast to ProfileContactedState, so
        // another type throws ClassCastException; any other id returns false.
        if (162 == variableId) {
            setListener((ProfileContactedState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
