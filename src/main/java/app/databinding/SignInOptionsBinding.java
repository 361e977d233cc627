/*
 * Concrete binding for a sign-in options layout with no binding expressions. The constructor finds
 * seven views by id and keeps the root ConstraintLayout privately. It passes a button, four
 * ConstraintLayout containers and two text views to ButtonsLayoutBinding. Its rebind cycle only
 * clears the dirty flags, which start at all ones and drop to zero after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class SignInOptionsBinding extends ButtonsLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Ids map to slots 1 to 7; slot 0 is the root layout, located by its binding tag.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tvNewToZalvara, 1);
    viewIdMap.put(R.id.btn_morph_sign_up, 2);
    viewIdMap.put(R.id.btn_morph_mobile, 3);
    viewIdMap.put(R.id.gsignin, 4);
    viewIdMap.put(R.id.clBottomActions, 5);
    viewIdMap.put(R.id.tv_already_have_account, 6);
    viewIdMap.put(R.id.btn_morph_login, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset
      _dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private long _dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (_dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      _dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public SignInOptionsBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, includes, viewIdMap));
  }
  /**
   * The four containers are all ConstraintLayout, so the slot order 3, 2, 5, 4 decides which base
   * constructor parameter each one fills. Reordering them compiles but hands the base the wrong
   * views.
   */
  private SignInOptionsBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (android.widget.Button) _bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[4]
        , (android.widget.TextView) _bindings[6]
        , (android.widget.TextView) _bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // Marks a pass as pending; that pass writes nothing.
    invalidateAll();
  }
}
