/*
 * Concrete binding for a card layout with a cancel icon, a Lottie animation, a CardView and a
 * MaterialButton, built on AnimatedCardBinding. The public constructor maps the inflated tree into
 * five slots. The private constructor casts them to the parent's view fields and tags the root,
 * and invalidateAll schedules the first pass. No variables are bound, so executeBindings only
 * clears bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CountMeInBinding extends AnimatedCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Slot numbers here must match the array indexes read in the private constructor; slot 0 is
    // the root, hence a count of 5.
    viewIds.put(com.gujaratishaadi.android.R.id.iv_cancel, 1);
    viewIds.put(com.gujaratishaadi.android.R.id.anim, 2);
    viewIds.put(com.gujaratishaadi.android.R.id.btn_container, 3);
    viewIds.put(com.gujaratishaadi.android.R.id.btnCountMeIn, 4);
  }

  // views
  @NonNull
  private final com.zalvara.android.feature.widgets.MaterialConstraintLayout rootLayout;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public CountMeInBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  private CountMeInBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
      ,(com.airbnb.lottie.LottieAnimationView) bindings[2]
        ,(androidx.cardview.widget.CardView) bindings[3]
        ,(com.google.android.material.button.MaterialButton) bindings[4]
        ,(androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // Slot 0 is kept only in this class, cast to MaterialConstraintLayout; its tag is cleared once
    // it is held.
    this.rootLayout = (com.zalvara.android.feature.widgets.MaterialConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);


    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
