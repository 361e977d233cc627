/*
 * Binds a layout whose root LinearLayout and nine indexed views are passed into the base binding
 * class, with no variables to bind. An id-to-slot table drives mapBindings, and the constructor
 * casts the slots in the order the superclass expects. A dirty flag tracks whether a rebind is
 * still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class MessageSentCtaBindingImpl extends MessageSentCtaBinding {

    /**
     * No included layouts, so only the id table and the root decide which slots get filled.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 1 to 9, with slot 0 left for the root. For example, ctaCallConsultant
        // lands in slot 9 and is the first view cast in the constructor below.
        sViewsWithIds.put(R.id.view_shadow_top_cta, 1);
        sViewsWithIds.put(R.id.main_container, 2);
        sViewsWithIds.put(R.id.textView_message_sent, 3);
        sViewsWithIds.put(R.id.tv_call_consultant, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.tv_whatsapp, 6);
        sViewsWithIds.put(R.id.ctaWriteMessage, 7);
        sViewsWithIds.put(R.id.ctaWhatsapp, 8);
        sViewsWithIds.put(R.id.ctaCallConsultant, 9);
    }

    /**
     * Holds all bits until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    public MessageSentCtaBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageSentCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout at slot 0 is passed to the superclass itself rather than kept in a
        // field here. That is why the next line reaches it through rootLayout.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[1]
            );
        // Clears the tag on the root that was used while locating views.
        this.rootLayout.setTag(null);
        // Records this binding on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the one pending rebind that executeBindings will clear.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as the writers, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching any view, since nothing is bound by expression.
            this.dirtyFlags = 0;
        }
    }
}
