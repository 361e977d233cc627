/*
 * Turns a list of local or remote photos into WebP files and uploads them one at a time on a
 * background executor, then records each uploaded path with a second save request. All four
 * callbacks must be set before startUpload, which invokes onStart at once; an unset lateinit
 * callback throws when it is first used. Each photo's temporary path enters repo before its upload
 * and leaves it only after a successful response, so repo's size is the count reported as pending.
 * Progress, failure and completion are posted back through the main-thread executor, while
 * conversion and network calls run on the parallel executor.
 */
package com.zalvara.android.service.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.text.TextUtils
import app.image.bitmap.BitmapLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.zalvara.android.MyApplication
import com.zalvara.android.data.network.SOARequestHandler
import com.zalvara.android.data.network.models.Metadata
import com.zalvara.android.data.network.models.SavePhotoRawReqModel
import com.zalvara.android.data.network.models.SavePhotoReqModel
import com.zalvara.android.data.network.models.TrackPhotoEvent
import com.zalvara.android.data.network.models.UploadPhotoRawResponseModel
import com.zalvara.android.data.network.models.UploadPhotoResponseModel
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.custom.ProgressRequestBody
import com.zalvara.android.utils.CommonBroadcastForBatch
import com.zalvara.android.utils.tracking.FirebaseTracking
import app.di4.AppExecutors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import media.MediaUtils
import app.profile4.PhotoUploadQueue
import retrofit2.Call
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * repo tracks the temporary WebP paths that are written but not yet confirmed uploaded, and
 * bitmapProvider decodes local files.
 */
