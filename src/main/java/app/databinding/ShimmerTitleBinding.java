/*
 * Concrete binding for a shimmer placeholder card. It maps the card's child views by ID into a
 * five-slot array and passes them to its superclass. There are no variables and no observable
 * fields, so the only state is a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class ShimmerTitleBinding extends LoadingCarouselItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four IDs take slots 1 to 4. Slot 0 belongs to the root card view, so mapBindings is
        // asked for 5 slots. No included layouts are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_main, 1);
        sViewsWithIds.put(R.id.shimmer_text_title, 2);
        sViewsWithIds.put(R.id.shimmer_text_title_sub, 3);
        sViewsWithIds.put(R.id.shimmer_bottom_cta, 4);
    }

    public ShimmerTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Java lets nothing run before the superclass constructor except the arguments to
        // this(...). mapBindings is called there so the filled array can reach the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShimmerTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card from slot 0 is passed second, and shimmer_bottom_cta from slot 4 is passed
        // third, ahead of the two title views in slots 2 and 3. Argument position, not slot
        // number, decides which superclass field receives each view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // cardView is the superclass field just filled from slot 0. Its tag is cleared so it isn't
        // treated as a binding root again, and setRootTag then links this binding to root.
        this.cardView.setTag(null);
        setRootTag(root);
        // This changes the flag from its all-ones starting value to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    /**
     * Returns true for any variableId and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is all a rebind does here, so hasPendingBindings returns false once this
     * has run.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
