/*
 * Wraps the inflated chat_screen_container layout so callers reach its tab strip and pager as
 * fields instead of repeating id lookups. inflate builds the view tree and passes it to bind,
 * which casts the root and finds the two children. getRoot returns that root for use as a content
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gujaratishaadi.android.R;

/**
 * View binding of chat_screen_container: the chat tab's top tabs over its pager.
 */
public final class ChatScreenContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ChatScreenContainerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, so the cast in
    // bind gets the LinearLayout. The parent still supplies layout params, and any attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.chat_screen_container, parent, false);
    // If attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenContainerBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root element to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new ChatScreenContainerBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tabLayout), rootView.findViewById(R.id.viewPager));
  }
}
