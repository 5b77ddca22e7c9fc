/*
 * Requests storage read and write permissions as soon as the activity is created, and the
 * launcher's callback shows a short toast if the user denies either one; the main container is
 * then looked up from the inflated layout.
 */
package com.game.video

import android.Manifest
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    private lateinit var container: FrameLayout
    /**
     * Registered as a property initializer, so the launcher exists before the activity starts,
     * which the activity result API requires.
     */
    private val requestPermission: ActivityResultLauncher<Array<String>> =
         registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {results ->
        // 有任意一个权限授权失败就提示
            if (!results.values.all{ it }) {
                Toast.makeText(this,"缓存功能不可用",Toast.LENGTH_SHORT).show()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        //申请权限
        requestPermission.launch(arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        ))
        // Must run after setContentView, because the container only exists in the inflated layout.
        container=findViewById(R.id.main_container)
    }
}
