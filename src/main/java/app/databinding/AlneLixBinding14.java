/*
 * Binds a constraint-layout screen holding two buttons, an image button, three text views and a
 * background view to the fields of IgnoredAlneLixCtaBinding, with no data expressions to evaluate.
 * The public constructor finds the views through the id-to-slot table, and the private one casts
 * each slot into the superclass fields. invalidateAll then sets the single dirty bit and asks for
 * a rebind. executeBindings only clears that bit, so hasPendingBindings turns false after the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class AlneLixBinding14 extends IgnoredAlneLixCtaBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root, so the seven ids fill slots 1 to 7 and the array size passed below is 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.tvChangedYourMind, 2);
        sViewsWithIds.put(R.id.btnAlneLix, 3);
        sViewsWithIds.put(R.id.tvAlneLix, 4);
        sViewsWithIds.put(R.id.btnAlneLixOnBoarding, 5);
        sViewsWithIds.put(R.id.btnConnectNow, 6);
        sViewsWithIds.put(R.id.tvConnectNow, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AlneLixBinding14(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlneLixBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example,
        // btnConnectNow in slot 6 is passed first, while view_background in slot 1 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout. setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout has, so setting it keeps hasPendingBindings
                // true until executeBindings runs.
                dirtyFlags = 0x1L;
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
