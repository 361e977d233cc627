/*
 * Concrete binding for the premium access card. It finds the card's views once, hands them to its
 * superclass constructor, and keeps a single dirty flag. mapBindings walks the root and fills a
 * 13-slot array using sViewsWithIds. The private constructor casts each slot to its view type,
 * then invalidateAll marks the binding dirty. There are no layout variables and no observable
 * fields, so a rebind pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.PremiumAccessCardView;

public class PremiumAccessCardBinding extends MembershipStatusBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array. Slots 1 to 12 are used here
        // and slot 0 is left for the root view, which is why mapBindings is asked for 13 slots.
        // sIncludes is null because no included layout is mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout4, 1);
        sViewsWithIds.put(R.id.tv_plan_name, 2);
        sViewsWithIds.put(R.id.membership_status_view, 3);
        sViewsWithIds.put(R.id.tv_started_on, 4);
        sViewsWithIds.put(R.id.tv_started_on_value, 5);
        sViewsWithIds.put(R.id.tv_expired, 6);
        sViewsWithIds.put(R.id.tv_expired_value, 7);
        sViewsWithIds.put(R.id.divider_line, 8);
        sViewsWithIds.put(R.id.contactNumberLayout, 9);
        sViewsWithIds.put(R.id.tv_contacts, 10);
        sViewsWithIds.put(R.id.tv_contacts_Viewed_count, 11);
        sViewsWithIds.put(R.id.iv_contacts_arrow, 12);
    }
    @NonNull
    private final PremiumAccessCardView premiumAccessCard;

    public PremiumAccessCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // In Java nothing can run before the superclass constructor except the arguments to
        // this(...). That is why the public constructor calls mapBindings there and passes the
        // filled array to a private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PremiumAccessCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. The second view argument is bindings[9], the
        // contact number layout, and the tenth is bindings[2], the plan name text. A new view ID
        // needs an entry in sViewsWithIds and an argument at the matching position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.MembershipStatusView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root card view. mapBindings finds it through its binding tag rather
        // than through an ID.
        this.premiumAccessCard = (com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.PremiumAccessCardView) bindings[0];
        // Clearing the tag stops this view from being picked up again as a binding root.
        // setRootTag then records this binding on root so DataBindingUtil.getBinding can find it.
        this.premiumAccessCard.setTag(null);
        setRootTag(root);
        // The flag starts as all ones from its initializer. invalidateAll narrows it to 1 and
        // requests a rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to the flag is synchronized on this binding, so the write here cannot
        // interleave with the read in hasPendingBindings or the clear in executeBindings.
        synchronized(this) {
                sDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (sDirtyFlags != 0) {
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

    /**
     * Returns false for every change. With localFieldCount 0, no observable field is registered,
     * so no field change marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This only clears the flag. No expression is applied to any view, so the views keep whatever
     * the layout set on them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            sDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long sDirtyFlags = 0xffffffffffffffffL;
}
