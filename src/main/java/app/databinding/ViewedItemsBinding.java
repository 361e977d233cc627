/*
 * Concrete binding for a card whose top container includes a nested layout, next to title and
 * subtitle text, a list, a see-all button and a shimmer loader list. The public constructor maps
 * nine slots with mapBindings, with the included binding in slot 2. The private constructor passes
 * the slots to the parent class, adopts the included binding with setContainedBinding and tags the
 * root. The dirty flags, synchronized on this, drive hasPendingBindings and are cleared by
 * executeBindings, which then runs the included binding's pending bindings. Invalidating this
 * binding also invalidates the included one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ViewedItemsBinding extends ProfileCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIdsMap;

    static {
        // Nine matches the slot count passed to mapBindings. setIncludes records that the view in
        // slot 1 holds one include tag, whose binding goes into slot 2 using the named layout.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(1
            , new String[] {"myshaadi_viewed_items"}
            , new int[] {2}
            , new int[] {com.gujaratishaadi.android.R.layout.myshaadi_viewed_items});
        viewIdsMap = new android.util.SparseIntArray();
        // Ids fill slots 3 to 8; slots 0 to 2 are the root card, the container holding the
        // include, and the included binding.
        viewIdsMap.put(R.id.tv_title, 3);
        viewIdsMap.put(R.id.tv_subtitle, 4);
        viewIdsMap.put(R.id.recycler_view, 5);
        viewIdsMap.put(R.id.btn_see_all, 6);
        viewIdsMap.put(R.id.cl_loader, 7);
        viewIdsMap.put(R.id.rv_shimmer, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;


    // bit 0: included layout changed, bit 1: full invalidation
    private long dirtyFlags = -1L;


    public ViewedItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdsMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked only after the lock on this is released, so its own lock
        // is never taken while this one is held.
        if (viewedItemsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidating the nested binding here means its hasPendingBindings also reads true until
        // executeBindings reaches it.
        viewedItemsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        // Local field 0 is the included binding, which is observed because the parent constructor
        // is given a field count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((RelativeBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(RelativeBannerBinding Item, int fieldId) {
        // fieldId 0 means every property of the observed object changed; other ids return false
        // and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's executeBindings in the same pass, so the nested views update
        // together with this card.
        ViewDataBinding.executeBindingsOn(viewedItemsBinding);
    }

    private ViewedItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Casts follow the parent's argument order, not slot order (slots 6, 1, 7, 2, 5, 8, 4, 3),
        // and slot 2 is the included binding rather than a view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (RelativeBannerBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the data binding tag on the container that holds the include; the root card's tag
        // is cleared the same way just below.
        this.containerTop.setTag(null);
        // Makes this binding the parent of the included one, so a rebind requested by the nested
        // binding is forwarded to this one.
        setContainedBinding(viewedItemsBinding);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);

        setRootTag(root);

        // Marks this binding and the included one dirty so that both run their bindings on a later
        // frame.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
