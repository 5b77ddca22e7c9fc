package com.evvevia.chatframework

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The phone's gallery for the tests: the pictures and videos a user can pick (content://gallery/<name>). */
class Gallery : ContentProvider() {
    companion object {
        private val types = mutableMapOf<String, String>()

        /** Puts a file in the gallery; returns the Uri a pick gives back. */
        fun add(name: String, type: String, bytes: ByteArray): Uri {
            Robolectric.setupContentProvider(Gallery::class.java, "gallery")
            File(RuntimeEnvironment.getApplication().filesDir, name).writeBytes(bytes)
            types[name] = type
            return Uri.parse("content://gallery/$name")
        }
    }

    private fun file(uri: Uri) = File(context!!.filesDir, uri.lastPathSegment!!)

    override fun onCreate() = true
    override fun getType(uri: Uri) = types[uri.lastPathSegment]
    /** As the media store does: the name and the file's path. */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA))
            .apply { addRow(arrayOf(uri.lastPathSegment, file(uri).path)) }
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}
