/*
 * Holds the views of the Active chat page as fields, which are filled once when the binding is
 * built. The public constructor has ViewDataBinding.mapBindings walk the root and collect the
 * views whose ids appear in viewIds into a five-slot array. The private constructor then copies
 * slots 1 to 4 into the fields. There are no variables, so the binding callbacks do nothing and
 * never report pending work.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gujaratishaadi.android.R;

import meetbanner.MeetBannerView;

/**
 * The binding of the chat tab's Active page (fragment_active_chat, ActiveChatFragment's): the call banner, the
 * refreshable list and the empty view with its My Matches button; no variables.
 */
public class FragmentActiveChatBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slots 1 to 4 are used, so the array
   * passed to mapBindings is sized 5 to keep index 4 in range.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.zalvaraMeetPermissionV2, 1);
    viewIds.put(R.id.swipeRefreshLayout, 2);
    viewIds.put(R.id.recyclerView, 3);
    viewIds.put(R.id.emptyView, 4);
  }

  public final MeetBannerView zalvaraMeetPermissionV2;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final RecyclerView recyclerView;
  public final EmptyView emptyView;

  /** The empty view: its root and its My Matches button. */
  public static final class EmptyView {
    private final View root;
    public final Button btnMyMatches;

    EmptyView(View root) {
      this.root = root;
      this.btnMyMatches = root.findViewById(R.id.btnMyMatches);
    }

    public View getRoot() {
      return root;
    }
  }

  public FragmentActiveChatBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private FragmentActiveChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    zalvaraMeetPermissionV2 = (MeetBannerView) bindings[1];
    swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
    recyclerView = (RecyclerView) bindings[3];
    // The empty view is wrapped rather than cast, so its My Matches button is looked up under that
    // view's own root, once, here.
    emptyView = new EmptyView((View) bindings[4]);
    // Clears any tag on the root before setRootTag records this binding on it.
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * There are no layout variables, so every setVariable call reports false, meaning not handled.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Nothing is bound from data, so this does no work. invalidateAll never schedules a rebind, and
   * hasPendingBindings is always false.
   */
  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
