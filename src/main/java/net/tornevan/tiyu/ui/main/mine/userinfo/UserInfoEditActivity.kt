/*
 * Shows the signed-in user's avatar, nick, profile and formatted phone, and opens separate screens
 * for editing nick, profile, phone and password. Changing the avatar is a chain of steps: a popup
 * offers album or camera, each checks runtime permissions (with an explanatory dialog before
 * asking), the chosen or captured image goes to the system crop activity, and the cropped JPEG is
 * decoded, saved under an "Icon" folder and its path handed to the view model's featchUserHeadimg.
 * The steps pass image URIs through PhotoHelper.pictureUris (camera output) and cropUris (crop
 * output), so each onActivityResult branch relies on the earlier step having set them. The views
 * refresh whenever the app-wide user info LiveData emits, and the screen finishes when renewalFlag
 * emits true.
 */
package net.tornevan.tiyu.ui.main.mine.userinfo

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import popup.PhotoPopupWindow

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

import photo.PhotoHelper

import util.formatPhone

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.ActivityUserInfoEditBinding
import net.tornevan.tiyu.ui.main.mine.nick.UpdateUserNameActivity
import net.tornevan.tiyu.ui.main.mine.password.UpdatePasswordActivity
import net.tornevan.tiyu.ui.main.mine.phone.ChangePhoneActivity
import net.tornevan.tiyu.ui.main.mine.profile.UpdateUserProfileActivity

