/*
 * A single process-wide mutable slot for a MemberAndAppData that starts as null.
 */
package com.zalvara.android.repo.auth.batch

object BatchDataDump{
    var response : MemberAndAppData? = null
}
