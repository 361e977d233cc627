/*
 * Binds a two-row order summary in which each row is a card holding a text view. Setting firstLine
 * or secondLine stores the string, sets that row's dirty bit, notifies observers of the property
 * and requests a rebind. executeBindings then snapshots and clears the bits and updates only the
 * row whose own bit, or the full-refresh bit, is set. A null first line removes its card from the
 * layout, while a null second line only hides its card and keeps its space.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderDetailsBinding extends OrderSummaryBenefitsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public OrderDetailsBinding(final DataBindingComponent bindingComponent,
                               @NonNull final View inflate) {
        // Five slots, all located by binding tags since there is no id map: the root layout (0),
        // the first card (1), the first text (2), the second card (3) and the second text (4).
        this(bindingComponent, inflate, mapBindings(bindingComponent, inflate, 5, includes, viewIdMap));
    }

    private OrderDetailsBinding(final DataBindingComponent bindingComponent,
                                final View root,
                                final Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (CardView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSecondLine(final String secondLine) {
        this.secondLine = secondLine;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setFirstLine(final String firstLine) {
        this.firstLine = firstLine;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. Both masks in executeBindings include it, so a full
            // refresh updates both rows.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value for id 10 or 9 must be a String or null, or the cast throws ClassCastException.
        // Any other id returns false.
        if (10 == variableId) {
            setSecondLine((String) variable);
        } else if (9 == variableId) {
            setFirstLine((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                                    final Object variable,
                                    final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during the pass sets
        // new bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String secondLine = this.secondLine;
        int secondLineViewVISIBLEViewINVISIBLE = 0;
        int firstLineViewVISIBLEViewGONE = 0;
        java.lang.String firstLine = this.firstLine;

        boolean secondLineNotNull = false;
        boolean firstLineNotNull = false;

        // 0x5 selects bit 0x1 (secondLine) or bit 0x4 (full refresh). After only setFirstLine, the
        // flags are 0x2, and 0x2 & 0x5 = 0, so the second row is skipped.
        if ((dirtyFlags & 0x5L) != 0) {


            if (secondLine != null) {
                // read secondLine != null
                secondLineNotNull = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (secondLineNotNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read secondLine != null ? View.VISIBLE : View.INVISIBLE
            secondLineViewVISIBLEViewINVISIBLE = ((secondLineNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // 0x6 selects bit 0x2 (firstLine) or bit 0x4. For example, setFirstLine(null) gives 0x2 &
        // 0x6 = 2, so the first card is set to GONE and its text is cleared.
        if ((dirtyFlags & 0x6L) != 0) {


            if (firstLine != null) {
                // read firstLine != null
                firstLineNotNull = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (firstLineNotNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read firstLine != null ? View.VISIBLE : View.GONE
            firstLineViewVISIBLEViewGONE = ((firstLineNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The card's visibility and its text share one guard, so they always change in the
            // same pass.
            this.firstCard.setVisibility(firstLineViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, firstLine);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // An empty string still counts as present and keeps the card VISIBLE; only null makes
            // it INVISIBLE.
            this.secondCard.setVisibility(secondLineViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, secondLine);
        }
    }
}
