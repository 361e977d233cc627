/*
 * Binding for a ConstraintLayout root that includes three layout_safety_item layouts, plus close
 * and next images, a title and a text view. Each included item is an ImageWithTextsBinding
 * observed as local fields 0 to 2, so a change in one item sets one dirty bit here.
 * hasPendingBindings, invalidateAll and executeBindings each act on this binding's own flags and
 * then on all three children.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class SafetyTipsBinding extends DetailRowBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all: the three includes sit inside slot 0 at indexes 1, 2 and 3, each
        // inflated from layout_safety_item, which leaves 4 to 7 for the views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_safety_item", "layout_safety_item", "layout_safety_item"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_safety_item,
                            R.layout.layout_safety_item,
                            R.layout.layout_safety_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_get_more_safety_tips, 6);
        sViewsWithIds.put(R.id.iv_next, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SafetyTipsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SafetyTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 gives one observed field per included item; slots 1 to 3 arrive as
        // ImageWithTextsBinding objects built by mapBindings from sIncludes.
        super(bindingComponent, root, 3, (android.widget.ImageView) bindings[4],
            (android.widget.ImageView) bindings[7], (ImageWithTextsBinding) bindings[1],
            (ImageWithTextsBinding) bindings[2], (ImageWithTextsBinding) bindings[3],
            (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5]);
        // Registers each included item as a child of this binding.
        setContainedBinding(firstItem);
        setContainedBinding(secondItem);
        setContainedBinding(thirdItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked outside the lock, one at a time, and the first one with pending
        // work ends the search.
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 8 sets only bit 0x8, above the item bits 0x1, 0x2 and 0x4; each child is also
                // invalidated before one rebind is requested.
                mDirtyFlags = 8;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the item order (0 first, 1 second, 2 third); any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSafetyItemFirst((ImageWithTextsBinding) object, fieldId);
            case 1 :
                return onChangeSafetyItemSecond((ImageWithTextsBinding) object, fieldId);
            case 2 :
                return onChangeSafetyItemThird((ImageWithTextsBinding) object, fieldId);
        }
        return false;
    }

    // Each included safety item sets its own dirty bit when any of its fields changes.
    private boolean onChangeSafetyItemFirst(ImageWithTextsBinding SafetyItemFirst, int fieldId) {
        // Only fieldId 0 counts. Here it ORs in 0x1, so flags of 4 become 5 and hasPendingBindings
        // reports true; any other fieldId returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSafetyItemSecond(ImageWithTextsBinding SafetyItemSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSafetyItemThird(ImageWithTextsBinding SafetyItemThird, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared first, and the item bits are not consulted: executeBindingsOn runs on
        // all three children every time.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(firstItem);
        ViewDataBinding.executeBindingsOn(secondItem);
        ViewDataBinding.executeBindingsOn(thirdItem);
    }
}
