package com.zalvara.android.data.network.zend_api.base

/** A Zend API answer around its data (StopPageAPI's); no caller reads its fields. */
class GenericResponse<T>
