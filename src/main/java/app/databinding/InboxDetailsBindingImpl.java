/*
 * Binds the inbox details screen: a back button, title and subtitle texts, a RecyclerView for the
 * details, and a loader container with a gradient view, a Lottie animation and a message text.
 * mapBindings places the root at slot 0 and the eight ids from the static table at slots 1 to 8.
 * The constructor hands those slots to the superclass and keeps the root, then invalidates. The
 * class has no variables or observed fields, so the only state is one dirty bit that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class InboxDetailsBindingImpl extends LottieRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
        sViewsWithIds.put(R.id.rvInboxFullDetails, 4);
        sViewsWithIds.put(R.id.progressBarContainer, 5);
        sViewsWithIds.put(R.id.centerGradient, 6);
        sViewsWithIds.put(R.id.lottieAnimation, 7);
        sViewsWithIds.put(R.id.tvLoaderMessage, 8);
    }
    @NonNull
    private final com.zalvara.android.feature.widgets.MaterialConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public InboxDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull  View root) {
        // Nine slots: slot 0 for the root MaterialConstraintLayout plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InboxDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. Slot 1 (back
        // button) comes first, then slots 6, 7, 5, 4, 8, 3 and 2. Each cast must match the view
        // type declared for that id in the layout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.zalvara.android.feature.widgets.MaterialConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (com.zalvara.android.feature.widgets.MaterialConstraintLayout) bindings[0];
        // Only the root carries a binding tag to clear. The other eight views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit used. Setting it makes hasPendingBindings return true
                // until the next pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // With nothing to bind, executeBindings only clears the flag.
            mDirtyFlags = 0;
        }
    }

}
