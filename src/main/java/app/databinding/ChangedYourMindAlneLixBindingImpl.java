/*
 * Binds a layout with eight indexed views to its base binding class. There are no variables or
 * observed fields here. A static table maps view ids to slots in an array, and the constructor
 * casts each slot into the superclass. The dirty flag marks a pending rebind until executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ChangedYourMindAlneLixBindingImpl extends ChangedYourMindAlneLixBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings only fills slots from the id
     * table and the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is kept for the root, so the ids take slots 1 to 7. The private constructor reads
        // them back by these numbers, so changing one here means changing the matching cast too.
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.tvChangedYourMind, 2);
        sViewsWithIds.put(R.id.btnAlneLix, 3);
        sViewsWithIds.put(R.id.tvAlneLix, 4);
        sViewsWithIds.put(R.id.btnAlneLixOnBoarding, 5);
        sViewsWithIds.put(R.id.btnConnectNow, 6);
        sViewsWithIds.put(R.id.tvConnectNow, 7);
    }

    /**
     * Starts with all bits set. The constructor then narrows it to 1 through invalidateAll.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ChangedYourMindAlneLixBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers the root at slot 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChangedYourMindAlneLixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero declares no observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (Button) bindings[3]
            , (Button) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried while mapBindings was locating views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough. hasPendingBindings reports true from here until
                // executeBindings resets it to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
            // Only clears the flag, because this class has no binding expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }
}
