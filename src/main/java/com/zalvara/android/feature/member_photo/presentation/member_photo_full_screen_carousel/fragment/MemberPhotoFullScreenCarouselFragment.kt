/*
 * Shows member photos as swipeable full-size pages driven by a view model. newInstance packs the
 * photos as JSON, plus a start index, into the arguments, and onViewCreated hands both to the view
 * model on a first creation. Each state emission refills the PhotoPages adapter, jumps the pager
 * to the current photo and redraws the label and progress. Page swipes and the two buttons go back
 * as PhotoAction values, while one-off events show toasts, move the pager or pop the fragment.
 */
package com.zalvara.android.feature.member_photo.presentation.member_photo_full_screen_carousel.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di5.InjectorHolder
import app.memberphoto.carousel.MemberPhotoCarouselViewModel
import app.memberphoto.carousel.PhotoAction
import app.memberphoto.carousel.PhotoEvent
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gujaratishaadi.android.R
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhoto
import com.zalvara.kmm.members.member_photo.presentation.member_photo_full_screen_carousel.viewmodel.IMemberPhotoFullScreenCarouselViewModel.PhotoLabel
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * The member's photos full screen (in no file: written from its members-injector, which gives it the carousel's view
 * model): the photo tapped on the member photo page first; the shown photo can be made the profile picture or deleted;
 * with no photo left the page closes.
 */
class MemberPhotoFullScreenCarouselFragment : Fragment() {

    /**
     * Set by the injector in onAttach, so it is ready before the factory in onViewCreated calls
     * get().
     */
    lateinit var viewModelProvider: Provider<MemberPhotoCarouselViewModel>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectFullScreenCarousel(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_member_photo_full_screen_carousel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The factory runs only when this fragment's ViewModelStore holds no carousel view model,
        // so after a configuration change the same view model comes back with its photos and
        // index.
        val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        })[MemberPhotoCarouselViewModel::class.java]
        val pager = view.findViewById<ViewPager2>(R.id.vp_carousel_photos)
        val adapter = PhotoPages()
        pager.adapter = adapter
        // onPageSelected fires for swipes and also for the setCurrentItem calls below, so the view
        // model hears every index the pager lands on.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = viewModel.onAction(PhotoAction.MovedToIndex(position))
        })
        val label = view.findViewById<Button>(R.id.btn_carousel_label)
        // Both buttons act on the page showing at click time, read from the pager rather than from
        // the last state.
        label.setOnClickListener { viewModel.onAction(PhotoAction.MakeProfilePicture(pager.currentItem)) }
        view.findViewById<View>(R.id.btn_carousel_delete).setOnClickListener { viewModel.onAction(PhotoAction.DeletePhoto(pager.currentItem)) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return,
            // so the latest state is drawn again after the page comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { state ->
                        adapter.photos = state.photos
                        // indexOf matches the current photo by equals, and smoothScroll false
                        // jumps straight to that page without animating through the others.
                        state.currentPhoto?.let { pager.setCurrentItem(state.photos.indexOf(it), false) }
                        view.findViewById<View>(R.id.progress_carousel).isVisible = state.loading
                        label.isVisible = state.label != null
                        // The label is clickable only when it offers MAKE_PROFILE_PICTURE and
                        // nothing is loading, so the other labels show as disabled text; a null
                        // label is hidden.
                        label.isEnabled = state.label == PhotoLabel.MAKE_PROFILE_PICTURE && !state.loading
                        label.text = when (state.label) {
                            PhotoLabel.AWAITING_APPROVAL -> getString(R.string.carousel_awaiting_approval)
                            PhotoLabel.PROFILE_PICTURE -> getString(R.string.carousel_profile_picture)
                            else -> getString(R.string.carousel_make_profile_picture)
                        }
                    }
                }
                launch {
                    viewModel.events.collect { event ->
                        when (event) {
                            // Empty is handled by popping this fragment's manager's back stack
                            // rather than by finishing an activity.
                            PhotoEvent.Empty -> parentFragmentManager.popBackStack()
                            is PhotoEvent.Message -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
                            is PhotoEvent.MessageEnum -> Toast.makeText(requireContext(), R.string.carousel_photo_deleted, Toast.LENGTH_SHORT).show()
                            is PhotoEvent.MoveTo -> pager.setCurrentItem(event.index, false)
                            // The events flow can emit null, which changes nothing.
                            null -> {}
                        }
                    }
                }
            }
        }
        // The arguments are pushed only on a first creation, so the view model's state is not
        // overwritten when a saved state exists.
        if (savedInstanceState == null) {
            // Gson needs the TypeToken to rebuild a List<MemberPhoto> from the JSON string that
            // newInstance stored.
            val photos: List<MemberPhoto> = Gson().fromJson(requireArguments().getString(PHOTOS), object : TypeToken<List<MemberPhoto>>() {}.type)
            val index = requireArguments().getInt(INDEX)
            // The index goes in before the photos, so the view model already holds the chosen
            // position when the list arrives, for example 2 for the third photo.
            viewModel.onAction(PhotoAction.MovedToIndex(index))
            viewModel.updatePhotos(photos)
        }
    }

    /**
     * Draws one full-screen image per photo, and its list is replaced whole from each state rather
     * than diffed.
     */
    private inner class PhotoPages : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The setter compares with equals and calls notifyDataSetChanged only for a different
         * list, so repeated states carrying the same photos don't rebind every page and restart
         * image loads.
         */
        var photos: List<MemberPhoto> = emptyList()
            set(value) { if (field != value) { field = value; notifyDataSetChanged() } }

        override fun getItemCount() = photos.size

        /**
         * Pages are plain ImageViews built in code at MATCH_PARENT, since ViewPager2 needs pages
         * that fill it, and FIT_CENTER shows the whole photo without cropping.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Glide.with the fragment ties each load to the fragment's lifecycle.
            Glide.with(this@MemberPhotoFullScreenCarouselFragment).load(photos[position].largeUrl()).into(holder.itemView as ImageView)
        }
    }

    companion object {
        /**
         * The argument keys are shared by newInstance and onViewCreated.
         */
        private const val PHOTOS = "photos"
        private const val INDEX = "selected_index"

        /**
         * The photos travel as one JSON string in the Bundle, and selectedIndex is the zero-based
         * page to open on.
         */
        fun newInstance(selectedIndex: Int, photos: List<MemberPhoto>) = MemberPhotoFullScreenCarouselFragment().apply {
            arguments = bundleOf(PHOTOS to Gson().toJson(photos), INDEX to selectedIndex)
        }
    }
}
