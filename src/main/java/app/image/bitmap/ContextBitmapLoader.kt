package app.image.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File
import java.io.OutputStream

class ContextBitmapLoader(private val context: Context) : BitmapLoader{

    /**
     * Caller options apply only to file paths; content URIs ignore them.
     */
    override fun getBitmapFromFile(picture:String, options: BitmapFactory.Options?):Bitmap? {
        val bitmap: Bitmap?
        if (picture.startsWith("content://")) {
            // ImageDecoder exists from API 29 (Q) onward, so older devices fall back to the
            // MediaStore helper.
            bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val source = ImageDecoder.createSource(context.contentResolver, Uri.parse(picture))
                ImageDecoder.decodeBitmap(source)
            } else {
                MediaStore.Images.Media.getBitmap(context.contentResolver, Uri.parse(picture))
            }
        } else {
            val file = File(picture)
            // When no options are given, a default Options is used; decodeFile returns null if the
            // file cannot be decoded.
            val opt = options ?: BitmapFactory.Options()
            bitmap = BitmapFactory.decodeFile(file.absolutePath,opt)
        }
        return bitmap
    }

    override fun writeBitmap(
        picture: String,
        format: Bitmap.CompressFormat,
        quality: Int,
        stream: OutputStream
    ) {
        val bitmap = this.getBitmapFromFile(picture)
        // If decoding yields null, nothing is written and the stream is left untouched.
        bitmap?.compress(format,quality,stream)
    }
}
