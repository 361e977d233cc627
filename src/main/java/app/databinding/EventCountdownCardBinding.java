/*
 * Wires the views of an event countdown card into the base binding's fields and binds no data.
 * executeBindings only clears the dirty bits, so every view keeps what the layout or other code
 * gives it. The constructor maps fifteen id-only views plus the root card and passes the views to
 * the superclass. It then clears the root tag and schedules one initial, empty rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class EventCountdownCardBinding extends BaseEventCountdownCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 15. Slot 0, the CardView root, is found by its layout tag, and that tag
     * is cleared after mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gradient_background, 1);
        sViewsWithIds.put(R.id.top_backGround, 2);
        sViewsWithIds.put(R.id.iv_crown, 3);
        sViewsWithIds.put(R.id.iv_badge, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.left_stroke, 7);
        sViewsWithIds.put(R.id.event_live_label, 8);
        sViewsWithIds.put(R.id.right_stroke, 9);
        sViewsWithIds.put(R.id.event_cta, 10);
        sViewsWithIds.put(R.id.countdown_timer_container, 11);
        sViewsWithIds.put(R.id.tv_hours_left, 12);
        sViewsWithIds.put(R.id.tv_minutes_left, 13);
        sViewsWithIds.put(R.id.tv_seconds_left, 14);
        sViewsWithIds.put(R.id.iv_cancel, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public EventCountdownCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Sixteen slots: the root plus the fifteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EventCountdownCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Each cast
        // must match the class of the view inflated at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the single 0x1 bit. hasPendingBindings returns true until the next
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the bits under the lock is the whole pass. Afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The argument is neither stored nor read.
        return true;
    }
}
