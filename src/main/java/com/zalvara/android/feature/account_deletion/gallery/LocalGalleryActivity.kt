/*
 * Lets the user pick photos from on-device albums and hands them back to the caller. Once storage
 * permission is granted, it observes the view model's GalleryState and switches the single
 * RecyclerView between an album grid and a photo adapter. Selection changes update the title and
 * the Done item, and Done returns the chosen photos. Back presses go to the view model, which
 * either reloads albums or posts the exit state.
 */
package com.zalvara.android.feature.account_deletion.gallery

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum
import permissions.PermissionHelper
import java.io.Serializable
import javax.inject.Inject
import app.di5.InjectorHolder
import app.pendingintent.StoragePermission
import photogallery.PhotoAdapter

class LocalGalleryActivity : AppCompatActivity() {


    /**
     * Set only after the options menu is created, so every use goes through a null-safe call.
     */
    var menuDone: MenuItem? = null

    /**
     * Non-null only while a photo list is shown. Done reads its selection, and the album state
     * clears it so that Done then does nothing.
     */
    private var photoAdapter: PhotoAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: LocalGalleryViewModel

    lateinit var permissionHelper: PermissionHelper

    private fun requestGalleryPermission() {
        permissionHelper.requestPermissions(
            arrayOf(StoragePermission.instance.permission()), 762
        )
    }

    /**
     * The state observer is attached only here, so nothing loads until permission is granted.
     * Repeated rejection closes the screen.
     */
    private val permissionListener: PermissionHelper.PermissionsListener = object : PermissionHelper.PermissionsListener {
        override fun onPermissionGranted(requestCode: Int) {

            // observeState also posts the loading state and starts the album load, so each grant
            // triggers a fresh album fetch.
            viewModel.observeState().observe(this@LocalGalleryActivity, stateObserver)

        }

        override fun onPermissionRejectedManyTimes(
            rejectedPerms: List<String?>,
            requestCode: Int
        ) {
            finish()
        }

    }


    private val stateObserver = Observer<GalleryState> { newState -> handleState(newState) }

    private fun createAlbumAdapter(albums: List<GalleryAlbum>): AlbumAdapter {
        return AlbumAdapter(albums, this, AlbumClickListener(this))
    }

    private fun createPhotoAdapter(
        title: String,
        photos: List<CommonPhotoUploadPojo>
    ): PhotoAdapter {
        return object : PhotoAdapter(this, viewModel.limit, photos) {
            override fun onMaxLimitReached() {
                // A limit above one picks the plural form. For example, a limit of 5 uses quantity
                // 2 with 5 as the format argument. A limit of 1 picks the singular form.
                if (viewModel.limit>1) {
                    showChipToast(resources.getQuantityString(R.plurals.photo_info_max_reached_messages, 2, viewModel.limit))
                } else {
                    showChipToast(resources.getQuantityString(R.plurals.photo_info_max_reached_messages, 1, viewModel.limit))
                }

            }

            /**
             * With 3 photos selected, the title becomes "3 selected" and Done appears. At 0, the
             * title returns to the one passed in and Done is hidden.
             */
            override fun onSelectionChanged(count: Int) {
                if (count > 0) {
                    this@LocalGalleryActivity.title = "$count selected"
                    menuDone?.isVisible = true
                } else {
                    this@LocalGalleryActivity.title = "" + title
                    menuDone?.isVisible = false
                }
            }

        }
    }


    private fun handleState(newState: GalleryState?) {
        when (newState) {
            is GalleryState.LoadingState2 -> {
            }
            is GalleryState.AlbumState -> {
                photoAdapter = null
                menuDone?.isVisible = false
                title = "Click to select"
                findViewById<RecyclerView>(R.id.photo_recyclerview).apply {
                    // Albums use a two-column grid. The photo state keeps whatever layout manager
                    // the list already has.
                    layoutManager = GridLayoutManager(this@LocalGalleryActivity, 2)
                    adapter = createAlbumAdapter(newState.albums)
                }
            }
            is GalleryState.PhotosState -> {
               photoAdapter= createPhotoAdapter("Click to select", newState.photos)
                findViewById<RecyclerView>(R.id.photo_recyclerview).adapter = photoAdapter
            }
            is GalleryState.ExitState -> {
                finish()
            }
            null -> {}

        }
    }

    private fun showChipToast(message: String) {
        val toast = Toast(this)
        toast.view = LayoutInflater.from(this).inflate(R.layout.toast_chip_red, null, false)
        toast.view?.findViewById<TextView>(R.id.textView)?.let {
            it.text = message
        }
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }


    /**
     * Back never reaches the default handling. The view model decides whether to return to albums
     * or to post the exit state that finishes the activity.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        viewModel.handleBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_gallery)

        findViewById<RecyclerView>(R.id.photo_recyclerview).layoutManager

        // Injection must run before the ViewModelProvider call because it fills viewModelFactory.
        InjectorHolder.injector.inject(this)
        viewModel = ViewModelProvider(
            this@LocalGalleryActivity,
            viewModelFactory
        ).get(LocalGalleryViewModel::class.java)
        // The limit is overwritten only when the caller passes one, so the view model's default of
        // 5 otherwise stays.
        if (intent.hasExtra("limit")) {
            viewModel.limit = intent.getIntExtra("limit",5)
        }
        permissionHelper = PermissionHelper(this)
        permissionHelper.setPermissionsListener(permissionListener)
        title="Click to select"
        // Requested last, after the listener is set, because the grant callback is what starts
        // observing state.
        requestGalleryPermission()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_done,menu)
        menuDone = menu.findItem(R.id.menu_item_done)?.let {
            it.isVisible = false
            it
        }
        return true
    }

    /**
     * Done acts only while a photo adapter exists. It returns the selected photos under "data"
     * with RESULT_OK and closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_done) {
            photoAdapter?.let{
                val intent = Intent()
                intent.putExtra("data", it.selectedPhotos as Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    companion object
}
