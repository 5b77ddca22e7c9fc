/*
 * Screen for composing a forum post from text, optional pictures or one video, and an optional
 * box. Media flows from the add tile to AlbumPopup, then to the camera or a system picker, then to
 * onActivityResult. From there handlePhoto or handleVideo compresses the file, getUploadInfo
 * requests a presigned URL, putOssFile PUTs the file, and the adapter stores the returned access
 * URL. onPublishClick turns the adapter's URLs into ForumFileBean JSON and posts it with a type
 * code. isPushVideo and duration are shared between selection, upload and publish, and
 * loadingDialog is shown at each network step and dismissed at each terminal callback, with UI
 * work moved onto runOnUiThread.
 */
package com.evvevia.chatframework.forum

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.evvevia.R
import com.evvevia.chatframework.BrowserImageActivity
import com.evvevia.chatframework.UserConfig
import com.evvevia.chatframework.VideoActivity
import com.evvevia.chatframework.adapter.PicAddAdapter
import com.evvevia.chatframework.adapter.ShareListAdapter
import com.evvevia.chatframework.base.BaseAppActivity
import com.evvevia.chatframework.base.getDataBinding
import com.evvevia.chatframework.bean.BoxListBean
import com.evvevia.chatframework.bean.BoxMainBean
import com.evvevia.chatframework.bean.ForumFileBean
import com.evvevia.chatframework.bean.OSSBean2
import com.evvevia.chatframework.bean.RefreshForumList
import com.evvevia.chatframework.utils.FileUtil
import com.evvevia.chatframework.utils.GsonUtils
import com.evvevia.chatframework.utils.KeyBoardUtils
import com.evvevia.chatframework.utils.OKHttpUtils
import com.evvevia.chatframework.utils.loading.LoadingDialogUtil
import com.evvevia.chatframework.utils.loading.LoadingType
import com.evvevia.chatframework.view.CustomProgressDialog
import com.evvevia.databinding.ActivityForumPublishBinding
import com.google.gson.JsonObject

import java.io.File
import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.greenrobot.eventbus.EventBus

import pub.devrel.easypermissions.EasyPermissions

class ForumPublishActivity : BaseAppActivity(){
    /**
     * Inflated on first access; onCreateRootView and onInitView both reach the layout through this
     * property.
     */
    private val binding: ActivityForumPublishBinding by lazy { getDataBinding(
        R.layout.activity_forum_publish) }
    /**
     * Checked by albumListener.onAlbum before opening a picker, while CAMERA is checked by onShot
     * before starting CameraActivity.
     */
    private val STORAGE = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val CAMERA = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Shared request code for both permission requests.
     */
    private val RC_STORAGE = 10001
    /**
     * Picker request codes matched in onActivityResult; the camera code lives in the companion
     * object.
     */
    private val CHOOSE_PHOTO = 2001
    private val CHOOSE_PHOTO_OR_VIDEO = 2002
    /**
     * Built only after the first successful getBoxList response, then reused so later box clicks
     * skip the network.
     */
    private var shareListPopup: ShareListPopup? = null
    /**
     * Set by onShareItemClickListener; while null, forumPublish sends no boxId.
     */
    private var boxBean: BoxListBean? = null
    private var loadingDialog: CustomProgressDialog? = null
    private var albumPopup: AlbumPopup? = null
    private var adapter: PicAddAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Copied from the adapter's add click; true limits the picker to images and is forwarded to
     * CameraActivity.
     */
    private var limitPic: Boolean = false
    /**
     * Set per selection in onActivityResult and read later by getUploadInfo and onPublishClick, so
     * the most recent selection decides the upload dataType and the post type.
     */
    var isPushVideo: Boolean = false//true为视频 false为图片
    /**
     * Sent as the upload's times value and as the video entry's duration.
     */
    var duration: Long = 0L//时长
    override fun initData() {

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        loadingDialog = LoadingDialogUtil.getLoadingDialog(LoadingType.GENERAL) as CustomProgressDialog
        recyclerView = findViewById(R.id.recycler_view)
        // Media tiles are laid out in a three-column grid.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        adapter = PicAddAdapter(this)
        binding.recyclerView.adapter = adapter
        albumPopup = AlbumPopup(this, albumListener)
    }

