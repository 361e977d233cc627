/*
 * Renders a list row holding a set of profile-completion cards as a horizontally paging nested
 * RecyclerView inside an outer adapter. onCreateViewHolder builds a CarouselViewHolder that wires
 * a snap helper, a horizontal layout manager, a CarouselHintHelper adapter and a scroll listener,
 * and onBindViewHolder hands the row's cards to that adapter. As the first fully visible card
 * changes, sendSeenEvent reports each card type once, using the seenCardFlags and seenCardEvents
 * maps that every holder of this delegate shares. When the nested adapter reports no items, a
 * header hint appears and, three seconds later, the row slides out and removeCardAt, supplied by a
 * subclass, drops it.
 */
package app.carousel;

import android.graphics.drawable.Animatable;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.databinding.ProfileCompletionMultipleCardsBinding;
import app.featureflags.AnalyticsTracker;
import app.featureflags.FlagStore;
import banners.BannerActionListener;
import app.matches.listing.ListItem;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.complete_your_profile.model.CompleteProfileCarouselCard;
import com.zalvara.android.feature.matches_listing.presentation.fragment.delegates.profile_completion_carousel.profile_cards_carousel.nested_delegates.model.tracking.TrackingSeenNoDetailsCardType;
import com.zalvara.android.utils.IViewHolder;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CompleteProfileCarouselDelegate extends AdapterDelegate<List<ListItem>> {
    private final AnalyticsTracker tracker;
    private final BannerActionListener cardController;

    public CompleteProfileCarouselDelegate(AnalyticsTracker analyticsTracker, BannerActionListener cardAdapter) {
        this.tracker = analyticsTracker;
        this.cardController = cardAdapter;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ProfileCompletionMultipleCardsBinding profileCompletionCardItemBinding =
                ProfileCompletionMultipleCardsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        CarouselViewHolder mHeldObject = new CarouselViewHolder(profileCompletionCardItemBinding);
        return mHeldObject;

    }

    @Override
    protected boolean isForViewType(@NonNull List<ListItem> items, int position) {
        // The cast in onBindViewHolder depends on this check claiming only
        // CompleteProfileCarouselCard items.
        return items.get(position) instanceof CompleteProfileCarouselCard;
    }


    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        CompleteProfileCarouselCard carouselCard = (CompleteProfileCarouselCard) items.get(position);
        if (holder instanceof CarouselViewHolder) {

            // The first bind of an outer position resets all three flags to true, so every card
            // type can be reported again. Rebinding a position already in seenPositions leaves any
            // flags that sendSeenEvent cleared untouched.
            if (seenPositions.get(position) == null) {
                seenPositions.put(position, true);
                seenCardEvents.put(TrackingSeenNoDetailsCardType.NoEducationDetailsCard, "college_card_seen");
                seenCardEvents.put(TrackingSeenNoDetailsCardType.NoEmployerDetailsCard, "employer_card_seen");
                seenCardEvents.put(TrackingSeenNoDetailsCardType.NoEmploymentDetailsCard, "employment_card_seen");

                seenCardFlags.put(TrackingSeenNoDetailsCardType.NoEducationDetailsCard, true);
                seenCardFlags.put(TrackingSeenNoDetailsCardType.NoEmployerDetailsCard, true);
                seenCardFlags.put(TrackingSeenNoDetailsCardType.NoEmploymentDetailsCard, true);
            }


            ((CarouselViewHolder) holder).setCards(carouselCard);

        }
    }

    public abstract void removeCardAt(int position);

    /**
     * These maps belong to the delegate, not to a holder, so a card type reported from one row
     * counts as reported for every row until the next reset.
     */
    public Map<TrackingSeenNoDetailsCardType, Boolean> seenCardFlags = new HashMap<>();
    public Map<TrackingSeenNoDetailsCardType, String> seenCardEvents = new HashMap<>();
    HashMap<Integer, Boolean> seenPositions = new HashMap<>();

    public class CarouselViewHolder extends RecyclerView.ViewHolder implements IViewHolder {
        ProfileCompletionMultipleCardsBinding binding;
        CarouselHintHelper cardAdapter;
        RecyclerView.OnScrollListener scrollListener;

        public CarouselViewHolder(ProfileCompletionMultipleCardsBinding view) {
            super(view.getRoot());
            binding = view;
            // Snapping makes each swipe settle on one card, so the first completely visible
            // position names the card being shown.
            new PagerSnapHelper().attachToRecyclerView(view.cardsRecycler);


            cardAdapter = new CarouselHintHelper(cardController, tracker) {
                @Override
                public void onItemsChanged() {
                    if (scrollListener != null) {
                        // A change to the card list causes no real scroll, so the listener is
                        // invoked directly with -1, -1 to re-check which card is visible and
                        // report it.
                        scrollListener.onScrolled(view.cardsRecycler, -1, -1);
                    }
                }

                @Override
                public void onItemsEmpty() {
                    // The header icon's drawable is cast to Animatable, so the layout must give it
                    // an animated drawable or this throws.
                    TransitionManager.beginDelayedTransition(view.container, new Fade(Fade.IN));
                    ((Animatable) view.headerCard.headerIcon.getDrawable()).start();

                    view.headerCard.headerContent.setVisibility(View.VISIBLE);
                    // Posted on the nested list, so the row starts sliding out 3000 ms after the
                    // hint appears.
                    view.cardsRecycler.postDelayed(hideHintRunnable, 3000L);


                }
            };

            LinearLayoutManager layoutManager = new LinearLayoutManager(view.cardsRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false);

            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // dx and dy of -1 mark a call made after the card list changed
                    if (dx == -1 && dy == -1) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                    new StringBuilder().append("onScrolled: ").append(dx).append(" ").append(dy);
                    // This returns -1 when no card is fully visible, for example mid-swipe, and
                    // the lower bound skips reporting in that case.
                    int first = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (first >= 0 && first <= seenCardFlags.size()) {
                        CarouselViewHolder.this.sendSeenEvent(first);
                    }
                }
            };


            view.cardsRecycler.setLayoutManager(layoutManager);
            view.cardsRecycler.setAdapter(cardAdapter);
            view.cardsRecycler.addOnScrollListener(scrollListener);


        }

        /**
         * Slides the whole row out, then hides the header and asks the subclass to remove the row.
         * Any exception while loading or starting the animation is printed, and the row then stays
         * in place.
         */
        Runnable hideHintRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    Animation slideOut = AnimationUtils.loadAnimation(binding.container.getContext(),
                            R.anim.slide_out_left_default);
                    slideOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            clearResources();
                            // getAdapterPosition returns -1 if the holder is no longer bound, and
                            // removeCardAt receives that value as it is.
                            removeCardAt(getAdapterPosition());
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    itemView.startAnimation(slideOut);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        private void sendSeenEvent(int firstItemPosition) {
            // The cast assumes every nested card implements FlagStore, because the card type
            // derived from it selects both the event name and the flag.
            FlagStore flagStore = (FlagStore) cardAdapter.getItems().get(firstItemPosition);
            TrackingSeenNoDetailsCardType cardType = TrackingSeenNoDetailsCardType.Companion.fromCard(flagStore);
            String eventName = seenCardEvents.get(cardType);
            boolean isSeen = Boolean.TRUE.equals(seenCardFlags.get(cardType));
            // Example: the first time an education card is fully visible its flag is true, so
            // "college_card_seen" is tracked under "matches" and the flag becomes false. Scrolling
            // back to that card sends nothing until a new outer position is bound.
            if (isSeen && eventName != null) {
                tracker.trackEvent(eventName, "matches");
                seenCardFlags.put(cardType, false);
            }
        }

        @Override
        public void clearResources() {
            // Hiding the header restores the collapsed state before the row is removed.
            binding.headerCard.headerContent.setVisibility(View.GONE);
        }

        public void setCards(CompleteProfileCarouselCard carouselCard) {
            // Each bind replaces the nested adapter's whole list with this row's cards.
            cardAdapter.setItems(carouselCard.cards);
            new StringBuilder().append("setList: card size is").append(carouselCard.cards.size());


        }
    }


}
