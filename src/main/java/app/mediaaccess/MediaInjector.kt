/*
 * Declares one injection method for each of seven media-browsing screens and views: the Facebook
 * and device folder and content lists, the shared folder and file list views, and the media source
 * activity. Each method takes the concrete screen or view instance to inject into. It extends
 * EmptyMarker, so an implementation can be passed wherever that marker type is expected.
 */
package app.mediaaccess

import com.evvitix.helpers.file_access.presentation.device_media_content_list.fragment.DeviceMediaContentListFragment
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity.MediaSourceActivity
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.fragment.DeviceMediaFolderListFragment
import com.evvitix.helpers.file_access.presentation.facebook_media_content_list.fragment.FacebookMediaContentListFragment
import com.evvitix.helpers.file_access.presentation.facebook_media_folder_list.fragment.FacebookMediaFolderListFragment
import com.evvitix.helpers.file_access.presentation.widget.file_list_view.FileListView
import com.evvitix.helpers.file_access.presentation.widget.folder_list_view.FolderListView
import app.di4.EmptyMarker

interface MediaInjector: EmptyMarker {
    fun injectFacebookContentList(fragment: FacebookMediaContentListFragment)
    fun injectDeviceFolderList(fragment: DeviceMediaFolderListFragment)
    fun injectFolderList(fragment: FolderListView)
    fun injectDeviceContentList(fragment: DeviceMediaContentListFragment)
    fun injectMediaSource(fragment: MediaSourceActivity)
    fun injectFileList(fragment: FileListView)
    fun injectFacebookFolderList(fragment: FacebookMediaFolderListFragment)
}
