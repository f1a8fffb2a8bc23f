/*
 * Collects a feedback text, a contact (e-mail address or number), a category from a radio group
 * and up to three images, sends them through the view model, then slides to a confirmation page
 * that closes the activity after a countdown. Image paths flow from the confirm dialog through the
 * XXPermissions request, the PhotoHelper picker and onActivityResult, where the returned URI
 * becomes a file path that ImageSelector processes before it is added to nodeAdapter. The
 * adapter's data list is the only store of chosen images and is what gets submitted. The submit
 * button runs isInputValid before doRequest, and the countdown started after the request is
 * cancelled in onDestroy.
 */
package net.tornevan.tiyu.ui.main.mine.feedback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qcsport.lib_base.BaseApp
import com.qcsport.lib_base.ext.EmptyViewFactory

import toast.ToastUtil

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivityFeedbackBinding
import net.tornevan.tiyu.ui.main.mine.complaints.ComplaintsReportModel

import photo.PhotoHelper
import utils.ImageSelector
import anim.NullConverter
import anim.ViewAnimationListener

class FeedBackActivity : BaseActivity<ComplaintsReportModel, ActivityFeedbackBinding>(R.layout.activity_feedback) {
    private var countDownTimer: CountDownTimer? = null
    /**
     * Last value passed to updateView: 0 while the form is shown, 1 after submission.
     */
    private var selectType = 0
    /**
     * Category index 0..3 set by checkRadioType; it stays 0 if no radio button is ever checked.
     */
    private var type = 0
    private val nodeAdapter: FeedBackImageAdapter by lazy { FeedBackImageAdapter() }
    private val filePathList: MutableList<String> = ArrayList()
    /**
     * Android permission names used by changePic and showSelectPictureMenu.
     */
    var cameraPermission = "android.permission.CAMERA"
    var storagePermission = "android.permission.WRITE_EXTERNAL_STORAGE"
    var menegePermission = "android.permission.MANAGE_EXTERNAL_STORAGE"

    /**
     * Wires the three buttons, a horizontal image strip whose close icon removes an item, and the
     * category listener, then shows the input form.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rlRend.setOnClickListener { pickImage(it) }
        mBinding.ivSubmit.setOnClickListener { submitInput(it) }
        mBinding.tvCancel.setOnClickListener { closePage(it) }
        mBinding.rvImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        nodeAdapter.addChildClickViewIds(R.id.iv_closed)
        nodeAdapter.setOnItemChildClickListener { adapter, view, position -> onRemoveItemClick(adapter, view, position) }
        mBinding.rvImage.adapter = nodeAdapter
        initRadioBUtton()
        updateView(0)
    }

    private fun initRadioBUtton() {
        mBinding.rgSel.setOnCheckedChangeListener { radioGroup, i -> checkRadioType(radioGroup,i) }
    }

    /**
     * Maps the checked button by identity: rbZh gives 0, rbOther 1, rbTz 2 and any other button 3.
     */
    private fun checkRadioType(radioGroup: RadioGroup, i: Int) {
        var type3 = radioGroup.findViewById<View>(i) as RadioButton
        type = if (mBinding.rbZh === type3) {
            0
        } else if (mBinding.rbOther === type3) {
            1
        } else if (mBinding.rbTz === type3) {
            2
        } else {
            3
        }
    }

    // Adds a feedback image, at most three
    private fun pickImage(view: View) {
        // Counts the adapter's current images, so removing one frees a slot again.
        if (nodeAdapter.data.size>=3){
            Toast.makeText(this, "最大选择3张", Toast.LENGTH_SHORT).show()
        }else{

            // Explains the permission need first; only the confirm action goes on to changePic.
            EmptyViewFactory.showMessageDialog(
                this,
                "意见反馈上传选择照片需要获取存储/相机权限",
                "意见反馈权限申请",
                "是", {
                    changePic(FLAG_CHOOSE_IMG)
                },48
            )


        }

    }

    private fun closePage(view: View) {
        finish()
    }

