/*
 * An abstract binding for a message sheet layout with a morphing button, an edit-draft view, an
 * icon and a frame container, plus two string variables. The views are final fields set by the
 * constructor. The two strings are declared here but are set only through the abstract setters.
 * inflate builds the concrete binding for the layout using the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.connect.ConnectEditDraftView;
import com.zalvara.android.feature.relationship.connect.MorphButtonToTickView;

public abstract class SimpleMessageSheetBinding extends ViewDataBinding {
  @NonNull
  public final MorphButtonToTickView morphButton;

  @NonNull
  public final ConnectEditDraftView editDraftView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout container;

  /**
   * Protected, so an implementing class can store the value passed to setPrimaryText. It may be
   * null.
   */
  protected String primaryText;

  protected String secondaryText;

  protected SimpleMessageSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MorphButtonToTickView morphButton, ConnectEditDraftView editDraftView, ImageView iconImage,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.morphButton = morphButton;
    this.editDraftView = editDraftView;
    this.iconImage = iconImage;
    this.container = container;
  }

  /**
   * Both setters accept null. This class only declares them.
   */
  public abstract void setPrimaryText(@Nullable String primaryText);

  public abstract void setSecondaryText(@Nullable String secondaryText);

  @NonNull
  public static SimpleMessageSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleMessageSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Returns the concrete binding typed as this abstract class. root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_simple_message_sheet, root, attachToRoot, component);
  }
}
