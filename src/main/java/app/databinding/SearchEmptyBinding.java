/*
 * Concrete binding for an empty search result view: a Lottie animation, a title and subtitle, and
 * two buttons separated by a divider label between two divider views. mapBindings fills nine slots
 * from viewIdMap. The private constructor hands eight of them to the parent in the parent's own
 * order and keeps slot 0 as the root. Nothing is bound, so the dirty flag only tracks the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public class SearchEmptyBinding extends NoResultCaseSearchBinding {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivSearchEmpty, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvSubtitle, 3);
        viewIdMap.put(R.id.btnModifySearch, 4);
        viewIdMap.put(R.id.viewLeftDivider, 5);
        viewIdMap.put(R.id.viewRightDivider, 6);
        viewIdMap.put(R.id.tvDivider, 7);
        viewIdMap.put(R.id.btnGotoMyMatches, 8);
    }

    /**
     * -1 keeps the binding pending until the first executeBindings. invalidateAll later sets only
     * bit 1.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final MaterialConstraintLayout rootLayout;

    public SearchEmptyBinding(DataBindingComponent l, @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids above.
        this(l, root, ViewDataBinding.mapBindings(l, root, 9, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    private SearchEmptyBinding(DataBindingComponent l, View root, Object[] bindings) {
        // The parent's order differs from slot order. The go-to-matches button (slot 8) comes
        // before the modify-search button (slot 4), then the animation, the divider label,
        // subtitle, title and the two divider views. Same-typed slots such as the two Buttons
        // could be swapped and still compile.
        super(l, root, 0
        , (Button) bindings[8]
        , (Button) bindings[4]
        , (LottieAnimationView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[5]
        , (View) bindings[6]
        );

        // Slot 0 is the root layout. Its tag is cleared before setRootTag records this binding on
        // root.
        this.rootLayout = (MaterialConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the single first pass, which only clears the dirty flag.
        invalidateAll();

    }

    /**
     * Returns true for every id without storing the variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
