/*
 * Converts images between Base64 text and Android bitmaps, decoding a string into a Bitmap or
 * packing a drawable resource as PNG and encoding it.
 */
package it.ixtevik.ixtevik_scommesse.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import java.io.ByteArrayOutputStream

fun getBitmapFromBase64Image(codedImage: String): Bitmap? {
    val decodeBytes = Base64.decode(codedImage, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(decodeBytes, 0, decodeBytes.size)
}

fun getBase64FromDrawableResource(resources: Resources, drawable: Int) : String {
    val outputStream = ByteArrayOutputStream()

    // PNG is lossless, so the quality value of 100 has no effect on the output.
    BitmapFactory.decodeResource(
            resources, drawable
    ).compress(Bitmap.CompressFormat.PNG, 100, outputStream)

    return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
}
