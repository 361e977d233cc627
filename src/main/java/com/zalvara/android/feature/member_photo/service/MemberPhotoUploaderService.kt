package com.zalvara.android.feature.member_photo.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.di5.InjectorHolder
import app.memberphoto.MemberPhotoRepository
import app.network.resource.Success

/**
 * Uploads the member's pending photos (MemberPhotoRepository's) one by one; an uploaded photo moves from pending to
 * uploaded, a refused one stays pending. PhotoMediaSelector enqueues it once the picked photos are stored as pending;
 * its tag is the one the upload state and logout read.
 */
class MemberPhotoUploaderService(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    lateinit var memberPhotoRepository: MemberPhotoRepository

    override suspend fun doWork(): Result {
        InjectorHolder.injector.injectPhotoUploader(this)
        memberPhotoRepository.getPendingPhotos().forEach { photo ->
            val upload = memberPhotoRepository.uploadPhoto(photo.filePath, mapOf(
                "entry_point_referrer" to photo.eventRef,
                "landing_page_name" to "app-native-android",
                "landing_page_url" to photo.eventLoc,
                "medium" to photo.medium,
            ))
            if (upload is Success) {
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