class UploadingLogic(
    private val executor: AppExecutors,
    private val repo: PhotoUploadQueue,
    private val bitmapProvider: BitmapLoader
) {

    /**
     * onCompleted receives API_ERROR whenever internetDown is false, so this value alone does not
     * separate a clean run from one where the server rejected uploads.
     */
    enum class FailedType { INTERNET_DOWN, API_ERROR }

    /**
     * Assigned only through the setters below; reading one before its setter runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onStart: () -> Unit
    private lateinit var onProgress: (current: Int, total: Int) -> Unit
    private lateinit var onFailure: (type: FailedType, pendingPhotos: Int) -> Unit
    private lateinit var onCompleted: (total: Int, type: FailedType?) -> Unit

    /**
     * Written on the main thread by notifyInternetFailure and on the worker by uploadFile, hence
     * volatile; it only suppresses progress callbacks and does not stop the loop.
     */
    @Volatile
    private var cancelled = false
    @Volatile
    private var internetDown = false
    private var alreadyRetry = false
    /**
     * Read by uploadFile and savePhotoRecord while the worker runs, so they hold whatever the
     * latest startUpload call stored.
     */
    private var eventRef: String = ""
    private var eventLocation: String = ""
    private var medium = ""
    private val logTag = "UploadingLogic"

    fun startUpload(
        context: Context,
        photos: List<CommonPhotoUploadPojo>,
        eventRef: String,
        eventLocation: String,
        isAlreadyRetry: Boolean,
        medium: String
    ) {
        this.alreadyRetry = isAlreadyRetry
        this.eventRef = eventRef
        this.eventLocation = eventLocation
        this.medium = medium
        onStart.invoke()
        // delay suspends without blocking the main thread; the actual work is then handed to the
        // parallel executor by startUploadTask.
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            startUploadTask(context, photos, eventRef, eventLocation)
        }
    }

    fun setOnStart(callback: () -> Unit) {
        onStart = callback
    }

    fun setOnProgress(callback: (current: Int, total: Int) -> Unit) {
        onProgress = callback
    }

    fun setOnCompleted(callback: (total: Int, type: FailedType?) -> Unit) {
        onCompleted = callback
    }

    fun setOnFailure(callback: (type: FailedType, pendingPhotos: Int) -> Unit) {
        onFailure = callback
    }

    /**
     * Photos are handled strictly in order because uploadFile blocks until the server answers;
     * with 3 photos progress is posted as 1/3, 2/3, 3/3, each before that photo is converted.
     */
    private fun uploadAllPhotos(photos: List<CommonPhotoUploadPojo>, logic: UploadingLogic, context: Context) {
        photos.forEachIndexed { index, photo ->
            try {

                executor.getMainThreadExecutor().execute {
                    notifyProgress(logic, index, photos)
                }

                val path = logic.convertPhotoToWebp(photo)
                // An empty path means the bitmap could not be loaded or saved. That photo is
                // skipped and never enters repo.
                if (path != "") {
                    val file = logic.toFile(path)
                    logic.repo.addPhoto(path)
                    logic.uploadFile(context, file, path, photos.size)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().setCustomKey("place", "UploadingLogic")
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                executor.getMainThreadExecutor().execute {
                    notifyInternetFailure(logic)
                }
            }
        }
        // Posted once after the loop, whether every photo succeeded, was skipped or failed.
        executor.getMainThreadExecutor().execute {
            notifyCompletion(logic, photos)
        }
    }

    private fun notifyProgress(logic: UploadingLogic, index: Int, photos: List<CommonPhotoUploadPojo>) {
        if (!logic.cancelled) {
            logic.onProgress.invoke(index + 1, photos.size)
        }
    }

    private fun notifyInternetFailure(logic: UploadingLogic) {
        logic.cancelled = true
        logic.internetDown = true
        // The pending count is repo's size when this runs, so it can include the path of the photo
        // whose upload just threw.
        logic.onFailure.invoke(FailedType.INTERNET_DOWN, logic.repo.getPendingPhotos().size)
    }

    private fun notifyCompletion(logic: UploadingLogic, photos: List<CommonPhotoUploadPojo>) {
        logic.onCompleted.invoke(photos.size, if (logic.internetDown) FailedType.INTERNET_DOWN else FailedType.API_ERROR)
    }

    private fun uploadFile(context: Context, data: File, path: String, photoSize: Int) {


        // execute() runs the request synchronously on the worker thread; per-byte progress is
        // ignored because progress is reported per photo instead.
        val response = SOARequestHandler(context, eventRef, null, null).initForImageUpload().reqPhotoUploadSync(data, "photo", object : ProgressRequestBody.UploadCallbacks {
            override fun onProgressUpdate(percentage: Int) {
                // Do nothing
            }
        }, "webp").execute()

        // The status code becomes part of the event name, e.g. a 200 is tracked as
        // ul_callPhotoUploadOld_200.
        FirebaseTracking.trackEvent("ul_callPhotoUploadOld_${response.code()}")
        // On an unsuccessful status nothing else happens: the path stays in repo and the WebP file
        // stays on disk.
        if (response.isSuccessful) {
            handleUploadResponse(context, response, path, photoSize, eventRef, eventLocation)
            // Clearing the flag lets progress callbacks resume after an earlier failure in the
            // same run.
            cancelled = false
        }
    }

    fun handleUploadResponse(context: Context, response: Response<UploadPhotoResponseModel>, filePath: String, totalPhotos: Int, eventRef: String, eventLocation: String) {
        // A null body makes this cast throw outside the try below, so it reaches the catch in
        // uploadAllPhotos and is treated as an internet failure.
        val responseModel = response.body() as UploadPhotoResponseModel
        var photoUrl = ""
        try {
            val data = responseModel.data
            // A null data list, an empty list, a first element of another type or a missing file1
            // all throw here, are caught, and leave photoUrl empty.
            val photoResponseModel = data?.get(0) as? UploadPhotoRawResponseModel
            photoUrl = photoResponseModel!!.file1.path
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!TextUtils.isEmpty(photoUrl)) {
            savePhotoRecord(context, photoUrl, totalPhotos, eventRef, eventLocation)
        } else {
            FirebaseTracking.trackEvent("ul_handleResponse_empty")
        }

        // The temporary file is deleted and the path leaves repo even when no URL was found, so
        // such a photo is not counted as pending.
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
        repo.removePhoto(filePath)
    }

    private fun savePhotoRecord(context: Context, uploadedPath: String, totalNoOfImages: Int, eventRef: String, eventLocation: String) {
        try {
            // The stored member login id is placed into the posted URL recorded in the tracking
            // metadata.
            val id = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin")
            val savePhotoRawReqModel = SavePhotoRawReqModel()
            val photos = ArrayList<String>()
            photos.add(uploadedPath)
            savePhotoRawReqModel.setPhotos(photos)

            val savePhotoReqModel = SavePhotoReqModel()
            savePhotoReqModel.data = savePhotoRawReqModel
            val metadata = Metadata()
            val trackPhotoEvent = TrackPhotoEvent()
            trackPhotoEvent.bucket = ""
            trackPhotoEvent.photoTrack = "Y"
            trackPhotoEvent.entryPointReferrer = eventRef
            trackPhotoEvent.previousPageUrl = ""
            trackPhotoEvent.landingPageUrl = eventLocation
            trackPhotoEvent.landingPageName = "app-native-android"
            val uploadPath: String = "https://upload-file.example/api/files/" + id + "/uploads"
            trackPhotoEvent.setPostedUrl(uploadPath)
            trackPhotoEvent.setMedium(medium)
            trackPhotoEvent.platform = "1"
            metadata.setTpe(trackPhotoEvent)
            metadata.eventReferrer = eventRef
            metadata.eventLoc = eventLocation
            savePhotoReqModel.setMetadata(metadata)

            // Only a successful save response sends the batch broadcast with the add-photo flag
            // set; a failure is tracked and reported to Crashlytics.
            SOARequestHandler(context, eventRef, null, object : SOARequestHandler.RetrofitResponseListener<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    FirebaseTracking.trackEvent("ul_callSavePhotoApi_failure")
                    FirebaseCrashlytics.getInstance().recordException(t)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    FirebaseTracking.trackEvent("ul_callSavePhotoApi_${response.code()}")
                    if (response.isSuccessful) {
                        val commonBroadcastForBatch = CommonBroadcastForBatch(context)
                        commonBroadcastForBatch.setAddPhoto(true)
                        commonBroadcastForBatch.sendBroadcast()
                    }
                }
            }).savePhoto(savePhotoReqModel)
        } catch (exception: Exception) {
            // Errors while building or sending the save request are swallowed, so the photo still
            // counts as uploaded for the loop.
            exception.printStackTrace()
        }
    }

    /**
     * Returns an empty string when the bitmap could not be obtained or the file could not be
     * written; uploadAllPhotos then skips the photo.
     */
    private fun convertPhotoToWebp(commonPhotoUploadPojo: CommonPhotoUploadPojo): String {

        if (commonPhotoUploadPojo.isRemoteDownload) {
            val image = downloadBitmap(commonPhotoUploadPojo.path)
            if (image != null) {
                return saveBitmapAsWebp(image, "GalleryActivity", "webp", 80)
            }
        } else {
            val image = loadLocalBitmap(commonPhotoUploadPojo.path)
            if (image != null) {
                return saveBitmapAsWebp(image, "GalleryActivity", "webp", 80)
            }
        }

        return ""
    }

    private fun saveBitmapAsWebp(originalBitmap: Bitmap, folderName: String, format: String, quality: Int): String {
        // Files go under the app's external Pictures directory, in a subfolder named from
        // folderName and format.
        val storageDir = MyApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
        val folderPath = "$storageDir/$folderName/$format"

        // Create the folder if it doesn't exist
        val folder = File(folderPath)
        // The result of mkdirs is ignored; if the folder is missing, opening the stream below
        // throws and the method returns an empty string.
        folder.mkdirs()

        // Generate a unique file name
        val fileName = "Image-${System.currentTimeMillis()}.$format"

        // Create the file
        val file = File(folder, fileName)

        // Check if the file already exists, if yes, delete it
        if (file.exists()) {
            file.delete()
        }

        // Compress and save the bitmap in the requested format
        try {
            FileOutputStream(file).use { outputStream ->
                when {
                    // A format other than webp, jpg or png matches no branch and leaves an empty
                    // file whose path is still returned.
                    format.equals("webp", ignoreCase = true) -> originalBitmap.compress(Bitmap.CompressFormat.WEBP, quality, outputStream)
                    format.equals("jpg", ignoreCase = true) -> originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                    format.equals("png", ignoreCase = true) -> originalBitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream)
                }
                outputStream.flush()
            }

            // Recycling happens only after a successful write; the bitmap must not be used after
            // this call.
            originalBitmap.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        return file.absolutePath ?: ""
    }

    private fun toFile(p: String): File {
        return File(p)
    }

    private fun loadLocalBitmap(localPath: String): Bitmap? {
        val bitmap = bitmapProvider.getBitmapFromFile(localPath)
        val exifRotation = MediaUtils.getExifRotation(localPath)
        // A positive EXIF rotation is applied so the uploaded image matches the orientation the
        // photo is shown in.
        return if (exifRotation > 0) MediaUtils.rotateBitmap(bitmap, exifRotation.toFloat()) else bitmap
    }

    private fun startUploadTask(context: Context, list: List<CommonPhotoUploadPojo>, eventRef: String, eventLocation: String) {
        val logic = this;
        // Running on the parallel executor keeps the blocking network and file work off the main
        // thread.
        executor.getParallelExecutor().execute {
            uploadAllPhotos(list, logic, context)
        }
    }

    /**
     * Returns null when an IOException occurs or when BitmapFactory cannot decode the stream;
     * other exception types propagate to the caller.
     */
    fun downloadBitmap(src: String): Bitmap? {
        try {
            val url = URL(src)
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                return connection.inputStream.use { input -> BitmapFactory.decodeStream(input) }
            } finally {
                // The connection is released in finally so it is closed on both the success and
                // failure paths.
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

}
