/*
 * Renders a premium-carousel row inside a delegating list: positions holding PremiumCarousalData2
 * get a holder with its own horizontal RecyclerView fed by a MatchesCarouselAdapter. The delegate
 * keeps one item list, and each holder's setData hands that list to the nested adapter instead of
 * reading the bound item. Binding records the last bound holder's inner RecyclerView. appendItems,
 * replaceItems and scrollToPosition act on that view, so they reach a carousel only after a bind
 * has happened.
 */
package app.matches.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zalvara.android.feature.custom.PreCachingLayoutManager;
import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil;
import com.zalvara.android.feature.custom.scrolview.SimpleItemDividerDecorator;
import com.zalvara.android.feature.matches.revamp.data.premiumCarousal.PremiumCarousalData2;
import com.zalvara.android.feature.matches.revamp.data.premiumCarousal.PremiumCarousalLoadMoreData;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.recyclerview.IViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.matches.listing.ListItem;

class CaldeVelAdapter extends AdapterDelegate<List<ListItem>> {
  private final List<ListItem> items = new ArrayList<>();
  private final LayoutInflater inflater;
  private final Context context;
  private final ProfileClickListener callback;
  private final ProfileTypeConstants profileType;
  RecyclerView recyclerView;

  public CaldeVelAdapter(Context context, ProfileClickListener callback, List<ListItem> items, ProfileTypeConstants profileType) {
    // The context must be an AppCompatActivity; any other Context fails this cast.
    this.inflater = ((AppCompatActivity)context).getLayoutInflater();
    this.context = context;
    // At construction recyclerView is still null, so the push to the nested adapter inside
    // appendItems throws and is caught; the items reach the carousel later through setData.
    appendItems(items);
    this.callback = callback;
    this.profileType = profileType;
  }

  private void appendItems(List<ListItem> items) {
    if (!items.isEmpty()) {
      // A list of more than 20 loses its last element, removed from the caller's list itself, and
      // gets a load-more marker instead: 21 items become 20 plus one PremiumCarousalLoadMoreData.
      if(items.size() > 20) {
        items.remove(items.size() - 1);
        this.items.addAll(items);
        this.items.add(new PremiumCarousalLoadMoreData());
      } else {
        this.items.addAll(items);
      }
    }
    // Sends a copy of the whole list to the carousel of the most recently bound holder; any
    // failure, including the case where nothing is bound yet, is only printed.
    try {
      MatchesCarouselAdapter adapter = (MatchesCarouselAdapter) recyclerView.getAdapter();
      adapter.setItems(new ArrayList<>(this.items));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void scrollToPosition(int position) {
    if(recyclerView != null) {
      recyclerView.scrollToPosition(position);
    }
  }

  /**
   * Clears first, so the new data gets the same 20-item cap and marker rule rather than being
   * added to the old items.
   */
  public void replaceItems(List<ListItem> data) {
    this.items.clear();
    appendItems(data);
  }

  public class CaldeVelViewHolder extends RecyclerView.ViewHolder implements IViewHolder<ListItem> {

    RecyclerView carouselRecyclerView;
    /**
     * Each holder builds its own nested adapter from the outer delegate's context, callback and
     * profile type.
     */
    MatchesCarouselAdapter carouselAdapter = new MatchesCarouselAdapter(context, callback, profileType);
    RecyclerView.AdapterDataObserver scrollObserver = new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeInserted(int positionStart, int itemCount) {
        // An insert at position 0 or 1 scrolls the carousel back to its start so the new leading
        // cards are in view.
        if(positionStart < 2) {
          try
          {
            carouselRecyclerView.scrollToPosition(0);
          }catch(Exception e){
            e.printStackTrace();
          }

        }
        super.onItemRangeInserted(positionStart, itemCount);
      }
    };
    public CaldeVelViewHolder(View view) {
      super(view);

      carouselRecyclerView = view.findViewById(R.id.rv_premium_carousal);

      configureRecyclerView(carouselRecyclerView);

      carouselAdapter.registerAdapterDataObserver(scrollObserver);
    }

    private void configureRecyclerView(RecyclerView carouselRecyclerView) {

      PreCachingLayoutManager layoutManager = new PreCachingLayoutManager(context, RecyclerView.HORIZONTAL, 1200);

      carouselRecyclerView.setLayoutManager(layoutManager);
      // Change animations are turned off so rebinding existing cards does not cross-fade.
      carouselRecyclerView.getItemAnimator().setChangeDuration(0);
      carouselRecyclerView.addItemDecoration(new SimpleItemDividerDecorator(PixelUtil.dpToPx(context, 4), true));
      carouselRecyclerView.setAdapter(carouselAdapter);
    }

    public RecyclerView getRecyclerView() {
      return carouselRecyclerView;
    }

    @Override
    public void setData(ListItem item) {
      // Ignores item and passes the delegate's whole list, so every holder shows the same carousel
      // contents.
      carouselAdapter.setItems(items);
    }

    @Override
    public void onViewAttached() {

    }

    @Override
    public void onViewDetached() {

    }
  }
  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
    return new CaldeVelViewHolder(inflater.inflate(R.layout.item_premium_carousal, viewGroup, false));
  }

  @Override
  protected boolean isForViewType(@NonNull List<ListItem> items, int position) {
    return items.get(position) instanceof PremiumCarousalData2;
  }

  @Override
  protected void onBindViewHolder(@NonNull List<ListItem> items, int position, @NonNull RecyclerView.ViewHolder viewHolder,
      @NonNull List<Object> list) {
    // When the member is hidden nothing is bound, and recyclerView keeps pointing at the previous
    // holder's carousel, if there is one.
    if (!(ZalvaraUtils.isMemberHidden(context))) {
      CaldeVelViewHolder vHolder = (CaldeVelViewHolder) viewHolder;
      vHolder.setData(items.get(position));
      recyclerView = vHolder.getRecyclerView();
    }
  }


}
