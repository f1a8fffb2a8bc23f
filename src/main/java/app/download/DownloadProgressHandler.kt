/*
 * Updates the download panel from messages whose what field is either a status code or a
 * percentage. Code 10000 shows a retry button, 10001 shows an install button, and 10002 resets the
 * panel to 0% with the tip row visible. Any other value is taken as a percent for the text.
 */
package app.download

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

internal class DownloadProgressHandler(
    private val layout: LinearLayout,
    private val button: Button,
    private val progressBar: SeekBar,
    private val progressText: TextView,
) : Handler() {
    @SuppressLint("SetTextI18n")
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            10000 -> {
                layout.visibility = View.GONE
                button.visibility = View.VISIBLE
                button.text = "重试"
            }

            10001 -> {
                // 下载完成
                button.visibility = View.VISIBLE
                button.text = "安装"
                layout.visibility = View.GONE
            }

            10002 -> {
                // 开始下载
                button.visibility = View.GONE
                button.text = "安装"
                layout.visibility = View.VISIBLE
                progressBar.progress = 0
                progressText.text = "0%"
            }

            else -> progressText.text = "${msg.what}%"
        }
    }
}
