/*
 * Concrete binding for a CTA layout with a ConstraintLayout root, an anchor view, an arrow image,
 * a caption, several text views, a frame, two buttons and a guideline, with no layout variables.
 * The static id table tells mapBindings which array slot each view with an id goes into, and the
 * constructor casts those slots into the parent's constructor arguments. Because nothing is bound,
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class UpgradeCtaBinding3 extends WhatsappCtaVipConsultantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids fill slots 1 to 11; slot 0 holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_anchor, 1);
        sViewsWithIds.put(R.id.btnUpgrade, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 4);
        sViewsWithIds.put(R.id.tv_call_consultant, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.tv_whatsapp, 7);
        sViewsWithIds.put(R.id.ctaWriteMessage, 8);
        sViewsWithIds.put(R.id.ctaWhatsapp, 9);
        sViewsWithIds.put(R.id.ctaCallConsultant, 10);
        sViewsWithIds.put(R.id.cta_guideline, 11);
    }
    /**
     * -1L sets every bit, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public UpgradeCtaBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UpgradeCtaBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's order, not slot order: slot 2 (btnUpgrade)
        // is cast to TextView, slot 9 (ctaWhatsapp) to FrameLayout and the root in slot 0 to
        // ConstraintLayout. Each cast must match the layout's view class, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // Clears the tag on the inherited rootLayout view so it no longer carries the tag from the
        // inflated layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // A single bit covers everything because there are no variables; requestRebind
            // schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so only the flags are reset, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0L;
        }
    }


}
