/*
 * Contract for decoding an image from a path or content URI string, and for writing that image
 * compressed to a stream.
 */
package app.image.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.OutputStream

interface BitmapLoader{

    fun getBitmapFromFile(picture:String, options: BitmapFactory.Options? = null):Bitmap?

    fun writeBitmap(picture: String, format: Bitmap.CompressFormat,quality: Int, stream: OutputStream)
}
