/*
 * Defines the photo upload contract: a request that carries an optional progress callback, and a
 * response that sums up successful uploads against the total.
 */
package member.photo.upload

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoConfigData

interface PhotoUploadUseCase {

    /**
     *  Execute the use case
     */
    suspend fun upload(requestDTO: RequestDTO, compressConfigRule: PhotoConfigData?):ResponseDTO

    /**
     *  Request object
     */
    data class RequestDTO(val completedCallback:((uploadedIndex:Int, total:Int)->Unit)?)

    /**
     *  Response object
     */
    data class ResponseDTO(val successfulCount:Int, val total:Int){
        /**
         * With total 0 this and partiallySucceeded are false, but allSucceeded is true.
         */
        val completeSuccess:Boolean =  total>0 && (successfulCount==total)
        /**
         * Also true when nothing succeeded, for example 0 of 3.
         */
        val partiallySucceeded:Boolean =  total>0 &&
                !(successfulCount==total)
        val allSucceeded:Boolean = successfulCount==total
    }

}
