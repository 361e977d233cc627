/*
 * Binds a constraint layout holding three call-to-action controls, their three text views, a
 * caption, an anchor view and a guideline. It has no data variables, so binding passes only reset
 * the dirty flag. mapBindings fills ten slots from the root and the id table. The private
 * constructor passes the views up in the parent's order, tags the root and calls invalidateAll to
 * schedule the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class MemberContactedBinding10 extends MemberAcceptedVipCtaBinding6 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 9 come from these ids; slot 0, the root, has no entry, which is why mapBindings
     * is given a count of 10.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.view_anchor, 1);
        VIEW_IDS.put(R.id.layoutMemberContacted_txtCaption, 2);
        VIEW_IDS.put(R.id.tv_call_consultant, 3);
        VIEW_IDS.put(R.id.tvMessage, 4);
        VIEW_IDS.put(R.id.tv_whatsapp, 5);
        VIEW_IDS.put(R.id.ctaWriteMessage, 6);
        VIEW_IDS.put(R.id.ctaWhatsapp, 7);
        VIEW_IDS.put(R.id.ctaCallConsultant, 8);
        VIEW_IDS.put(R.id.cta_guideline, 9);
    }

    public MemberContactedBinding10(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, INCLUDES, VIEW_IDS));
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
            // Marks one pending pass; hasPendingBindings stays true until executeBindings sets the
            // flag back to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private MemberContactedBinding10(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order differs from parameter order: the parent takes the call-consultant button at
        // 8, the guideline at 9, the WhatsApp frame at 7, the write-message button at 6, the
        // caption at 2, the root at 0, the three texts at 3 to 5 and the anchor at 1. The root
        // arrives as the parent's container, whose tag is cleared next.
        super(dataBindingComponent, view, 0, (Button) bindings[8], (Guideline) bindings[9], (FrameLayout) bindings[7], (Button) bindings[6], (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (View) bindings[1]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
