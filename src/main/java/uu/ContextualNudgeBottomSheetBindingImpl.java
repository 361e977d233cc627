/*
 * Binds the nudge sheet's layout, which has no variables or expressions. The public constructor
 * finds the five views by id in one pass over the root, the private one casts them into the
 * parent's fields, and each binding hook does nothing, so a rebind changes no view.
 */
package uu;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/**
 * The implementation of ContextualNudgeBottomSheetBinding: the five views with ids found once.
 */
public class ContextualNudgeBottomSheetBindingImpl extends ContextualNudgeBottomSheetBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, which is why
   * mapBindings is asked for 6 slots.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.description_text, 2);
    sViewsWithIds.put(R.id.close_button, 3);
    sViewsWithIds.put(R.id.cta_button, 4);
    sViewsWithIds.put(R.id.animation_view, 5);
  }

  public ContextualNudgeBottomSheetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ContextualNudgeBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[5]
        );
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so it can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so any id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
