/*
 * Submits a report as a multipart request: sign, feedback and contact become plain-text parts in a
 * map, and each path in filePaths becomes one file part. Both are passed with type to
 * DataRepository.getHelpFeedback, and handleResponse decides whether successCall runs.
 */
package net.tornevan.tiyu.ui.main.mine.complaints

import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import java.io.File
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.CacheManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ComplaintsReportModel: BaseViewModel() {

    override fun start() {

    }

    /**
     * 举报接口
     */
    fun fetchHelpFeedback(
        type: Int,
        feedback: String,
        filePaths: MutableList<String>,
        contact: String,
        successCall: () -> Any = {}
    ) = launchRequest {
        // The sign is sent as an ordinary text field in the same map as feedback and contact.
        val sign = CacheManager.lastSign
        val map = hashMapOf<String, RequestBody>()
        map.put("sign", sign.toRequestBody("text/plain".toMediaType()))
        map.put("feedback", feedback.toRequestBody("text/plain".toMediaType()))
        map.put("contact", contact.toRequestBody("text/plain".toMediaType()))
        var fileStr:MutableList<MultipartBody.Part> = mutableListOf<MultipartBody.Part>()
        // 从第二个文件起，字段名在上一个字段名后追加序号
        var partName = "file"
        // Because partName keeps its earlier suffix, three paths produce the part names file,
        // file1 and file12, not file, file1 and file2.
        for ((index,i) in filePaths.withIndex()) {
            // Each path is wrapped in a File as given, and its name becomes the part's file name.
            val fileData = File(i)
            val requestFile: RequestBody =
                fileData.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            if (index != 0) {
                partName += index
            }
            fileStr.add(MultipartBody.Part.createFormData(partName, fileData.name, requestFile))
        }

       // type goes to the repository as its own argument, outside the text-part map.
       val result = DataRepository.getHelpFeedback(type,map,fileStr)
        
        // successCall runs only on handleResponse's success path, and failures go no further than
        // handleResponse.
        handleResponse(result, {
            successCall()
        })
    }

}
