/*
 * String-keyed list data source of IncomeOption groups, adding no members.
 */
package app.store

import data.list.ListDataSource
import peldetor.IncomeOption

interface ValueGroupSync : ListDataSource<IncomeOption, String>
