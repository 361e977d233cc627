/*
 * Declares the binding for a draft list item with a button and three text views for title,
 * subtitle and time, and creates it by inflating the draft item layout. No binding variables are
 * declared, so content is set through the public view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class DraftItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton draftButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Keeps the four views in the order passed; a concrete binding must supply them in this order,
   * since the three text views share a type and a swap would still compile.
   */
  protected DraftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton draftButton, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftButton = draftButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
  }

  @NonNull
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach setting and returns the
    // binding typed to this class.
    return ViewDataBinding.<DraftItemBinding>inflateInternal(inflater, R.layout.layout_draft_item, root, attachToRoot, component);
  }
}