    private fun submitInput(view: View) {
        if (!isInputValid()) {
            return
        }
        doRequest()
    }

    // Feedback text is required; the contact must be an e-mail address or a number
    private fun isInputValid(): Boolean {
        val text = mBinding.edContent.text.toString()
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showToast(BaseApp.instance, "context", "未填写反馈意见!", Toast.LENGTH_LONG)
            return false
        }
        val email = mBinding.edEmail.text.toString()
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showToast(BaseApp.instance, "context", "未填写联系方式!", Toast.LENGTH_LONG)
            return false
        }
        // Accepts a local part of letters, digits, "_", "-" or ".", then "@", then dotted labels
        // or a bracketed three-part numeric prefix, ending in 2 to 4 letters or 1 to 3 digits with
        // an optional "]".
        val regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)\$"
        // Since matches covers the whole string, this accepts 3 to 12 digits whose first digit is
        // 1 to 9.
        val regex1 = "[1-9]\\d{2,11}"
        if (!email.matches(regex.toRegex()) && !email.matches(regex1.toRegex())) {
            ToastUtil.showToast(BaseApp.instance, "context", "联系方式有误!", Toast.LENGTH_LONG)
            return false
        }
        return true
    }

    fun changePic(requestCode: Int) {
        // Requests MANAGE_EXTERNAL_STORAGE through XXPermissions; the picker opens only when every
        // requested permission is granted.
        XXPermissions.with(this)
            .permission(menegePermission)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        PhotoHelper.pickImage(this@FeedBackActivity, FLAG_CHOOSE_IMG)
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // On denial the dialog's confirm action opens the settings page for the denied
                    // permissions.
                    EmptyViewFactory.showMessageDialog(this@FeedBackActivity,
                     "选择照片需要获取存储权限,请允许","权限申请","是",{
                            XXPermissions.startPermissionActivity(this@FeedBackActivity, permissions)
                        },48)




                }
            })


    }

    // Asks for storage permission before opening the image picker
    private fun showSelectPictureMenu(context: Activity) {
        // Below API 23 permissions are granted at install, so the picker opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    storagePermission
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // The answer comes back through onRequestPermissionsResult with
                // REQUEST_STORAGE_PERMISSION, which calls this method again.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(storagePermission),
                    REQUEST_STORAGE_PERMISSION
                )
                return
            }
        }
        PhotoHelper.pickImage(context, FLAG_CHOOSE_IMG)
    }

    // 0 shows the input form, any other value animates to the next page
    private fun updateView(viewType: Int) {
        if (viewType == 0) {
            // Inside this branch viewType is 0, so the form is shown and the next page hidden.
            mBinding.svFirst.setVisibility(if (viewType == 0) View.VISIBLE else View.GONE)
            mBinding.llNext.setVisibility(if (viewType == 0) View.GONE else View.VISIBLE)
        } else {
            val confirmView = mBinding.llNext
            val goneView = mBinding.svFirst
            // The next page slides in from the right while the form slides out to the left; the
            // listeners attached to each animation receive the animated view.
            val inAnimation = AnimationUtils.loadAnimation(this, com.qcsport.lib_base.R.anim.fragment_push_right_in)
            confirmView.startAnimation(inAnimation)
            inAnimation.setAnimationListener(ViewAnimationListener(confirmView))
            val outAnimation = AnimationUtils.loadAnimation(this, com.qcsport.lib_base.R.anim.fragment_push_left_out)
            goneView.startAnimation(outAnimation)
            outAnimation.setAnimationListener(NullConverter(goneView))
        }
        selectType = viewType
    }

    /** Sends the feedback, then shows the next page and starts the countdown */
    private fun doRequest() {
        val _feedback = mBinding.edContent.text.toString()
        val _email = mBinding.edEmail.text.toString()

        // The category is sent as type + 1, so 1 to 4; the trailing lambda switches to the
        // confirmation page and starts a 5000 ms countdown.
        mViewModel.fetchHelpFeedback(type + 1,_feedback,nodeAdapter.data,_email) {
            updateView(1)
            countTime(5000)
        }


    }

    /** Counts down in seconds and closes the page at the end */
    private fun countTime(millisOnFinish: Long) {
        // The timer is kept in a field so onDestroy can cancel it.
        countDownTimer = FeedbackCountdown(millisOnFinish, this)
        countDownTimer?.start()

    }

    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled picks, other request codes and results without data.
        if (requestCode == FLAG_CHOOSE_IMG && resultCode == RESULT_OK && data != null) {
            var imagePath: String? = null
            var uri = data.data
            val authority = uri?.authority
            // A URI with an authority is treated as a content URI, one without as a file URI.
            if (!TextUtils.isEmpty(authority)) {
                // Content URI: read the file path from the media store
                val cursor = contentResolver.query(
                    uri!!, arrayOf(MediaStore.Images.Media.DATA),
                    null, null, null
                )
                if (null == cursor) {
                    Toast.makeText(applicationContext, "图片没找到", Toast.LENGTH_SHORT).show()
                    return
                }
                cursor.use {
                    val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
                    // The path stays null when the cursor is empty or has no DATA column, which
                    // leads to the failure toast below.
                    if (it.moveToFirst() && columnIndex >= 0) {
                        imagePath = it.getString(columnIndex)
                    }
                }
            } else {
                // File URI
                if (uri != null) {
                    imagePath = uri.path
                }
            }
            if (!TextUtils.isEmpty(imagePath)) {
                // ImageSelector takes a list, so the single path is wrapped; each path it returns
                // is added to the strip.
                val list: MutableList<String> = ArrayList()
                list.add(imagePath!!)
                ImageSelector.process(this, list, object : ImageSelector.Callback {
                    override fun success(result: List<String>?) {
                        val size = result?.size!!
                        for (i in 0 until size) {
                            val path = result[i]
                            changeStatus(path)
                        }
                    }
                })
            } else {
                ToastUtil.showToast(BaseApp.instance, "context", "图片选择失败", Toast.LENGTH_SHORT)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so onFinish cannot call finish or touch the binding after the activity
        // is destroyed.
        countDownTimer?.cancel()
    }

    companion object {
        @JvmStatic
        fun onSubmitClick(activity: FeedBackActivity, view: View) = activity.submitInput(view)
        private const val REQUEST_CAMERA_PERMISSION = 1002
        private const val REQUEST_STORAGE_PERMISSION = 1003
        private const val FLAG_CHOOSE_IMG = 2
        /**
         * Starts the activity with a plain intent and no extras.
         */
        fun launch(context: Context) {
            val intent = Intent(context, FeedBackActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                // An empty grantResults array, as when the request is cancelled, is treated as a
                // denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showSelectPictureMenu(this)
                } else {
                    Toast.makeText(this, "您禁止了权限,请在设置中打开", Toast.LENGTH_SHORT).show()
                }
            }
            REQUEST_STORAGE_PERMISSION -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showSelectPictureMenu(this)
            } else {
                Toast.makeText(this, "您禁止了权限,请在设置中打开", Toast.LENGTH_SHORT).show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Observer that closes the activity on any value it receives.
     */
    val observe: Observer<Any> = Observer { o -> closeOnChange(o) }

    /** Adds a selected image path to the image list */
    private fun changeStatus(picPath:String) {
        nodeAdapter.addData(picPath)

    }

    private fun onRemoveItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position comes from the iv_closed child click registered in initView.
        nodeAdapter.removeAt(position)

    }

    private fun closeOnChange(o: Any?) {
        finish()
    }

    /**
     * Ticks every 1000 ms and shows whole seconds left, so 4999 ms displays "4s".
     */
    private class FeedbackCountdown(millisInFuture: Long, private val activity: FeedBackActivity) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            activity.mBinding.timeLabel.setText("" + millisUntilFinished / 1000 + "s")
        }

        override fun onFinish() {
            // The final tick can show "1s", so "0s" is set before the activity finishes.
            activity.mBinding.timeLabel.setText("0s")
            activity.finish()
        }
    }
}
