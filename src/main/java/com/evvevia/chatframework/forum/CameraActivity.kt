/*
 * Opens the system camera for a still picture or a video, turns the result into a file path and
 * returns that path to the caller through setResult. A cancelled shot, missing data or a path that
 * cannot be found returns early, so this screen stays open and the user can try again.
 */
package com.evvevia.chatframework.forum

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evvevia.R
import com.evvevia.chatframework.utils.FileUtil
import java.io.File
import java.io.FileOutputStream

/**
 * Shoots a picture (or, unless `limitPic`, a video) with the system camera and returns it: `video` true for a
 * video, `url` the file's path.
 */
class CameraActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        findViewById<View>(R.id.image_photo).setOnClickListener {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), PHOTO)
        }
        val video = findViewById<View>(R.id.image_switch)
        // With limitPic true the video button is hidden, so only PHOTO requests can start.
        video.visibility = if (intent.getBooleanExtra("limitPic", false)) View.GONE else View.VISIBLE
        video.setOnClickListener { startActivityForResult(Intent(MediaStore.ACTION_VIDEO_CAPTURE), VIDEO) }
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return
        // A video comes back as a content Uri that FileUtil resolves to a path. A picture comes
        // back as the Bitmap under "data" in the extras; it is written at JPEG quality 90 to a new
        // cache file named by the current time, so shots do not overwrite each other.
        val path = if (requestCode == VIDEO) {
            FileUtil.getFilePathByUri(this, data.data)
        } else {
            val bitmap = data.extras?.get("data") as? Bitmap ?: return
            val file = File(cacheDir, "shot_" + System.currentTimeMillis() + ".jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file.absolutePath
        } ?: return
        // Reached only when either branch found a path. The result's video flag is true just for
        // the VIDEO request code.
        setResult(RESULT_OK, Intent().putExtra("video", requestCode == VIDEO).putExtra("url", path))
        finish()
    }

    private companion object {
        const val PHOTO = 1
        const val VIDEO = 2
    }
}
