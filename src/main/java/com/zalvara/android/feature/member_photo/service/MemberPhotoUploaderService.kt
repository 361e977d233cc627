package com.zalvara.android.feature.member_photo.service

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.di5.InjectorHolder
import app.memberphoto.MemberPhotoRepository
import app.network.resource.Success
import filepath.uri.copyUriToCache

/**
 * Uploads the member's pending photos (MemberPhotoRepository's) one by one and saves each uploaded file to the member
 * (POST api/photo/{login}, as UploadNewMemberPhotoUseCase does); a saved photo moves from pending to uploaded, a refused
 * one stays pending. PhotoMediaSelector enqueues it once the picked photos are stored as pending;
 * its tag is the one the upload state and logout read. A picked file or a camera photo comes as a content URI: it is
 * copied to the cache first (copyUriToCache, as the photo compressors do), since the uploader sends a file.
 */
class MemberPhotoUploaderService(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    lateinit var memberPhotoRepository: MemberPhotoRepository

    override suspend fun doWork(): Result {
        InjectorHolder.injector.injectPhotoUploader(this)
        memberPhotoRepository.getPendingPhotos().forEach { photo ->
            val file = if (photo.filePath.startsWith("content://")) Uri.parse(photo.filePath).copyUriToCache(applicationContext)
                else photo.filePath
            val tracking = mapOf(
                "entry_point_referrer" to photo.eventRef,
                "landing_page_name" to "app-native-android",
                "landing_page_url" to photo.eventLoc,
                "medium" to photo.medium,
            )
            val upload = memberPhotoRepository.uploadPhoto(file ?: return@forEach, tracking)
            // The uploaded file is then saved to the member, as the first commit's upload use case does.
            if (upload is Success && memberPhotoRepository.savePhotoToMember(mapOf("data" to mapOf("photos" to listOf(upload.data.path)),
                    "metadata" to mapOf("event_loc" to photo.eventLoc, "event_referrer" to photo.eventRef,
                        "tpe" to tracking + ("photo_track" to "Y")))) is Success) {
                memberPhotoRepository.removePendingPhoto(photo.filePath)
                memberPhotoRepository.addUploadedPhoto(photo)
            }
        }
        return Result.success()
    }

    companion object {
        fun enqueue(context: Context) {
            WorkManager.getInstance(context)
                .enqueue(OneTimeWorkRequestBuilder<MemberPhotoUploaderService>().addTag("MemberPhotoUploaderServ").build())
        }
    }
}
