/*
 * Fixes DbRepository's type arguments to Any and String; TransactionRunner implements this
 * interface.
 */
package db.transaction

import dbservice.DbRepository

interface TransactionTask : DbRepository<Any, String>
