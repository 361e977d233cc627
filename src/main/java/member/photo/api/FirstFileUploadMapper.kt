/*
 * Reduces a decoded upload response wrapper to its first upload record.
 */
package member.photo.api

import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.FileUpload2NetworkModel

internal object FirstFileUploadMapper : (DataWrapper<List<FileUpload2NetworkModel>>) -> (FileUpload2NetworkModel) {
    /**
     * first() throws NoSuchElementException when the server returns an empty data list.
     */
    override fun invoke(it: DataWrapper<List<FileUpload2NetworkModel>>) = it.data.first()
}
