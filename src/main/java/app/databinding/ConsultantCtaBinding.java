/*
 * Binds the consultant call-to-action panel. It maps the panel's views into slots, creates two
 * PositionClickListeners with positions 1 and 2, and attaches them to the primary and secondary
 * buttons. A tap goes through onItemClick, which reads the current MemberContactedState item at
 * click time. It calls onProfileClicked for position 1 or onRemindClicked for position 2. Setting
 * an item marks bit 0x1 and requests a rebind, while the listeners are bound only on a pass that
 * sees bit 0x2, which invalidateAll sets.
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

public class ConsultantCtaBinding extends CtaLayoutBase implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 are found by id; slot 0 is the root, and slots 1 and 2 are the two tagged
     * buttons.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 3);
        sViewsWithIds.put(R.id.button_third_cta, 4);
        sViewsWithIds.put(R.id.btnWrite, 5);
        sViewsWithIds.put(R.id.btnCallConsultant, 6);
        sViewsWithIds.put(R.id.btnConnect, 7);
    }

    // Bit 0: item changed, bit 1: click listeners still to be bound
    private long dirtyFlags = -1L;

    /**
     * Kept only to clear its binding tag, since the base class receives every other view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    // Listeners
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public ConsultantCtaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(MemberContactedState model) {
        this.item = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Example: a tap on the secondary button arrives with position 2 and calls onRemindClicked
        // on the item; any other position, or a null item, does nothing.
        switch (position) {
            case 1:
                MemberContactedState profile = item;
                if (profile != null) {
                    profile.onProfileClicked();
                }
                break;
            case 2:
                MemberContactedState remind = item;
                if (remind != null) {
                    remind.onRemindClicked();
                }
                break;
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
            // Setting only 0x2 means the next pass binds both listeners; an item bit 0x1 set
            // before this call is overwritten, and executeBindings never reads that bit.
            dirtyFlags = 0x2L;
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
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // Trace: the constructor leaves the flags at 0x2, so the first pass binds both buttons and
        // clears the flags to 0; a later setItem leaves 0x1, and the next pass binds nothing, yet
        // taps still reach the new item because it is read at click time.
        if ((dirty & 0x2L) != 0) {
            primaryCtaButton.setOnClickListener(firstClickListener);
        }
        if ((dirty & 0x2L) != 0) {
            secondaryCtaButton.setOnClickListener(secondClickListener);
        }
    }

    private ConsultantCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slots 6, 7 and 5
        // become the three text views, slots 1, 2 and 4 the three buttons, and slot 3 the
        // background view.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[5], (Button) bindings[1], (Button) bindings[2],
                (Button) bindings[4], (View) bindings[3]);

        this.primaryCtaButton.setTag(null);
        this.secondaryCtaButton.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        firstClickListener = new PositionClickListener(this, 1);
        // Both listeners are final and assigned before invalidateAll, so the rebind it schedules
        // never reads a null listener.
        secondClickListener = new PositionClickListener(this, 2);

        invalidateAll();
    }
}