    override fun onCreateRootView(): Any {
        return binding.root
    }

    override fun initListener() {
        // The non-null assertion relies on onInitView having created the adapter before listeners
        // are wired.
        adapter!!.setOnItemClickListener(onItemClickListener)
        binding.flBox.setOnClickListener { onBoxClick(it) }
        binding.tvPublish.setOnClickListener { onPublishClick(it) }
    }

    private fun getHeightPixels(): Int {
        return resources.displayMetrics.heightPixels
    }

    private fun onPublishClick(v: View) {
        // The trim drops every character up to and including space, so whitespace-only text is
        // rejected before any loading dialog appears.
        if(binding.edtContent.text.toString().trim { it <= ' ' }.isEmpty()){
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show()
            return
        }
        LoadingDialogUtil.showDialog(loadingDialog)
        // Type codes: "1" for pictures, "2" for a video, "3" for text only. Example: two non-null
        // image URLs with isPushVideo false give two type "1" beans, so type stays "1"; an empty
        // adapter list gives type "3".
        var type = "1"
        val datas = adapter?.list
        var srcJsonStr = ""
        val list: ArrayList<ForumFileBean> = ArrayList()
        if (datas!!.size > 0) {
            // In video mode only the first adapter entry is sent, carrying the stored duration as
            // a string; any other entries are ignored.
            if (isPushVideo){
                val bean = ForumFileBean()
                bean.type = "2"
                bean.url = datas[0]
                bean.duration = "" + duration
                list.add(bean)
            }else{
                datas.forEach{
                    // Null entries are skipped, so they never reach the JSON or the count below.
                    if (it != null) {
                        val bean = ForumFileBean()
                        bean.type = "1"
                        bean.url = it
                        bean.duration = "0"
                        list.add(bean)
                    }
                }
            }
        }
        if(list.size > 0){
            if(isPushVideo) type = "2"
        }else{
            type = "3"
        }
        val content = binding.edtContent.text.toString().trim { it <= ' ' }
        srcJsonStr = GsonUtils.toJson(list)
        forumPublish(content, type, srcJsonStr)
    }

    private fun onBoxClick(v: View) {
        // A cached popup is shown at once; otherwise the loading dialog is shown and getBoxList
        // builds and shows the popup.
        KeyBoardUtils.closeKeybord(binding.edtContent, this)
        shareListPopup?.let {
            shareListPopup!!.showPopupWindow()
        } ?: let{
            LoadingDialogUtil.showDialog(loadingDialog)
            getBoxList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun openAlbum() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, CHOOSE_PHOTO)
    }

