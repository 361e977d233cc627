package com.zalvara.android.data.models.relationship

/** Who deleted a request (RelationshipRepository.send's deleted_by); no caller names a value. */
enum class DELETED_BY
