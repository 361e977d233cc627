/*
 * Holds a header card, a recycler list and a frame container for a layout that shows several
 * profile-completion cards. Either inflate overload builds the layout resource; the three-argument
 * one passes the default binding component to the four-argument one. The header is another binding
 * object rather than a plain view, so callers reach its views through it, and all three fields are
 * final after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public abstract class ProfileCompletionMultipleCardsBinding extends ViewDataBinding {

  /**
   * A nested binding object, so code reaches the header's own views through this field rather than
   * through the outer root.
   */
  @NonNull
  public final ImageCardBinding headerCard;

  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final FrameLayout container;

  /**
   * The nested header binding is passed in whole along with the list and the container, and each
   * is stored as given.
   */
  protected ProfileCompletionMultipleCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageCardBinding headerCard, RecyclerView cardsRecycler,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCard = headerCard;
    this.cardsRecycler = cardsRecycler;
    this.container = container;
  }

  @NonNull
  public static ProfileCompletionMultipleCardsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileCompletionMultipleCardsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false the caller must add the returned root itself, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ProfileCompletionMultipleCardsBinding>inflateInternal(inflater, R.layout.layout_profile_completion_multiple_cards, root, attachToRoot, component);
  }
}
