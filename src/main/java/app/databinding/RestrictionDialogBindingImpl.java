/*
 * Binds a restriction dialog layout with a progress bar, a close image, two guidelines, a title,
 * two radio options with subtitles, a recommended label, a done button and a line of text, none
 * carrying a bound expression. The id table gives each view a slot, and the private constructor
 * passes the slots in superclass order. The dirty flag only tracks whether executeBindings has run
 * since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class RestrictionDialogBindingImpl extends RestrictionDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen ids fill slots 1 to 13 and the root takes slot 0, giving the 14 passed to
    // mapBindings; a new view needs an entry here, a higher count and a matching constructor
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.img_close, 2);
    sViewsWithIds.put(R.id.guide_percent, 3);
    sViewsWithIds.put(R.id.guide_percent_end, 4);
    sViewsWithIds.put(com.appsflyer.R.id.title, 5);
    sViewsWithIds.put(R.id.layout_align, 6);
    sViewsWithIds.put(R.id.rdbtn_maximum, 7);
    sViewsWithIds.put(R.id.txt_recommended, 8);
    sViewsWithIds.put(R.id.rdbtn_maximum_subtitle, 9);
    sViewsWithIds.put(R.id.rdbtn_restricted, 10);
    sViewsWithIds.put(R.id.rdbtn_restricted_subtitle, 11);
    sViewsWithIds.put(R.id.btn_done, 12);
    sViewsWithIds.put(R.id.txt_line_4, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public RestrictionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private RestrictionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order is the superclass parameter list, not slot order: the done button is slot 12 but comes
    // first, and the title, slot 5, comes eleventh.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 marks a pending pass; no per-variable bits exist in this binding.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass, as the layout has no expressions.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
