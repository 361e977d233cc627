/*
 * Renders the ReviewRating entries of a mixed ChatListItem list as one row type for an
 * adapter-delegates adapter. isForViewType claims a position only when the item there is a
 * ReviewRating. onCreateViewHolder inflates the row, and onBindViewHolder passes the item to the
 * holder's bind, which fills in the name, the comment and the star rating.
 */
package app.teldetra.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ReviewRatingDelegateBinding
import app.model.ChatListItem
import app.review3.ReviewRating
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class ReviewRatingDelegate : AdapterDelegate<List<ChatListItem>>() {

    class ReviewRatingViewHolder(private val binding: ReviewRatingDelegateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(reviewRating: ReviewRating) {
            binding.apply {
                userName.text = reviewRating.userName
                userReview.apply {
                    // An empty comment hides the text view with GONE so it takes no space; the
                    // text is still assigned either way.
                    visibility = if (reviewRating.comments.isNotEmpty()) View.VISIBLE else View.GONE
                    text = reviewRating.comments
                }
                // RatingBar takes a float, so a rating of 4 becomes 4.0f and fills four stars.
                ratingBar.rating = reviewRating.rating.toFloat()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ReviewRatingDelegateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewRatingViewHolder(binding)
    }

    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        return items[position] is ReviewRating
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        // The type check guards the cast below; a position whose item is not a ReviewRating binds
        // nothing.
        if (item is ReviewRating) {
            (holder as ReviewRatingViewHolder).bind(item)
        }
    }

}
