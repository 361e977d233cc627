/*
 * Binds the call log's feedback row, extending ViewDataBinding directly rather than through a
 * separate base class. The private constructor receives the 2-slot array from mapBindings (root,
 * then message_text), keeps the text view, clears the root's layout tag and registers itself on
 * the root. The static inflate builds the row from layout_call_log_matches_feedback through
 * DataBindingUtil. A dirty flag, set by invalidateAll and cleared by executeBindings, is its only
 * state, since the layout binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gujaratishaadi.android.R;

/**
 * The call log's feedback row of ActionCardViewHolder (layout_call_log_matches_feedback; no file gave the layout's
 * name): the message text that opens the feedback link. No variables.
 */
public class MatchesFeedbackBinding extends ViewDataBinding {
  /**
   * Puts message_text in slot 1; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.message_text, 1);
  }

  /**
   * Taken from slot 1, so it is null if the layout lacks message_text.
   */
  @NonNull public final TextView messageText;

  private long mDirtyFlags = -1L;

  public MatchesFeedbackBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root and the message text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private MatchesFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, so no observable is ever registered.
    super(bindingComponent, root, 0);
    messageText = (TextView) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a later frame runs executeBindings once.
    invalidateAll();
  }

  @NonNull
  public static MatchesFeedbackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. DataBindingUtil returns the binding it maps
    // to this layout, inferred here as this type.
    return DataBindingUtil.inflate(inflater, R.layout.layout_call_log_matches_feedback, root, attachToRoot);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    // Set under the instance lock that hasPendingBindings also uses.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is declined.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag; nothing is bound.
      mDirtyFlags = 0;
    }
  }
}