class UserInfoEditActivity :
    BaseActivity<UserInfoEditModel, ActivityUserInfoEditBinding>(R.layout.activity_user_info_edit) {


    /**
     * Built lazily on the first head tap; its album and camera listeners are set again on every
     * tap before it is shown.
     */
    val mPhotoPopupWindow: PhotoPopupWindow by lazy { PhotoPopupWindow(this) }

    /**
     * Finishes only on true; false emissions are ignored.
     */
    private val observer: Observer<Boolean> by lazy {
        Observer<Boolean> {
            if (it) {
                finish()
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        App.appViewModel.userInfoLiveData.observe(this) { updateUserInfo() }
        // observeForever is not tied to this activity's lifecycle, so the removeObserver in
        // onDestroy is the only thing that detaches it; the two must stay paired.
        App.appViewModel.renewalFlag.observeForever(observer)
    }


    /**
     * Set by startPhotoZoom and read when the crop result arrives; stays null if no crop has been
     * started.
     */
    private var cropUris: Uri? = null

    /**
     * 开启相机
     */
    fun imageCapture() {
        //用户头像临时文件
        val user_head_icon = File(PhotoHelper.imageDir, IMAGE_FILE_NAME)
        //构造隐式启动intent
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Below API 24 a plain file URI is handed to the camera app; from API 24 on, exposing a
        // file URI to another app throws FileUriExposedException, so a FileProvider content URI is
        // used up to API 29.
        val systemVersion = Build.VERSION.SDK_INT
        if (systemVersion < Build.VERSION_CODES.N) {
            PhotoHelper.pictureUris = Uri.fromFile(user_head_icon)
        } else if (systemVersion <= Build.VERSION_CODES.Q) {
            // The authority packageName + ".fileprovider" must match the provider declared in the
            // manifest, or getUriForFile throws.
            PhotoHelper.pictureUris =
                FileProvider.getUriForFile(
                    this,
                    packageName + ".fileprovider",
                    user_head_icon
                )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            // Above API 29 the output target is a new MediaStore image row, and its content URI
            // becomes the capture output.
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, user_head_icon.name)
            values.put(MediaStore.Images.Media.DESCRIPTION, user_head_icon.name)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            PhotoHelper.pictureUris =
                contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
        }
        // With EXTRA_OUTPUT the camera writes the full image to this URI; onActivityResult reads
        // it back from PhotoHelper.pictureUris, not from the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoHelper.pictureUris)
        Log.e("PhontUtils", "before take photo" + PhotoHelper.pictureUris.toString())
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
    }

    /**
     * 把图片转化成bitmap 保存到本地
     */
    private fun setPicToView(uri: Uri?) {
        var bitmap: Bitmap? = null
        // A null uri does nothing. If opening or decoding fails, or the file cannot be written,
        // nothing is passed to featchUserHeadimg.
        if (uri != null) {
            try {
                // use closes the stream after decoding; if openInputStream returns null, bitmap
                // stays null and the early return below applies.
                bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            if (bitmap == null) return
            // When external storage is not mounted nothing is saved or uploaded, and no message is
            // shown.
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                val mkdir = File(PhotoHelper.imageDir, "Icon")
                if (!mkdir.exists()) {
                    // A failed mkdirs is only logged; the write below then fails, is caught, and
                    // the method returns without uploading.
                    if (!mkdir.mkdirs()) {
                        Log.d(mSimpleName, "in setPicToView->文件夹创建失败")
                    } else {
                        Log.d(mSimpleName, "in setPicToView->文件夹创建成功")
                    }
                }
                // The same file name is reused, so each new avatar overwrites the last saved one.
                val headFile = File(mkdir, IMAGE_FILE_NAME)
                Log.d("result", headFile.path)
                try {
                    val baos = FileOutputStream(headFile)
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    baos.flush()
                    baos.close()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    return
                }
                // Reached only after the JPEG (quality 100) has been written and closed.
                mViewModel.featchUserHeadimg(headFile.path)
            }
        }
    }


    /**
     * str names the feature and str1 the permission group in the message; the positive button
     * requests p with code, whose result arrives in onRequestPermissionsResult (200 and 300 are
     * handled there). Cancel does nothing and leaves the popup open.
     */
    fun showDialog(str: String, str1: String, p: Array<String>, code: Int) {

        AlertDialog.Builder(this)
            .setMessage(
                """
             为保证您${str}功能的正常使用，需要使用您的：${str1}权限，
             拒绝或取消不影响使用其他服务
             """.trimIndent()
            )
            .setPositiveButton(
                "确定"
            ) { _: DialogInterface?, _: Int -> ActivityCompat.requestPermissions(this, p, code) }
            .setNegativeButton("取消") { _: DialogInterface?, _: Int -> }
            .create().show()
    }


    /**
     * 系统提供的图片裁剪功能
     */
    private fun startPhotoZoom(uri: Uri) {
        Log.d(mSimpleName, "Uri = $uri")
        // crop.jpg is deleted and recreated so no earlier crop remains; a failure here is only
        // printed.
        val file = File(PhotoHelper.imageDir, "crop.jpg")
        try {
            if (file.exists()) {
                file.delete()
                Log.e(mSimpleName, "delete")
            }
            file.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val systemVersion = Build.VERSION.SDK_INT
        // Up to API 29 the crop writes to crop.jpg through a file URI; above API 29 it writes to a
        // newly inserted MediaStore row instead.
        cropUris = if (systemVersion <= Build.VERSION_CODES.Q) {
            Uri.fromFile(file)
        } else {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            values.put(MediaStore.Images.Media.DESCRIPTION, file.name)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }
        val intent = Intent("com.android.camera.action.CROP")
        if (systemVersion >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.setDataAndType(uri, "image/*")
        //发送裁剪信号
        intent.putExtra("crop", "true")
        //宽高比为1:1
        intent.putExtra("aspectX", 1)
        // aspectX and aspectY of 1 force a square selection; with outputX/outputY of 300 the
        // result is 300x300.
        intent.putExtra("aspectY", 1)
        //裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", 300)
        intent.putExtra("outputY", 300)
        intent.putExtra("scale", true)
        //不以Bitmap形式返回
        intent.putExtra("return-data", false)
        Log.e(mSimpleName, "cropUri = $cropUris")
        //输出路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUris)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        //免人脸识别
        intent.putExtra("noFaceDetection", true)
        // The result is handled in onActivityResult under REQUEST_SMALL_IMAGE_CUTTING, which reads
        // cropUris.
        startActivityForResult(intent, REQUEST_SMALL_IMAGE_CUTTING)
    }

    private fun updateUserInfo() {
        // When no user is stored, the views keep whatever they showed before.
        val user = UserManager.user
        if (user != null) {
            // placeholder, error and fallback (a null headimg) all show the same default_profile
            // drawable.
            Glide.with(this@UserInfoEditActivity)
                    .load(user.headimg)
                    .apply(
                            RequestOptions()
                                    .placeholder(R.drawable.default_profile)
                                    .error(R.drawable.default_profile)
                                    .fallback(R.drawable.default_profile)
                    )
                    .into(mBinding.ivHead)
            mBinding.tvNick.text = user.nick
            mBinding.tvProfile.text = user.profile
            mBinding.tvPhone.text = user.phone.formatPhone()
        }
    }

    override fun initView(bundle: Bundle?) {

        mBinding.apply {
            layoutHead.setOnClickListener {
                mPhotoPopupWindow.setAlbumButtonListener(AlbumButtonListener())
                mPhotoPopupWindow.setCamerButtonListener(CameraButtonListener())
                mPhotoPopupWindow.showPopupWindows()
            }
            layoutNick.setOnClickListener {
                UpdateUserNameActivity.launch(this@UserInfoEditActivity)
            }
            layoutProfile.setOnClickListener {
                UpdateUserProfileActivity.launch(this@UserInfoEditActivity)
            }
            layoutPhone.setOnClickListener {
                ChangePhoneActivity.launch(this@UserInfoEditActivity)
            }
            layoutPassword.setOnClickListener {
                UpdatePasswordActivity.launch(this@UserInfoEditActivity)
            }
        }

        // Fills the views once at start; later changes arrive through the userInfoLiveData
        // observer.
        updateUserInfo()
    }

    inner class AlbumButtonListener : PhotoPopupWindow.PopupItemListener {
        override fun setOnItemClick(item: Any?) {
            // Only the write-storage permission is checked for the album; request code 200 matches
            // the album branch in onRequestPermissionsResult.
            val storagePermission = ContextCompat.checkSelfPermission(
                    this@UserInfoEditActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                showDialog(
                        "相册", "存储", arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                        200
                )
            } else {
                // The popup is dismissed only on this path or after a permission result, not when
                // the dialog is shown.
                mPhotoPopupWindow.dismiss()
                PhotoHelper.pickImage(this@UserInfoEditActivity, REQUEST_IMAGE_GET)
            }
        }
    }

    inner class CameraButtonListener : PhotoPopupWindow.PopupItemListener {
        override fun setOnItemClick(item: Any?) {
            val cameraPermission = ContextCompat.checkSelfPermission(
                    this@UserInfoEditActivity,
                    Manifest.permission.CAMERA
            )
            val storagePermission = ContextCompat.checkSelfPermission(
                    this@UserInfoEditActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            //拍摄权限
            if (cameraPermission != PackageManager.PERMISSION_GRANTED || storagePermission != PackageManager.PERMISSION_GRANTED) {

                showDialog(
                        "拍照", "相机和存储", arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                        300
                )
            } else {
                mPhotoPopupWindow.dismiss()
                imageCapture()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed step is ignored, which silently ends the chain at that step.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_IMAGE_GET -> {
                    if (data != null) {
                        val uri = data.data
                        if (uri != null) {
                            startPhotoZoom(uri)
                        }
                    }
                }
                REQUEST_IMAGE_CAPTURE -> {
                    // Set by imageCapture before the camera was launched.
                    val uri = PhotoHelper.pictureUris
                    startPhotoZoom(uri!!)
                }
                REQUEST_SMALL_IMAGE_CUTTING -> {
                    setPicToView(cropUris)
                }
            }
        }
        // Called for every request code, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        when (requestCode) {
            // Only grantResults[0] is checked, which for code 300 is CAMERA because of the array
            // order in CameraButtonListener.
            300 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPhotoPopupWindow.dismiss()
                imageCapture()
            } else {
                mPhotoPopupWindow.dismiss()
                Toast.makeText(
                        this@UserInfoEditActivity,
                        "您禁止了权限,请在设置中打开",
                        Toast.LENGTH_SHORT
                ).show()
            }
            // For code 200 the only entry is the storage permission; when granted, the picker
            // opens under REQUEST_IMAGE_GET.
            200 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPhotoPopupWindow.dismiss()
                PhotoHelper.pickImage(this@UserInfoEditActivity, REQUEST_IMAGE_GET)
            } else {
                mPhotoPopupWindow.dismiss()
                Toast.makeText(
                        this@UserInfoEditActivity,
                        "您禁止了存取权限,请在设置中打开",
                        Toast.LENGTH_SHORT
                ).show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        /**
         * The value argument is ignored; the call only refreshes the views from UserManager.user.
         */
        @JvmStatic
        fun onAvatarChanged(activity: UserInfoEditActivity, value: Any?) = activity.updateUserInfo()
        /**
         * Activity request codes 0 to 2 stay apart from the permission request codes 200 and 300.
         */
        private const val REQUEST_IMAGE_GET = 0
        private const val REQUEST_IMAGE_CAPTURE = 1
        private const val REQUEST_SMALL_IMAGE_CUTTING = 2

        private const val IMAGE_FILE_NAME = "user_head_icon.jpg"

        private const val REQUEST_CHANGE_USER_NICK_NAME = 10

        fun launch(context: Context) {
            context.startActivity(Intent(context, UserInfoEditActivity::class.java))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the observeForever registration made in createObserve so it no longer calls
        // finish on this destroyed activity.
        App.appViewModel.renewalFlag.removeObserver(observer)
    }


}