    private fun openAlbumOrVideo() {
        val intent = Intent(
            Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Both MIME families are passed in one type string so the picker can return either kind;
        // the branch is chosen later from the resolver's type.
        intent.type = "image/* video/*"
        startActivityForResult(intent, CHOOSE_PHOTO_OR_VIDEO)
    }

    private fun handlePhoto(filePath: String?) {
        LoadingDialogUtil.showDialog(loadingDialog)
        // The compressor calls back with the output path, which may be empty; getUploadInfo
        // handles that case.
        FileUtil.imageCompressor(this, filePath) { path ->
            getUploadInfo(path, false)
        }
    }

    private fun handleVideo(filePath: String?) {
        LoadingDialogUtil.showDialog(loadingDialog)
        FileUtil.videoCompressor(this, filePath) { path ->
            getUploadInfo(path, true)
        }
    }

    private fun getUploadInfo(filePath: String?, isVideo: Boolean) {
        // The dialog shown by handlePhoto or handleVideo must be dismissed on every exit,
        // including this one.
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showShort("文件压缩错误")
            LoadingDialogUtil.dismissDialog(loadingDialog)
            return
        }
        val headersParamsMap = HashMap<String, String>()
        headersParamsMap["Client-Token"] = UserConfig.getToken()
        headersParamsMap["Client-App"] = "mh"

        val paramsMap: MutableMap<String, String> = HashMap()
        // The extension is whatever follows the last dot, so "/a/b.c.jpg" gives "jpg", and a path
        // with no dot sends the whole path.
        val split = filePath!!.split("\\.".toRegex()).toTypedArray()
        // dataType comes from the isPushVideo field, while the isVideo parameter is what finally
        // reaches the adapter.
        paramsMap["dataType"] = if(isPushVideo) "2" else "1" //1:图片，2:视频
        paramsMap["fileType"] = split[split.size - 1]
        paramsMap["mimeType"] = "multipart/form-data"
        // Size in bytes; File.length returns 0 for a missing file.
        paramsMap["fileSize"] = File(filePath).length().toString()
        if(isPushVideo) paramsMap["times"] = duration.toString() else paramsMap["times"] = "0"

        OKHttpUtils.doPostRequest(
            UserConfig.getHost() + "/tools/oss/getPresignedUrl.do",
            headersParamsMap,
            paramsMap,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtils.showShort("获取Oss签名错误 fail")
                        LoadingDialogUtil.dismissDialog(loadingDialog)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The response body can be read only once, so it is captured as a string
                    // before parsing.
                    val string = response.body!!.string()
                    try {
                        val jsonObject = GsonUtils.fromSafeJson(string, JsonObject::class.java)
                        // Code 0 means success. The data object is serialized back to JSON to map
                        // it into OSSBean2, whose uploadUrl receives the PUT and whose fileUrl is
                        // kept as the public address.
                        if (jsonObject["code"].asInt == 0) {
                            val bean = GsonUtils.fromSafeJson(
                                GsonUtils.toJson(jsonObject.getAsJsonObject("data")), OSSBean2::class.java
                            )
                            // The loading dialog stays up across the upload; putOssFile dismisses
                            // it.
                            putOssFile(
                                bean.uploadUrl, filePath, "multipart/form-data", bean.fileUrl, isVideo)
                        } else {
                            runOnUiThread {
                                ToastUtils.showShort("获取Oss签名错误 code" + jsonObject["code"].asInt)
                                LoadingDialogUtil.dismissDialog(loadingDialog)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        runOnUiThread {
                            ToastUtils.showShort("获取Oss签名错误 err")
                            LoadingDialogUtil.dismissDialog(loadingDialog)
                        }
                    }
                }
            })
    }

