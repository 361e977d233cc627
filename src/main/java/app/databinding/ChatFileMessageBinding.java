/*
 * Holds typed references to the views of a chat file-message list item, so callers reach them
 * through fields instead of findViewById. A static inflate call inflates the layout through the
 * data-binding library, which builds a concrete subclass and passes each located view into the
 * protected constructor. The public final fields are then fixed for the life of the binding. No
 * binding variables are declared, so callers fill the views themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public abstract class ChatFileMessageBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final ImageView iconAttach;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textFileName;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textSender;

  @NonNull
  public final TextView textDate;

  /**
   * The first three arguments go to ViewDataBinding unchanged, and the rest are stored one to one
   * in the fields of the same name. Swapping two arguments of the same type, such as two of the
   * seven TextViews, compiles fine but wires the wrong view.
   */
  protected ChatFileMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, ConstraintLayout contentContainer,
      ConstraintLayout footerContainer, MaterialCardView card, Group group, ImageView avatar,
      ImageView iconStatus, ImageView iconAttach, Guideline guideline, ProgressBar progress,
      TextView textFileName, TextView textSize, TextView textTime, TextView textStatus,
      TextView textSender, TextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.contentContainer = contentContainer;
    this.footerContainer = footerContainer;
    this.card = card;
    this.group = group;
    this.avatar = avatar;
    this.iconStatus = iconStatus;
    this.iconAttach = iconAttach;
    this.guideline = guideline;
    this.progress = progress;
    this.textFileName = textFileName;
    this.textSize = textSize;
    this.textTime = textTime;
    this.textStatus = textStatus;
    this.textSender = textSender;
    this.textDate = textDate;
  }

  /**
   * Passes the library's default binding component. As with LayoutInflater, root only supplies
   * layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ChatFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the fixed chat file-message layout and returns the binding the
    // library creates for it, typed as this class. The component argument is handed through
    // untouched.
    return ViewDataBinding.<ChatFileMessageBinding>inflateInternal(inflater, R.layout.layout_list_item_chat_profile_file_message, root, attachToRoot
        , component);
  }

}
