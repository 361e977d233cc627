/*
 * Binds a sent-message CTA layout with an upgrade area and three CTA buttons. The layout has no
 * binding expressions, so this class maps its views into the base class fields and keeps dirty
 * flags that only signal a pending pass; invalidateAll() sets bit 1 and executeBindings() clears
 * it.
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

public class SentMessageCtaBinding extends PremiumCtaBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps ten view ids to slots 1–10 of the eleven-slot array built by mapBindings; the
     * constructor reads slot 0 as the outer LinearLayout.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.view_shadow_top_cta, 1);
        viewIds.put(R.id.main_container, 2);
        viewIds.put(R.id.textView_message_sent, 3);
        viewIds.put(R.id.btnUpgrade, 4);
        viewIds.put(R.id.tv_view_contact, 5);
        viewIds.put(R.id.tvMessage, 6);
        viewIds.put(R.id.tv_whatsapp, 7);
        viewIds.put(R.id.ctaWriteMessage, 8);
        viewIds.put(R.id.ctaWhatsapp, 9);
        viewIds.put(R.id.ctaViewContact, 10);
    }

    private long dirtyFlags;

    public SentMessageCtaBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includedLayouts, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to apply, so a pass only clears the pending flags, after which hasPendingBindings() reports
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private SentMessageCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base class's parameter order, so the slots come out of sequence:
        // 4, then the buttons 10, 9, 8, then 0, 2, 3, 6, 5, 7 and 1. Swapping two slots of the
        // same type would still compile and bind the wrong field.
        super(bindingComponent, root, 0, (TextView) bindings[4], (Button) bindings[10], (Button) bindings[9], (Button) bindings[8], (LinearLayout) bindings[0], (ConstraintLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (View) bindings[1]);
        // All bits set, so the binding reports pending work even before invalidateAll() narrows
        // the flags to 1.
        this.dirtyFlags = -1;
        this.actionRow.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
