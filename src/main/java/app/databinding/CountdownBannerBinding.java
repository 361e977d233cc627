/*
 * Binds a banner layout rooted at a ConstraintLayout to the views its superclass exposes: a
 * button, a LinearLayout container, an AppCompatTextView and three TextViews. The layout declares
 * no variables, so no bind pass writes to a view; construction maps the views, clears the root's
 * binding tag, links the binding to the root and marks one pass dirty, and executeBindings only
 * clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CountdownBannerBinding extends LiveMonetizationEventBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 of the 7-slot array built by mapBindings are filled by view id; slot 0 is the
     * root, found by its binding tag.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.textView18, 1);
        sViewIds.put(R.id.btnJoinNow, 2);
        sViewIds.put(R.id.countdown_timer_container, 3);
        sViewIds.put(R.id.tv_hours_left, 4);
        sViewIds.put(R.id.tv_minutes_left, 5);
        sViewIds.put(R.id.tv_seconds_left, 6);
    }
    private long mDirtyFlags;
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public CountdownBannerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }
    private CountdownBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the superclass's parameter order, which differs from slot order:
        // slot 2 first, then 3, 1, 4, 5 and 6.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag the layout gave the root, since mapBindings has already used it
        // to fill slot 0.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 1 is the only flag; executeBindings resets it, after which hasPendingBindings
            // returns false until the next invalidateAll.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id, including ids this layout does not declare, and
        // stores nothing.
        return true;
    }
}
