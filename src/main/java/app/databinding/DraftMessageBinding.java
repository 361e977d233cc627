/*
 * Binding for a draft-message screen rooted in a NestedScrollView, extending PremiumConnectBinding
 * with thirteen views. The constructor maps the tree into a 13-slot array, hands each view to the
 * superclass in that class's parameter order and requests a full rebind. The layout has no bound
 * expressions, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class DraftMessageBinding extends PremiumConnectBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The twelve ids map to slots 1 through 12. Slot 0 is the root scroll view, which gives
        // the array size of 13 used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.white_background, 1);
        sViewsWithIds.put(R.id.gradient_view, 2);
        sViewsWithIds.put(R.id.gradient_curve, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.draft_message_text_layout, 6);
        sViewsWithIds.put(R.id.send_button_container, 7);
        sViewsWithIds.put(R.id.btn_send_message_overlay, 8);
        sViewsWithIds.put(R.id.iv_tick, 9);
        sViewsWithIds.put(R.id.btn_send_message, 10);
        sViewsWithIds.put(R.id.btn_help_to_write, 11);
        sViewsWithIds.put(R.id.crown_view, 12);
    }

    public DraftMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DraftMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes its slot to one widget type. If the view at that id in the layout has a
        // different class, construction fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[8]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[12]
            , (com.zalvara.android.feature.relationship.connect.ConnectEditDraftView) bindings[6]
            , (android.view.View) bindings[3]
            , (io.github.florent37.shapeofview.shapes.ArcView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // scrollContainer is the superclass field filled from slot 0; its tag is cleared once
        // mapBindings has read it.
        this.scrollContainer.setTag(null);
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
                // Replaces the all-ones initial value with the single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
