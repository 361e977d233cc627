/*
 * Holds typed references to the eight views of the fragment_contact_filters_v2 layout and inflates
 * that layout as a DorveRexBinding. A subclass hands each view to the protected constructor, which
 * stores it once in a final field. Both inflate overloads lead to ViewDataBinding.inflateInternal,
 * with either the default binding component or the one passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public abstract class DorveRexBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAction;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so changing this one
   * field shows or hides those views as a set.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * The RecyclerView shows no items until an adapter and a layout manager are attached to it.
   */
  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  protected DorveRexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAction, ConstraintLayout rootLayout, Group groupContent, ImageView iconImage,
      ProgressBar progressIndicator, RecyclerView contactList, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.rootLayout = rootLayout;
    this.groupContent = groupContent;
    this.iconImage = iconImage;
    this.progressIndicator = progressIndicator;
    this.contactList = contactList;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static DorveRexBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DorveRexBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast requires fragment_contact_filters_v2 to be bound to DorveRexBinding or a subclass
    // of it.
    return (DorveRexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_filters_v2, root, attachToRoot, component);
  }
}