    private fun forumPublish(content: String, type: String, srcJsonStr: String?) {
        val headersParamsMap = HashMap<String, String>()
        headersParamsMap["Client-Token"] = UserConfig.getToken()
        headersParamsMap["Client-App"] = "mh"

        val paramsMap: MutableMap<String, String> = HashMap()
        // Server fields: type code from onPublishClick, trimmed text, and src as the JSON list of
        // media entries.
        paramsMap["type"] = type
        paramsMap["content"] = content
        // boxId is sent only after the user picks a box.
        if (boxBean != null) {
            paramsMap["boxId"] = boxBean!!.id
        }
        paramsMap["src"] = srcJsonStr!!

        OKHttpUtils.doPostRequest(UserConfig.getHost() + "/moment/publish.do", headersParamsMap, paramsMap, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtils.showShort("发布失败 fail")
                    LoadingDialogUtil.dismissDialog(loadingDialog)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                LoadingDialogUtil.dismissDialog(loadingDialog)
                val string = response.body!!.string()
                try {
                    val jsonObject = GsonUtils.fromSafeJson(string, JsonObject::class.java)
                    if (jsonObject["code"].asInt == 0) {
                        runOnUiThread {
                            //发布成功刷新论坛列表
                            EventBus.getDefault().postSticky(RefreshForumList())
                            ToastUtils.showShort("发布成功")
                            // The screen closes only on success; on failure the typed content and
                            // media stay for another try.
                            finish()
                        }
                    } else {
                        runOnUiThread { ToastUtils.showShort("发布失败") }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread { ToastUtils.showShort("发布失败 err") }
                }
            }
        })
    }

    private fun getBoxList() {
        val headersParamsMap = HashMap<String, String>()
        headersParamsMap["Client-Token"] = UserConfig.getToken()
        headersParamsMap["Client-App"] = "mh"
        headersParamsMap["Client-Type"] = "application/json"

        OKHttpUtils.doGetRequest(UserConfig.getHost() + "/tools/box/getBoxList.do", headersParamsMap, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { ToastUtils.showShort("获取盒子列表错误")
                    LoadingDialogUtil.dismissDialog(loadingDialog)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val string = response.body!!.string()
                runOnUiThread {
                    LoadingDialogUtil.dismissDialog(loadingDialog)
                    try {
                        val mainBean = GsonUtils.fromSafeJson(string, BoxMainBean::class.java)
                        // On a nonzero code, or on an exception, shareListPopup stays null, so the
                        // next box click fetches again.
                        if (mainBean.code == 0) {
                            //获取数据成功
                            val list = mainBean.data.list
                            shareListPopup = ShareListPopup(
                                this@ForumPublishActivity,
                                list,
                                onShareItemClickListener
                            )
                            shareListPopup?.apply {
                                // The list is capped at half the screen height, e.g. 2400 px gives
                                // 1200 px.
                                maxHeight = getHeightPixels() * 1 / 2
                                showPopupWindow()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    private fun putOssFile(url: String?, filePath: String?, fileType: String?, accessUrl: String, isVideo: Boolean) {
        OKHttpUtils.doPutOss(url, filePath, fileType, object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtils.showShort("文件上传错误")
                    LoadingDialogUtil.dismissDialog(loadingDialog) }
            }

            override fun onResponse(call: Call, response: Response) {
                runOnUiThread {
                    LoadingDialogUtil.dismissDialog(loadingDialog)
                    // A non-2xx PUT shows an error, and the file is not added to the grid.
                    if (!response.isSuccessful) {
                        ToastUtils.showShort("文件上传错误")
                        return@runOnUiThread
                    }
                    // The adapter keeps the remote access URL, not the local path, and
                    // onPublishClick later sends these URLs.
                    adapter?.addUrl(accessUrl, isVideo)
                }
            }
        })
    }

    private val albumListener = object : AlbumPopup.AlbumListener{
        override fun onShot() {
            // All three permissions must be held; if any is missing, this call only requests them.
            if (!EasyPermissions.hasPermissions(this@ForumPublishActivity, *CAMERA)) {
                EasyPermissions.requestPermissions(this@ForumPublishActivity, "App 需要访问访问相机、录音和存储权限", RC_STORAGE, *CAMERA)
            }else{
                // CameraActivity answers with CAMERA_REQUEST_CODE and extras "video" and "url",
                // read in onActivityResult.
                val intent = Intent(this@ForumPublishActivity, CameraActivity::class.java)
                intent.putExtra("limitPic", limitPic)
                startActivityForResult(intent, CAMERA_REQUEST_CODE)
            }
        }

        override fun onAlbum() {
            if (!EasyPermissions.hasPermissions(this@ForumPublishActivity, *STORAGE)) {
                EasyPermissions.requestPermissions(this@ForumPublishActivity, "App 需要访问相册来选择图片", RC_STORAGE, *STORAGE)
            }else{
                if(limitPic) openAlbum() else openAlbumOrVideo()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CAMERA_REQUEST_CODE -> {//拍照
                    if (data == null) return
                    val isVideo = data.getBooleanExtra("video", false)
                    val url = data.getStringExtra("url")
                    if (isVideo) {//视频
                        isPushVideo = true
                        // A camera video's duration is read from the returned file before
                        // compression; a null URL gives 0.
                        duration = if (url != null) FileUtil.getVideoDuration(url).toLong() else 0L
                        handleVideo(url)
                    } else {//图片
                        isPushVideo = false
                        handlePhoto(url)
                    }
                }
                CHOOSE_PHOTO_OR_VIDEO -> //相册选择 图片或者视频
                {
                    if (data == null) return
                    var path: String? = null
                    val uri2 = data.data
                    // The content URI is turned into a file path; if it cannot be resolved, the
                    // result is dropped without a message.
                    path = FileUtil.getFilePathByUri(this@ForumPublishActivity, uri2)
                    if (path == null) return
                    // The resolver's MIME type picks the branch; types that are neither image nor
                    // video are ignored.
                    val type = contentResolver.getType(uri2!!)
                    if (type!!.startsWith("video/")) {//视频
                        isPushVideo = true
                        val video_duration = FileUtil.getVideoDuration(path)
                        duration = video_duration.toLong()
                        handleVideo(path)
                    } else if (type.startsWith("image/")) {//图片
                        isPushVideo = false
                        duration = 0L
                        handlePhoto(path)
                    }
                }
                // This picker only offers images, so the photo path is taken directly with no type
                // check.
                CHOOSE_PHOTO -> {
                    if (data == null) return
                    var path: String? = null
                    val uri = data.data
                    path = FileUtil.getFilePathByUri(this@ForumPublishActivity, uri)
                    if (path == null) return
                    handlePhoto(path)
                }
            }
        }
    }


    /**
     * Closes the popup if it is open, records the chosen box for forumPublish, and shows the box
     * name followed by a space.
     */
    private val onShareItemClickListener =
        ShareListAdapter.OnItemClickListener { boxBean ->
            //点击选择盒子
            if(shareListPopup != null){
                if(shareListPopup!!.isShowing){
                    shareListPopup!!.dismiss()
                }
            }
            this@ForumPublishActivity.boxBean = boxBean
            binding.tvBoxName.text = String.format("%s ", boxBean.boxName)
    }

    private val onItemClickListener = object : PicAddAdapter.OnItemClickListener{
        // The adapter reports whether only pictures may be added; that flag is stored for
        // albumListener to use.
        override fun onAddClick(limitPic: Boolean) {
            //添加图片或视频
            KeyBoardUtils.closeKeybord(binding.edtContent, this@ForumPublishActivity)
            this@ForumPublishActivity.limitPic = limitPic
            albumPopup?.showPopupWindow()
        }

        override fun onPicClick(url: String) {
            //浏览图片
            KeyBoardUtils.closeKeybord(binding.edtContent, this@ForumPublishActivity)
            // The image viewer gets single-item path and id lists, with the fixed id "0" and
            // message id "0".
            val intent = Intent(this@ForumPublishActivity, BrowserImageActivity::class.java)
            val pathList = arrayListOf<String>()
            pathList.add(url)
            val idList = arrayListOf<String>()
            idList.add("0")
            intent.putExtra("msgId", "0")
            intent.putStringArrayListExtra("pathList", pathList)
            intent.putStringArrayListExtra("idList", idList)
            startActivity(intent)
        }

        override fun onVideoClick(url: String) {
            //浏览视频
            KeyBoardUtils.closeKeybord(binding.edtContent, this@ForumPublishActivity)
            // The video viewer gets the stored URL under VIDEO_PATH.
            val intent = Intent(this@ForumPublishActivity, VideoActivity::class.java)
            intent.putExtra("VIDEO_PATH", url)
            startActivity(intent)
        }

    }

    companion object{
        /**
         * Request code for CameraActivity, matched in onActivityResult.
         */
        const val CAMERA_REQUEST_CODE = 2003
    }
}
