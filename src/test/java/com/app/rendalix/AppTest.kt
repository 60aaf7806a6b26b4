package com.app.rendalix

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.common.CommonUtil
import app.data.Preferences
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.utils.canhubCrop.CustomCrop
import com.canhub.cropper.CropImage
import com.google.firebase.auth.PhoneAuthProvider
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import stubs.backend.Backend
import java.time.Duration

/** Each test: the stand-in backend on a free loopback port, and the app as its launcher starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {
    companion object {
        /** The student account in the stand-in backend's seed data. */
        const val STUDENT_EMAIL = "student@demo.example"
        const val STUDENT_PASSWORD = "Student@123"
    }

    lateinit var backend: Backend
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun startBackend() {
        backend = Backend()
        backend.start()
        // A device has an ANDROID_ID; Robolectric's has none until it is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
            Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    @After
    fun stopAll() {
        try {
            if (::controller.isInitialized) controller.pause().stop().destroy()
        } finally {
            // Each test is a new process for the app: its static state does not carry over.
            CommonUtil.isDialogShown = false
            PhoneAuthProvider.lastCode = null
            // FileProvider keeps the roots it found (in this test's own folders) in a static cache.
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            stopKoin()
            backend.stop()
        }
    }

    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity
    }

    /** Runs the main looper (and lets background work answer) until the condition holds. */
    fun waitFor(what: String, seconds: Long = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
    }

    fun type(id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
    }

    /** Opens the app as a returning user (intro seen) and logs in on the login screen. */
    fun loginThroughTheApp(email: String = STUDENT_EMAIL, password: String = STUDENT_PASSWORD) {
        Preferences().writeBoolean("is_intro_show", true)
        launch()
        waitForScreen(R.id.loginFragment)
        type(R.id.etUserName, email)
        type(R.id.etPassword, password)
        click(R.id.btnLogin)
    }

    fun destination(): Int? = activity.navController.currentDestination?.id

    fun waitForScreen(id: Int) = try {
        waitFor(activity.resources.getResourceEntryName(id)) { destination() == id }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message} (on ${destination()?.let { activity.resources.getResourceEntryName(it) }})")
    }

    /** A row of the list once it has it, scrolled to (again while the list is still being filled). */
    fun row(list: RecyclerView, position: Int): View {
        waitFor("row $position") {
            list.findViewHolderForAdapterPosition(position) != null || run { list.scrollToPosition(position); false }
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The fragment on screen. */
    fun current() = (activity.supportFragmentManager.findFragmentById(R.id.frameContainer) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    /** Plays a gallery app on the device and the crop screen: [photo] is picked, and cropped as it is. */
    fun pickAndCropAPhoto(photo: Uri, open: () -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val gallery = ComponentName("com.example.gallery", "com.example.gallery.PickActivity")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(gallery)
            addIntentFilterForActivity(gallery, IntentFilter(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataType("image/*")
            })
        }
        open()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        answerTheCropper(photo, photo)
    }

    /** Answers the crop screen (the library's) that the app started, as it does: [cropped] holds the crop of [source]. */
    fun answerTheCropper(source: Uri, cropped: Uri) {
        waitFor("the crop screen") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CustomCrop::class.java.name, crop.intent.component!!.className)
        val result = CropImage.ActivityResult(source, cropped, null, floatArrayOf(), Rect(0, 0, 64, 64), 0, Rect(0, 0, 64, 64), 1)
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", result))
    }
}
