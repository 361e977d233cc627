/*
 * Abstract binding for the draft confirmation layout. Its confirm button, morph-to-tick button,
 * draft editor, scroll container, title, message and separator are final fields set once in the
 * constructor. Callers get an instance through inflate, which inflates layout_draft_confirmation
 * and returns the binding the library creates for it. The four-argument form lets a specific
 * binding component be supplied, while the three-argument form uses the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.connect.ConnectEditDraftView;
import com.zalvara.android.feature.relationship.connect.MorphButtonToTickView;

public abstract class DraftConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final MorphButtonToTickView morphTickButton;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ConnectEditDraftView editDraftView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView messageView;

  protected DraftConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, MorphButtonToTickView morphTickButton, View separatorView,
      ConnectEditDraftView editDraftView, NestedScrollView scrollContainer,
      AppCompatTextView titleView, AppCompatTextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.morphTickButton = morphTickButton;
    this.separatorView = separatorView;
    this.editDraftView = editDraftView;
    this.scrollContainer = scrollContainer;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  @NonNull
  public static DraftConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.getDefaultComponent() is null unless the app has installed one with
    // setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DraftConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // parent supplies layout params even when attachToParent is false; when it is true the
    // inflated root is also added to parent. The cast relies on this layout's binding being this
    // class.
    return (DraftConfirmationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_draft_confirmation, parent, attachToParent, component);
  }
}
