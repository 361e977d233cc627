/*
 * Binds a bottom sheet that holds a close icon and a heading pair above two sections, upcoming
 * events and get premium, each with an image, heading, sub heading and button. It declares no
 * bound variables. The constructor maps fourteen views, hands thirteen to the parent, keeps the
 * root itself and schedules one pass, which only clears the dirty flags. Text, images and clicks
 * are left to code that uses the exposed views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class UpcomingEventsPremiumBinding extends LiveEventBottomSheetBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> slot in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Thirteen views come from ids in slots 1 to 13; slot 0, the root, is found by its binding
        // tag, which is why 14 is passed to mapBindings.
        sViewsWithIds.put(R.id.close_image_view, 1);
        sViewsWithIds.put(R.id.heading_text_view, 2);
        sViewsWithIds.put(R.id.sub_heading_text_view, 3);
        sViewsWithIds.put(R.id.upcoming_events_section_constraint_layout, 4);
        sViewsWithIds.put(R.id.upcoming_event_image_view, 5);
        sViewsWithIds.put(R.id.upcoming_events_heading_text_view, 6);
        sViewsWithIds.put(R.id.upcoming_events_sub_heading_text_view, 7);
        sViewsWithIds.put(R.id.view_events_button, 8);
        sViewsWithIds.put(R.id.get_premium_section_constraint_layout, 9);
        sViewsWithIds.put(R.id.get_premium_image_view, 10);
        sViewsWithIds.put(R.id.get_premium_heading_text_view, 11);
        sViewsWithIds.put(R.id.get_premium_sub_heading_text_view, 12);
        sViewsWithIds.put(R.id.upgrade_now_button, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UpcomingEventsPremiumBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UpcomingEventsPremiumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. The close icon (1)
        // comes first, then the get-premium heading, image, section and sub heading (11, 10, 9,
        // 12), then the top headings (2, 3). The upcoming-events image, heading, section and sub
        // heading (5, 6, 4, 7) follow, and last come the upgrade-now (13) and view-events (8)
        // buttons.
        super(bindingComponent, root0, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            );
        // The root is kept here rather than passed up; its tag is cleared before setRootTag stores
        // the binding on root0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root0);
        // Field initializers have already run, so this replaces the all-ones start value of
        // mDirtyFlags with 0x1 and schedules the first pass.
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
        // Nothing is bound from data, so the pass just marks the binding clean and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
