/*
 * Presents an app-update prompt built from a CheckVersionBean. On confirm, it downloads the APK
 * into the app's files directory and opens the system package installer on that file. newInstance
 * must be used so that initView finds the bean under "bean". The download runs in scopeNetLife, a
 * coroutine scope tied to the dialog's lifecycle, and progress callbacks launch their view updates
 * back into that scope.
 */
package com.game.video.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.core.content.FileProvider
import com.drake.net.Get
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.utils.scopeNetLife
import com.game.video.App
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.base.toast
import com.game.video.bean.CheckVersionBean
import com.game.video.databinding.DialogDownloadUpdateBinding
import kotlinx.coroutines.launch
import java.io.File

class DownLoadUpdateDialog : BaseDialogFragment<DialogDownloadUpdateBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_download_update
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(v: View) {
        // Expects the CheckVersionBean that newInstance stored; the cast is to a non-null type.
        val bean = arguments?.getSerializable("bean") as CheckVersionBean
        // Update type "3" cannot be dismissed
        if (bean.updateType == "3") {
            isCancelable = false
            binding.imgClose.visibility = View.GONE
        }
        // Shows the version above the tips; for example, versionName 1.2 gives "v1.2" on the first
        // line and the tips on the next.
        binding.tvContent.text = "v" + bean.versionName + "\n" + bean.tips
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        binding.imgLjgx.setOnClickListener {
            // Replaces the button with the progress bar and percentage label, so this button
            // cannot start a second download.
            binding.imgLjgx.visibility = View.GONE
            binding.taskProgress.visibility = View.VISIBLE
            binding.tvProgress.visibility = View.VISIBLE
            scopeNetLife {
                val url = bean.url
                // With a download directory set, Get<File> saves the response to a file, and await
                // suspends until the download completes and returns that file.
                val file: File = Get<File>(url) {
                    setDownloadDir(App.instance.filesDir.absolutePath)
                    // Uses a fixed file name inside the app's private files directory.
                    setDownloadFileName("playgame.apk")
                    addDownloadListener(object : ProgressListener() {
                        override fun onProgress(p: Progress) {
                            launch {
                                Log.e("weiwei", "path" + p.progress())
                                // p.progress() is a percentage, so a value of 42 sets the bar to
                                // 42 and the label to the downloading text followed by 42%.
                                binding.taskProgress.progress = p.progress()
                                binding.tvProgress.text = "正在下载" + p.progress() + "%"
                            }
                        }
                    })
                }.await()
                val path = file.absolutePath
                Log.e("weiwei", "path$path")
                if (path.isNotEmpty()) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.putExtra("name", "")
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        val uriForFile: Uri?
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            // The authority must match a FileProvider declared for this app;
                            // otherwise getUriForFile throws, and the catch below handles it.
                            uriForFile = FileProvider.getUriForFile(
                                requireContext(),
                                "com.cd.ksh.hwcy.fileprovider",
                                File(path)
                            )
                        } else {
                            uriForFile = Uri.fromFile(File(path))
                        }
                        intent.setDataAndType(
                            uriForFile,
                            "application/vnd.android.package-archive"
                        )
                        // Needed so the installer activity starts in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        // Any exception while building or starting the install intent is logged,
                        // shows a failure toast and closes the dialog.
                        Log.i("erroer", e.toString())
                        "安装失败".toast()
                        dismiss()
                    }
                }
            }
        }
    }



    companion object {
        /**
         * Passes the bean as a Serializable under the key that initView reads.
         */
        fun newInstance(bean: CheckVersionBean): DownLoadUpdateDialog {
            val args = Bundle()
            args.putSerializable("bean", bean)
            val fragment = DownLoadUpdateDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
