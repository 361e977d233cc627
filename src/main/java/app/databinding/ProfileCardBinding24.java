/*
 * Binds the chat mini profile card by resolving 13 views into an array and passing them, typed, to
 * ChatProfileCardBinding. It binds no expressions, so after construction only the pending-flag
 * bookkeeping runs. Views get their content from the code that holds the binding, through the
 * superclass fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.views.CustomCTAView;

/**
 * Binding implementation for the mini profile card layout (layout_chat_profile_card).
 */
public class ProfileCardBinding24 extends ChatProfileCardBinding {
    private static final ViewDataBinding.IncludedLayouts bindingComponentData = null;
    /**
     * Twelve ids fill slots 1 to 12. Slot 0 is not listed, so mapBindings fills it with the root
     * view located by its binding tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.clProfileContainer, 1);
        viewIdMap.put(R.id.cvProfile, 2);
        viewIdMap.put(R.id.ivProfilePlaceholder, 3);
        viewIdMap.put(R.id.ivProfile, 4);
        viewIdMap.put(R.id.ivMembershipTag, 5);
        viewIdMap.put(R.id.tvName, 6);
        viewIdMap.put(R.id.tvAgeHeight, 7);
        viewIdMap.put(R.id.tvCast, 8);
        viewIdMap.put(R.id.tvProfession, 9);
        viewIdMap.put(R.id.tvLocation, 10);
        viewIdMap.put(R.id.horizontalLine, 11);
        viewIdMap.put(R.id.zenleZaView, 12);
    }

    /**
     * Starts as -1 so the binding counts as pending from creation. The constructor's invalidateAll
     * then sets it to 1 and schedules the first executeBindings, which binds nothing.
     */
    private long pendingFlags = -1;

    public ProfileCardBinding24(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 covers slot 12, the highest index in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                bindingComponentData, viewIdMap));
    }


    private ProfileCardBinding24(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the ChatProfileCardBinding constructor. bindings[0] and
        // bindings[1] are both ConstraintLayout, and five TextViews are also passed, so a swap
        // compiles but binds the wrong view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (CardView) bindings[2]
                , (View) bindings[11]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (CustomCTAView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
        );
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings consistent for callers on other
        // threads; no view is touched.
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, as no binding expression uses a
        // variable.
        return true;
    }
}
