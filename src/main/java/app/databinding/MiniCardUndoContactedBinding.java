/*
 * Abstract data-binding holder for a mini card with an icon, a message text and an undo layout,
 * bound to a Refreshable2 view model through the abstract setViewModel. The static inflate methods
 * build it from layout_mini_card_undo_contacted through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.Refreshable2;

import com.gujaratishaadi.android.R;

public abstract class MiniCardUndoContactedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout undoLayout;

  /**
   * Protected so the concrete subclass can store the model it receives and bind from it.
   */
  protected Refreshable2 viewModel;

  protected MiniCardUndoContactedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, TextView messageText, LinearLayout undoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.undoLayout = undoLayout;
  }

  /**
   * Accepts null. The concrete subclass decides how a null model shows in the views.
   */
  public abstract void setViewModel(@Nullable Refreshable2 viewModel);

  /**
   * Delegates using the default binding component from DataBindingUtil.
   */
  @NonNull
  public static MiniCardUndoContactedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes the binding component explicitly and inflates the fixed layout
   * resource.
   */
  @Deprecated
  @NonNull
  public static MiniCardUndoContactedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiniCardUndoContactedBinding>inflateInternal(inflater, R.layout.layout_mini_card_undo_contacted, root, attachToRoot, component);
  }
}
