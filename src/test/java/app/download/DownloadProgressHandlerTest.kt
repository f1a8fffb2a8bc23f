/*
 * Robolectric tests that feed DownloadProgressHandler empty messages and read back the layout,
 * button and text it was built with.
 */
package app.download

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadProgressHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val layout = LinearLayout(context)
    private val button = Button(context)
    private val bar = SeekBar(context)
    private val text = TextView(context)
    private val handler = DownloadProgressHandler(layout, button, bar, text)

    /**
     * sendEmptyMessage only queues the message, so the main looper is idled to run the handler
     * before the asserts read the views.
     */
    private fun send(what: Int) {
        handler.sendEmptyMessage(what)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun progressThenFailureOffersRetry() {
        // Both tests send 10002 first, which shows the progress layout and hides the button.
        send(10002)
        assertEquals(View.VISIBLE, layout.visibility)
        assertEquals(View.GONE, button.visibility)
        // Here the what value 42 becomes the text "42%".
        send(42)
        assertEquals("42%", text.text.toString())
        send(10000)
        assertEquals(View.GONE, layout.visibility)
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("重试", button.text.toString())
    }

    @Test
    fun finishedDownloadOffersInstall() {
        send(10002)
        // After 10001 the button returns with the install label and the layout hides.
        send(10001)
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("安装", button.text.toString())
        assertEquals(View.GONE, layout.visibility)
    }
}
