/*
 * Binds the membership plan screen by mapping 27 views, handing 26 of them to IncludedBinding and
 * keeping the root ConstraintLayout itself. No expressions are bound, so executeBindings only
 * clears pendingFlags and v0 reports no field change. All the class does is resolve views by id
 * and pass typed references to the superclass, after which the code holding the binding fills in
 * content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.viewpagerindicator.SpringDotsIndicator;

/**
 * Binding implementation for the membership plan layout.
 */
public class MembershipPlanBinding extends IncludedBinding  {
    private static final ViewDataBinding.IncludedLayouts bindingComponentData = null;
    /**
     * Ids fill slots 1 to 26. Slot 0 is not listed, so mapBindings fills it with the root found by
     * its binding tag, which the constructor then clears.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.backgroundCurve, 1);
        viewIdMap.put(R.id.topbar, 2);
        viewIdMap.put(R.id.cardView4, 3);
        viewIdMap.put(R.id.shimmer_view_card, 4);
        viewIdMap.put(R.id.rv_list, 5);
        viewIdMap.put(R.id.ll_content, 6);
        viewIdMap.put(R.id.tv_plan_name, 7);
        viewIdMap.put(R.id.membership_status_view, 8);
        viewIdMap.put(R.id.tv_started_on, 9);
        viewIdMap.put(R.id.tv_started_on_value, 10);
        viewIdMap.put(R.id.tv_expired, 11);
        viewIdMap.put(R.id.tv_expired_value, 12);
        viewIdMap.put(R.id.tv_duration, 13);
        viewIdMap.put(R.id.tv_duration_value, 14);
        viewIdMap.put(R.id.offer_divider, 15);
        viewIdMap.put(R.id.tv_offer_value, 16);
        viewIdMap.put(R.id.tv_offer_value2, 17);
        viewIdMap.put(R.id.btn_continue, 18);
        viewIdMap.put(R.id.tv_title, 19);
        viewIdMap.put(R.id.tv_contact_details, 20);
        viewIdMap.put(R.id.tv_title_assist, 21);
        viewIdMap.put(R.id.tv_timings, 22);
        viewIdMap.put(R.id.btn_call, 23);
        viewIdMap.put(R.id.banner_shimmer, 24);
        viewIdMap.put(R.id.bannerPager, 25);
        viewIdMap.put(R.id.bannerPager_indicator, 26);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long pendingFlags = -1;

    public MembershipPlanBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 27 must cover slot 26, the highest index in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27,
                bindingComponentData, viewIdMap));
    }

    private MembershipPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the IncludedBinding constructor, not slot order: bindings[1] goes
        // first, then bindings[25] and bindings[26]. Most slots are cast only to View, so a wrong
        // slot compiles and runs without a cast error while binding the wrong view to that field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (View) bindings[25]
                , (SpringDotsIndicator) bindings[26]
                , (ShimmerFrameLayout) bindings[24]
                , (Button) bindings[23]
                , (AppCompatButton) bindings[18]
                , (CardView) bindings[3]
                , (LinearLayout) bindings[6]
                , (View) bindings[8]
                , (View) bindings[15]
                , (NestedScrollView) bindings[5]
                , (View) bindings[4]
                , (ShimmerFrameLayout) bindings[2]
                , (View) bindings[20]
                , (View) bindings[13]
                , (View) bindings[14]
                , (View) bindings[11]
                , (View) bindings[12]
                , (View) bindings[16]
                , (View) bindings[17]
                , (View) bindings[7]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[22]
                , (View) bindings[19]
                , (View) bindings[21]
        );
        // Casting slot 0 to ConstraintLayout throws ClassCastException if the layout's root is a
        // different type.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Assigned rather than OR-ed because a full invalidate covers any earlier pending
            // change; executeBindings reads no bits anyway.
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean v0(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
