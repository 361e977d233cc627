/*
 * Binds the end-reason card, which has no variables but contains one included binding, the top
 * bar. The constructor maps thirteen slots, passes the header and the views to the base and
 * registers the header as a contained binding. Dirty-state calls go on to the header:
 * invalidateAll also invalidates it, hasPendingBindings asks it when this object is clean, and
 * each binding pass runs the header's pass after clearing this object's flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

/**
 * The live call's end-reason card (layout_call_reason_end): views only, its root the content layout. The top bar is
 * the included event_actions_top_bar; the bottom include is not drawn (EmptyViewBinding has no Impl and no caller
 * reads it), so bottomBinding is null.
 */
public class CallReasonEndBindingImpl extends CallReasonEndBinding {

    /**
     * The include table has fifteen entries, but only entry 0, the root, declares an include:
     * event_actions_top_bar goes into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"event_actions_top_bar"}, new int[] {1}, new int[] {R.layout.event_actions_top_bar});
        // The id-mapped views take slots 2 to 12; with the root at 0 and the header at 1 they fill
        // the thirteen slots that mapBindings is given.
        sViewsWithIds.put(R.id.submit_button, 2);
        sViewsWithIds.put(R.id.end_call_button, 3);
        sViewsWithIds.put(R.id.reason_check_box1, 4);
        sViewsWithIds.put(R.id.reason_check_box2, 5);
        sViewsWithIds.put(R.id.reason_check_box3, 6);
        sViewsWithIds.put(R.id.reason_check_box4, 7);
        sViewsWithIds.put(R.id.reason_check_box5, 8);
        sViewsWithIds.put(R.id.reason_card, 9);
        sViewsWithIds.put(R.id.close_icon, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; zero means clean.
     */
    private long dirtyFlags = -1L;

    public CallReasonEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CallReasonEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field. The casts follow the base constructor's order, not slot order:
        // the card from slot 9 comes before the icon from slot 10, and the root from slot 0 comes
        // after both of them.
        super(bindingComponent, root, 1, (EventActionsTopBarBinding) bindings[1], (CircularProgressButton) bindings[2],
                (AppCompatButton) bindings[3], (CheckBox) bindings[4], (CheckBox) bindings[5], (CheckBox) bindings[6],
                (CheckBox) bindings[7], (CheckBox) bindings[8], (MaterialCardView) bindings[9], null,
                (AppCompatImageView) bindings[10], (ConstraintLayout) bindings[0], (TextView) bindings[11],
                (View) bindings[12]);
        // Makes this binding the header's container so that a header change requests a rebind
        // through this one; it has to follow super, which receives the header from slot 1.
        setContainedBinding(headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables here, so every id is refused.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // When this flag is clear, the result still reports pending work if the header has unbound
        // changes.
        return headerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The header is invalidated before the rebind request so that the coming pass rebinds both
        // bindings.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the header's own binding pass as part of this one.
        executeBindingsOn(headerBinding);
    }
}
