/*
 * Wires a fixed dialog layout to the view fields of its parent binding: a close icon, an image, a
 * title, a subtitle, a divider, an activate row and a group. It declares no variables and observes
 * nothing. The constructor finds every view once through mapBindings, records this binding on the
 * root and marks the binding dirty. After that, executeBindings only clears the flag, so a rebind
 * never changes a view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ActivateDialogBinding2 extends VoiceCallIntroBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slot 0 is the root card, so
     * the ids start at 1 and the array size passed in is 11 (slots 0 through 10).
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_dialog, 1);
        sViewsWithIds.put(R.id.appCompatImageView, 2);
        sViewsWithIds.put(com.appsflyer.R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tv_to_receive, 7);
        sViewsWithIds.put(R.id.tv_activate, 8);
        sViewsWithIds.put(R.id.iv_chevron, 9);
        sViewsWithIds.put(R.id.group_activate, 10);
    }
    /**
     * Bitmask of pending work. It starts with every bit set, and the constructor's invalidateAll
     * replaces that with the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivateDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the views by slot. The private
        // constructor below casts each slot to the type the parent expects, so the slot numbers
        // and the cast order must agree with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivateDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the card's tag after mapping. setRootTag then stores this binding on the root
        // view so the binding can be looked up from the view later.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method here reads and writes the flag under this object's lock, so an invalidation
        // and a running rebind pass don't interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable is ever registered and
        // no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only resets the flag;
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so callers see every variable as accepted even though none is
        // stored.
        return true;
    }
}
