/*
 * Holds four mutable fields, all nullable; equality compares each one, and two null fields count
 * as equal.
 */
package profile.options

data class IncomeEntity (var value:String?,var  displayValue:String?,var  ordinal:Int?,var  currency:String?)
