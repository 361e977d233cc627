/*
 * Binds a premium-benefits sheet: a heading and description, three benefit rows of image and text,
 * a go-premium button with text, and a close image. mapBindings finds eleven views by ID and the
 * root ConstraintLayout by tag. The eleven go to the superclass and the root is kept here. There
 * are no variables, so the dirty flag only records a queued pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PremiumBenefitsBinding extends RensaToPremiumBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven IDs fill slots 1 to 11; slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading_text_view, 1);
        sViewsWithIds.put(R.id.description_text_view, 2);
        sViewsWithIds.put(R.id.community_image_view, 3);
        sViewsWithIds.put(R.id.community_text_view, 4);
        sViewsWithIds.put(R.id.annual_income_image_view, 5);
        sViewsWithIds.put(R.id.annual_text_view, 6);
        sViewsWithIds.put(R.id.working_image_view, 7);
        sViewsWithIds.put(R.id.working_with_text_view, 8);
        sViewsWithIds.put(R.id.go_premium_button, 9);
        sViewsWithIds.put(R.id.go_premium_text_view, 10);
        sViewsWithIds.put(R.id.close_image_view, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 is pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public PremiumBenefitsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root plus eleven ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PremiumBenefitsBinding(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {

        // The order follows superclass parameters. For example, the annual-income image (slot 5)
        // comes first, the close image (slot 11) third, and the working-with text (slot 8) last.
        super(bindingComponent, root,
                0,
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (ImageView) bindings[11],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (Button) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[1],
                (ImageView) bindings[7],
                (TextView) bindings[8]);

        // The root's tag is cleared once the field holds it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Queues the first pass that clears the pending flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the single flag in use.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {

        // No local fields were registered (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets dirtyFlags.
            this.dirtyFlags = 0L;
        }
    }
}
