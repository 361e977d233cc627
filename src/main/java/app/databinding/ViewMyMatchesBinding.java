/*
 * Binds an empty-state layout that holds a guideline, an icon, heading and description texts, and
 * a button that leads to the matches screen, with no bound expressions. mapBindings collects the
 * root and five id views into six slots. The private constructor passes those views to the
 * superclass in its parameter order. The dirty-flag methods only record whether the first pass is
 * still pending, and executeBindings just clears that record.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ViewMyMatchesBinding extends ViewedYouEmptyStateBinding2 {
  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.center_guideline, 1);
    viewsWithIds.put(R.id.icon_text_view, 2);
    viewsWithIds.put(R.id.heading_text_view, 3);
    viewsWithIds.put(R.id.description_text_view, 4);
    // Slots 1 to 5 are found by these ids; slot 0 is the root ConstraintLayout.
    viewsWithIds.put(R.id.view_my_matches_button, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 and becomes 1 in the constructor; hasPendingBindings is true for any non-zero
   * value.
   */
  private long mDirtyFlags = -1L;

  public ViewMyMatchesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count: the root plus the five id views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view receives a value; clearing the flag is what makes hasPendingBindings turn false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private ViewMyMatchesBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, so the description from slot 4 comes
    // before the heading from slot 3.
    super(bindingComponent, root, 0
        , (Guideline) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (AppCompatButton) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests the first bind pass.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
