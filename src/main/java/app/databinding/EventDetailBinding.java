/*
 * Binds an event detail screen made of mapped views, one included layout's binding and two view
 * stubs. The included binding is kept in step with this one: invalidateAll and hasPendingBindings
 * forward to it, and executeBindings runs it. Each stub's binding runs only once that stub has
 * been inflated. Apart from that the pass binds nothing of its own, so its dirty flags are cleared
 * and never tested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class EventDetailBinding extends BaseFenteRioHelpBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots. The include inside the view at slot 1 is layout_bulk_interest_shimmer,
        // and its binding goes into slot 2.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bulk_interest_shimmer"},
            new int[] {2},
            new int[] {R.layout.layout_bulk_interest_shimmer});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 to 14.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ic_back, 4);
        sViewsWithIds.put(R.id.tv_eventName, 5);
        sViewsWithIds.put(R.id.ic_share_feedback, 6);
        sViewsWithIds.put(R.id.nested_scroll, 7);
        sViewsWithIds.put(R.id.collapsed_content, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.toolbar_shadow, 11);
        sViewsWithIds.put(R.id.view_stub_chat, 12);
        sViewsWithIds.put(R.id.view_stub_chat_small, 13);
        sViewsWithIds.put(R.id.count, 14);
    }
    // views
        @NonNull
    private final android.widget.FrameLayout mRootFrame;

    public EventDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EventDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, which onFieldChange handles as
        // local id 0.
        super(bindingComponent, root, 1
            , (ShimmerListBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.view.FenteRioBubble) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            );
        // Registers this binding as the parent of the included binding, so that binding is
        // executed through this one's passes.
        this.setContainedBinding(this.toolbarInclude);
        this.mRootFrame = (android.widget.FrameLayout) bindings[1];
        this.mRootFrame.setTag(null);
        this.loadingContainer.setTag(null);
        // Each stub proxy gets this binding as its parent, so a binding created when the stub
        // inflates is tied to this one.
        this.firstSection.setContainingBinding(this);
        this.secondSection.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so it also rebinds fully on the next pass.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included shimmer binding; other ids are ignored.
            case 0 :
                return onChangeLoading((ShimmerListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(ShimmerListBinding Loading, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true, reporting a change; other field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        executeBindingsOn(toolbarInclude);
        // getBinding is null until the stub has been inflated, so sections that have not been
        // inflated are skipped.
        if(firstSection.getBinding() != null) {
            executeBindingsOn(firstSection.getBinding());
        }
        if(secondSection.getBinding() != null) {
            executeBindingsOn(secondSection.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
