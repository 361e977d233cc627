/*
 * Binds an empty-state layout holding a center guideline, an icon, a heading, a description and a
 * button, with no binding variables or expressions. mapBindings fills six slots, the root plus
 * five views found through the id table, and the private constructor hands the five child views to
 * the superclass. invalidateAll and executeBindings only set and clear a flag that
 * hasPendingBindings reports; no view content changes here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class QuaveVelBinding2 extends QuaveVelEmptyStateBinding {
    private static final IncludedLayouts sIncludes    = null;
    private static final SparseIntArray  sViewsWithIds= new SparseIntArray();
    /**
     * ~0L keeps hasPendingBindings true from construction until the first executeBindings pass,
     * even after invalidateAll narrows it to 1.
     */
    private long                         mDirtyFlags  = ~0L;
    @NonNull
    private final ConstraintLayout   rootLayout;

    static {
        sViewsWithIds.put(R.id.contacts_viewed_center_guideline, 1);
        sViewsWithIds.put(R.id.icon_text_view, 2);
        sViewsWithIds.put(R.id.heading_text_view, 3);
        sViewsWithIds.put(R.id.description_text_view, 4);
        sViewsWithIds.put(R.id.view_my_matches_button, 5);
    }

    public QuaveVelBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 is the root in slot 0 plus the five mapped views in slots 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    private QuaveVelBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass parameter order, not slot order, e.g. icon (slot 2) is
        // passed after heading (slot 3) and description (slot 4).
        super(bindingComponent, view, 0, ((Guideline)objArr[1]), ((TextView)objArr[3]), ((TextView)objArr[4]), ((ImageView)objArr[2]), ((AppCompatButton)objArr[5]));
        // The root is kept in its own field because the superclass takes only the five child
        // views.
        this.rootLayout = (ConstraintLayout)objArr[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled; this class has no variables to store.
        return true;
    }
}
