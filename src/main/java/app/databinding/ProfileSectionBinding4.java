/*
 * Abstract binding for a profile section with a title, a container, an action button and a
 * divider, plus four protected variable fields. Subclasses pass the views through the constructor
 * and implement setters for three of those variables. The labels list has no setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.core2.ActionListener;

import com.zalvara.android.feature.profile.detail.data.Section;

import java.util.List;

public abstract class ProfileSectionBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final View divider;

  /**
   * Boxed, so null is a distinct state from false.
   */
  protected Boolean visible;

  protected List<String> labels;

  protected ActionListener viewState;

  protected Section section;

  /**
   * Stores the four views as given. The variable fields stay null until a subclass setter assigns
   * them.
   */
  protected ProfileSectionBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, LinearLayout container, Button actionButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.actionButton = actionButton;
    this.divider = divider;
  }

  public abstract void setViewState(ActionListener viewState);

  public abstract void setSection(Section section);

  public abstract void setVisible(Boolean visible);
}
