/*
 * Shows the member's photos in a three-column grid, with the first photo large, plus the photo
 * privacy line and an add photo button. Fields are injected in onAttach, and the view model is
 * built in onViewCreated. While the view is started, the view model's state is drawn by render and
 * its one-off effects are handled by handle. The privacy row and a carousel effect replace this
 * fragment in its container and add the change to the back stack, so Back returns here.
 */
package com.zalvara.android.feature.member_photo.presentation.member_photo.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.di5.InjectorHolder
import app.memberphoto.MemberPhotoRepository
import app.memberphoto.adapter.LargePhotoState
import app.memberphoto.adapter.SmallPhotoState
import app.memberphoto.adapter.createPhotoAdapter
import app.tracking3.MediaPermissionHandler
import app.tracking3.PhotoMediaSelector
import com.bumptech.glide.Glide
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment
import com.zalvara.android.feature.member_photo.presentation.member_photo_full_screen_carousel.fragment.MemberPhotoFullScreenCarouselFragment
import com.zalvara.android.feature.member_photo.presentation.photo_privacy_setting_dialog.fragment.GarveVelSettingFragment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.member_photo.presentation.member_photo_screen.viewmodel.IMemberPhotoScreenViewModel.Label
import javax.inject.Provider
import kotlinx.coroutines.launch
import member.photo.screen.MemberPhotoScreenViewModel
import member.photo.screen.PhotoScreenEffect
import member.photo.screen.PhotoScreenEvent
import member.photo.screen.PhotoScreenState

/**
 * The member's photos page (MemberPhotoActivity's): MemberPhotoScreenViewModel loads the photos and the photo privacy;
 * the first photo is shown large, the others small. Add photo asks the view model, which answers with the photo picker
 * (ImagePickerBottomSheetFragment, as FragmentNavigator shows it) or a message. The privacy row shows the chosen option
 * of the photo privacy options (the state's items) and opens the photo privacy settings (GarveVelSettingFragment).
 */
class MemberPhotoFragment : Fragment() {

    lateinit var experimentBucket: ExperimentBucket
    lateinit var memberPhotoRepository: MemberPhotoRepository
    lateinit var mediaPermissionHandler: MediaPermissionHandler
    lateinit var photoMediaSelector: PhotoMediaSelector
    /**
     * Read only by the factory in onViewCreated. ViewModelProvider keeps one instance per
     * fragment, so get() runs only when no view model exists yet.
     */
    lateinit var viewModelProvider: Provider<MemberPhotoScreenViewModel>

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MemberPhotoScreenViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectMemberPhoto(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_member_photo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        })[MemberPhotoScreenViewModel::class.java]
        // Photo cells send their events straight to the view model, and image loads follow this
        // fragment's lifecycle.
        val adapter = createPhotoAdapter(viewModel::onAction, Glide.with(this))
        view.findViewById<RecyclerView>(R.id.rv_member_photos).apply {
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            this.adapter = adapter
        }
        // The tap goes to the view model as PhotoScreenEvent.Dismiss; whatever it answers arrives
        // through events and is handled by handle.
        view.findViewById<Button>(R.id.btn_add_photo).setOnClickListener { viewModel.onAction(PhotoScreenEvent.Dismiss) }
        view.findViewById<View>(R.id.tv_photo_privacy).setOnClickListener {
            parentFragmentManager.beginTransaction().replace(id, GarveVelSettingFragment()).addToBackStack(null).commit()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts on each start and is cancelled on stop, so state and effects are
            // read only while the page can be seen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect { render(view, it, adapter) } }
                launch { viewModel.events.collect { it?.let(::handle) } }
            }
        }
        // Loads only on the first creation, because after recreation the kept view model already
        // holds its state.
        if (savedInstanceState == null) viewModel.onAction(PhotoScreenEvent.Retry)
    }

    private fun render(view: View, state: PhotoScreenState,
                       adapter: com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<app.matches.listing.ListItem>) {
        view.findViewById<View>(R.id.progress_member_photos).isVisible = state.state
        view.findViewById<TextView>(R.id.tv_photo_privacy).text =
            state.items.firstOrNull { it.value == state.headerText }?.displayValue ?: state.headerText.orEmpty()
        // Position 0 becomes the large cell and the rest small ones, so three photos give one
        // LargePhotoState and two SmallPhotoState. A null URL becomes an empty string.
        adapter.items = state.photodata.mapIndexed { index, photo ->
            if (index == 0) LargePhotoState(photo.largeUrl().orEmpty(), photo.status)
            else SmallPhotoState(photo.mediumUrl().orEmpty(), photo.status)
        }
        view.findViewById<Button>(R.id.btn_add_photo).apply {
            isVisible = state.canCreate
            text = getString(labelText(state.photo_label))
        }
    }

    private fun handle(effect: PhotoScreenEffect) {
        when (effect) {
            is PhotoScreenEffect.ShowAddPhotoPopup -> {
                // Passes the activity's launch extras to the picker: is_first_time_reg defaults to
                // false, and evt_ref or evt_loc is null when absent.
                val extras = requireActivity().intent
                ImagePickerBottomSheetFragment().apply {
                    arguments = bundleOf("FirstTimeUser" to extras.getBooleanExtra("is_first_time_reg", false),
                        "eventReferrer" to extras.getStringExtra("evt_ref"), "eventLoc" to extras.getStringExtra("evt_loc"),
                        "IS_IMPORT_SELECTED_FROM_PREVIOUS_SCREEN" to true)
                }.show(childFragmentManager, "BottomSheet Fragment")
            }
            is PhotoScreenEffect.ShowAddPhotoLabel ->
                Toast.makeText(requireContext(), labelText(effect.label), Toast.LENGTH_SHORT).show()
            is PhotoScreenEffect.Message -> Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
            is PhotoScreenEffect.ShowPhotoInCarousel -> parentFragmentManager.beginTransaction()
                .replace(id, MemberPhotoFullScreenCarouselFragment.newInstance(effect.selectedIndex, effect.list)).addToBackStack(null).commit()
        }
    }

    /**
     * An exhaustive expression, so any new Label value needs its own string here.
     */
    private fun labelText(label: Label) = when (label) {
        Label.ADD_PHOTOS -> R.string.my_photo_add_photos
        Label.ADD_MORE_PHOTOS -> R.string.my_photo_add_more_photos
        Label.PHOTO_UPLOADS_IN_PROGRESS -> R.string.photo_uploads_still_in_progress
        Label.PHOTO_LIMIT_REACHED -> R.string.my_photo_limit_reached
    }
}
