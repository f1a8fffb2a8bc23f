/*
 * Tests the app-update flow. ShellTestSupport makes the login check answer with the JSON from
 * update(). MainActivity then shows a DownLoadDialog tagged allGuess, either by itself or after
 * Mine's update entry. The dialog downloads the APK from the server and shows bt_setup as 安装 on
 * success or 重试 on failure. setUp gives each test mounted storage, the all-files permission and an
 * installed system download manager; tearDown puts the login-check answers back.
 */
package net.tornevan.tiyu.ui.main.shell

import android.Manifest
import app.download.ApkInstaller
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.view.View
import android.widget.Button
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.tornevan.tiyu.R
import net.tornevan.tiyu.testing.ShadowMMKV
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.download.DownLoadDialog
import net.tornevan.tiyu.ui.main.MainActivity
import net.tornevan.tiyu.ui.main.mine.MineFragment
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.ui.main.shell.ShellTestSupport.dialog
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    /**
     * A local copy of the file the server sends from download/, compared byte for byte with what
     * was downloaded.
     */
    private val sampleApk = File("stubs/server/data/download/tiyu-2.1.0.apk")

    /**
     * The url points at the server's download path for file. extra is pasted just before apkinfo,
     * so it must end with a comma: with "cliparam":{"times":3}, the result reads
     * ..."title":"有新版本","cliparam":{"times":3},"apkinfo":{...}.
     */
    private fun update(file: String = "tiyu-2.1.0.apk", extra: String = "") =
        """{"is_update":1,"android":"https://example.com/app","title":"有新版本",$extra
            "apkinfo":{"version":"2.1.0","note":"修复若干问题","url":"${StandIn.server.baseUrl()}download/$file","showCloseServer":0}}"""

    @Before
    fun setUp() {
        // The MMKV shadow is emptied so that launch counts and flags stored by earlier tests do
        // not carry over.
        ShadowMMKV.reset()
        StandIn.pointApp()
        ApkInstaller.apkFile = null // nothing downloaded yet, as in a fresh app process
        // a device with storage (no volume list, as in this host), the all-files permission given and the system
        // download manager present
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val app = RuntimeEnvironment.getApplication()
        // Ties the app's uid to its package name, the same uid and package pair the app-op mode
        // below is set for.
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // The all-files access app-op is allowed here as well as the permission being granted.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        val downloads = "com.android.providers.downloads"
        // Registers the system downloads package, so the app finds a download manager present.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(
            PackageInfo().apply { packageName = downloads; applicationInfo = ApplicationInfo().apply { packageName = downloads } })
    }

    @After
    fun tearDown() = ShellTestSupport.restoreLoginCheck()

    /** Mine → 检查更新 on the main screen. */
    private fun checkForUpdateInMine(main: MainActivity) {
        // Selecting nav_api switches the bottom navigation to the Mine tab, and the fragment is
        // looked up only once it has resumed.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.nav_api
        idleUntil { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
        mine.mBinding.llUpdate.performClick()
        idleUntil { true }
    }

    /** The update dialog MainActivity shows after Mine → 检查更新. */
    private fun openUpdateFromMine(): DownLoadDialog {
        val main = ShellTestSupport.openMain()
        checkForUpdateInMine(main)
        // The dialog is found by its tag, and having a view means its fragment commit has run.
        idleUntil { main.dialog<DownLoadDialog>("allGuess")?.view != null }
        return main.dialog("allGuess")!!
    }

    /**
     * bt_setup sits inside llProgress; its text tells whether the download ended with 安装 or with
     * 重试.
     */
    private fun setupButton(dialog: DownLoadDialog) = dialog.mBinding.llProgress.findViewById<Button>(R.id.bt_setup)!!

    /** Job 11: the update dialog downloads the new APK from the server with progress, then opens the installer. */
    @Test
    fun updateDownloadsTheApkAndOpensTheInstaller() {
        ShellTestSupport.loginCheckAnswers(appUpdate = update())
        val dialog = openUpdateFromMine()
        // The title is the fixed prefix plus apkinfo.version, and the content is apkinfo.note.
        assertEquals("发现新版本2.1.0", dialog.mBinding.tvTitle.text.toString())
        assertEquals("修复若干问题", dialog.mBinding.tvContent.text.toString())
        assertEquals("立即更新", dialog.mBinding.btnConfirm.text.toString())

        dialog.mBinding.btnConfirm.performClick()
        // The progress area becomes visible right on the click, before any download work runs.
        assertEquals(View.VISIBLE, dialog.mBinding.llProgress.visibility)
        idleUntil { setupButton(dialog).visibility == View.VISIBLE }
        assertEquals("安装", setupButton(dialog).text.toString())
        val apk = ApkInstaller.apkFile!! // <storage>/VersionChecker/<version>.apk
        // The saved file is named after the version (2.1.0.apk), not after the server's file name
        // (tiyu-2.1.0.apk).
        assertEquals("2.1.0.apk", apk.name)
        assertArrayEquals(sampleApk.readBytes(), apk.readBytes())
        var install: Intent? = null // the installer opens on the download thread, after 安装 shows
        // The lambda both records and tests the intent; once a match is found, install keeps it on
        // later passes.
        idleUntil { install = install ?: ShellTestSupport.started { it.action == Intent.ACTION_VIEW }; install != null }
        // The view intent carries the APK MIME type, which the package installer handles.
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertNotNull(install!!.data)
    }

    /** A newer version offered at the login check opens the update dialog without Mine. */
    @Test
    fun loginCheckOfferShowsTheUpdateDialog() {
        ShellTestSupport.loginCheckAnswers(appUpdate = update())
        val main = ShellTestSupport.openMain()
        idleUntil { main.dialog<DownLoadDialog>("allGuess")?.view != null }
        assertEquals("发现新版本2.1.0", main.dialog<DownLoadDialog>("allGuess")!!.mBinding.tvTitle.text.toString())
    }

    /** A failed download (no storage) offers 重试, and 重试 downloads again. */
    @Test
    fun failedDownloadOffersRetry() {
        ShellTestSupport.loginCheckAnswers(appUpdate = update())
        // Storage removed before the click makes the first download fail.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED)
        val dialog = openUpdateFromMine()
        dialog.mBinding.btnConfirm.performClick()
        idleUntil { setupButton(dialog).visibility == View.VISIBLE }
        assertEquals("重试", setupButton(dialog).text.toString())

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Storage is mounted again and the same button, now reading 重试, downloads again until it
        // reads 安装.
        setupButton(dialog).performClick()
        idleUntil { setupButton(dialog).visibility == View.VISIBLE && setupButton(dialog).text.toString() == "安装" }
        assertTrue(ApkInstaller.apkFile!!.isFile)
    }

    /** An APK missing on the server fails the same way. */
    @Test
    fun missingApkOnTheServerOffersRetry() {
        // The server has no such file, so the download ends with 重试 just as it does without
        // storage.
        ShellTestSupport.loginCheckAnswers(appUpdate = update(file = "tiyu-9.9.9.apk"))
        val dialog = openUpdateFromMine()
        dialog.mBinding.btnConfirm.performClick()
        idleUntil { setupButton(dialog).visibility == View.VISIBLE }
        assertEquals("重试", setupButton(dialog).text.toString())
    }

    /** The dialog waits for cliparam.times launches and cannot be cancelled; without apkinfo its button opens the browser. */
    @Test
    fun updateDialogRules() {
        ShellTestSupport.loginCheckAnswers(appUpdate = update(extra = "\"cliparam\":{\"times\":3},"))
        // With times 3, this first launch shows no dialog, even after an explicit check from Mine.
        val first = ShellTestSupport.openMain() // launch 1 of 3
        checkForUpdateInMine(first)
        assertNull(first.dialog<DownLoadDialog>("allGuess"))

        // Without apkinfo, the dialog shows the title as its content, and confirm hands the
        // android URL to a chooser.
        ShellTestSupport.loginCheckAnswers(appUpdate = """{"is_update":1,"android":"https://example.com/app","title":"有新版本"}""")
        val dialog = openUpdateFromMine()
        assertEquals(false, dialog.isCancelable)
        assertEquals("有新版本", dialog.mBinding.tvContent.text.toString())
        dialog.mBinding.btnConfirm.performClick()
        val chooser = ShellTestSupport.started { it.action == Intent.ACTION_CHOOSER }!!
        // The chooser wraps a view intent whose data is the android URL from the answer.
        assertEquals("https://example.com/app", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
    }
}
