/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.zalvara.android.data.parcelable_object;

public final class ParcelableObjectPlaceholder {

}
