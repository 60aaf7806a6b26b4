/*
 * Gathers app-wide helpers in one object: fixed book lists for the home screen, network checks,
 * keyboard hiding, an image viewer, dialogs, a notification channel and a permission check.
 * checkInternet builds on isNetworkAvailable and adds a toast on the main thread, and both
 * parseError forms share one Gson read. The shared state is sampleFlag and
 * CommonUtil.isDialogShown. showConfirmation sets isDialogShown before it shows its dialog and
 * clears it from the dismiss listener, so confirmation dialogs never stack. The navigation helpers
 * need a NavController whose graph holds the target destination.
 */
package app.common

import android.app.Activity
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.app.rendalix.R
import com.app.rendalix.data.RendalixDatabase
import com.app.rendalix.response.ErrorResponse
import com.app.rendalix.ui.dashboard.models.HomeScreenBook
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.stfalcon.imageviewer.StfalconImageViewer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

object Utils {

    /**
     * Five fixed entries, built once when the object is first used; each passes a name, a
     * drawable, a title line and a page-count text to HomeScreenBook, in that order.
     */
    val textBooks: List<HomeScreenBook> =
        listOf(
            HomeScreenBook(
                "Maths",
                R.drawable.ncert_maths,
                "Maths TextBook Class 10",
                "324 Pages"
            )
            ,
            HomeScreenBook(
                "Science",
                R.drawable.ncert_science,
                "Science TextBook Class 10",
                "301 Pages"
            )
            ,
            HomeScreenBook(
                "English",
                R.drawable.ncert_english,
                "English TextBook Class 10",
                "245 Pages"
            )
            ,
            HomeScreenBook(
                "Hindi",
                R.drawable.ncert_hindi,
                "Hindi TextBook Class 10",
                "221 Pages"
            )
            ,
            HomeScreenBook(
                "History",
                R.drawable.ncert_history,
                "History TextBook Class 10",
                "270 Pages"
            )
        )

    /**
     * Three fixed entries in the same shape as textBooks; the first and third share the
     * solutions_maths drawable.
     */
    val solutionBooks: List<HomeScreenBook> =
        listOf(
            HomeScreenBook(
                "NCERT",
                R.drawable.solutions_maths,
                "NCERT Solutions Class 10",
                "1256 Solutions"
            ),
            HomeScreenBook(
                "RS Agarwal",
                R.drawable.solutions_science,
                "RS Agarwal Solutions Class 10",
                "856 Solutions"
            )
            ,
            HomeScreenBook(
                "RD Sharma",
                R.drawable.solutions_maths,
                "RD Sharma Solutions Class 10",
                "788 Solutions"
            )
        )

    /**
     * It suspends so that the toast is posted on the main dispatcher while callers run on another
     * one; it returns exactly what isNetworkAvailable returns, and the toast shows only when that
     * is false.
     */
    suspend fun checkInternet(context: Context): Boolean {
        val isAvailable = isNetworkAvailable(context)
        if (!isAvailable) {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }
        return isAvailable
    }

    /**
     * Reads the body's character stream with a new Gson; a response body can be read only once, so
     * call this once per body. Gson returns null when the stream is empty and throws
     * JsonSyntaxException on malformed JSON.
     */
    fun ResponseBody.parseError(): ErrorResponse? {
        return Gson().fromJson(charStream(), ErrorResponse::class.java)
    }

    /**
     * The same, for callers that pass the body: Utils.parseError(body).
     */
    @JvmName("parseErrorBody")
    fun parseError(body: ResponseBody): ErrorResponse? = body.parseError()

    /**
     * The as? cast turns a missing input service into a no-op; the view's window token tells the
     * input method which window's keyboard to hide.
     */
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hides the keyboard only while the input method accepts text; in that case the activity must
     * have a focused view, since currentFocus!! throws NullPointerException when it is null.
     */
    fun hideKeyboardFromActivity(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isAcceptingText) inputMethodManager.hideSoftInputFromWindow(
            activity.currentFocus!!.windowToken,
            0
        )
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 the active network's capabilities are checked; older versions use the
        // NetworkInfo state, where having no active network gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network: Network = connectivityManager.activeNetwork ?: return false
            val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
            // A network counts by its transport alone: Wi-Fi or cellular gives true, and any other
            // transport, such as Ethernet, gives false.
            return when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            return connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    }

    fun showImageViewer(
        context: Context,
        image: String,
        imageView: ImageView,
        imagePlaceholder: Int?
    ) {
        // The viewer takes a list, so the single URL is wrapped in a one-item list;
        // ImageLoaderAdapter receives the placeholder, which may be null.
        val urlList = listOf(image)
        val imageLoaderAdapter = ImageLoaderAdapter(imagePlaceholder, context)
        val imageViewerBuilder = StfalconImageViewer.Builder<Any>(context, urlList, imageLoaderAdapter)
        // the viewer opens with a transition from this view
        imageViewerBuilder.withTransitionFrom(imageView)
        if (urlList.isNotEmpty()) {
            // open animated
            imageViewerBuilder.show()
        } else
            Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.")
    }

    /**
     * Reuses the dialog_buy_sp layout and overwrites its icon, both texts and the main button's
     * label; each lookup uses ?.apply, so a view missing from the layout is skipped instead of
     * throwing.
     */
    fun showVerifyNumberDialog(context: Context,navController: NavController){
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_buy_sp)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )

        dialog.findViewById<ImageView>(R.id.imageView23)?.apply {
            setImageResource(R.drawable.ic_cancel)
        }
        dialog.findViewById<TextView>(R.id.textView37)?.apply {
            text = "Your Mobile Number is not verified"
        }
        dialog.findViewById<TextView>(R.id.textView39)?.apply {
            text = "Go to Profile -> Edit Profile -> Verify Number and verify your number with otp"
        }

        // The close button gets CloseDialogListener, and the renamed main button gets
        // OpenOtpListener with the dialog and navController.
        dialog.findViewById<ImageButton>(R.id.btnClose)?.apply {
            this.setOnClickListener(CloseDialogListener(dialog))
        }
        dialog.findViewById<MaterialButton>(R.id.btnBuySP)?.apply {
            text = "Verify Now"
            this.setOnClickListener(OpenOtpListener(dialog,navController))
        }
        dialog.show()
    }

    /**
     * Maps an internal class code to a grade label, not in grade order: 1, 2, 3 give 8, 9, 10; 4
     * gives 7; 5 gives 6; and 6, 7 give 11, 12. Any other code, including 0 or a negative one,
     * gives an empty string.
     */
    fun getClassLabel(currentClass: Int): String {
        return when (currentClass) {
            1 -> "8"
            2 -> "9"
            3 -> "10"
            4 -> "7"
            5 -> "6"
            6 -> "11"
            7 -> "12"
            else -> {
                ""
            }
        }
    }

    /**
     * Process-wide mutable flag: it starts false in each new process and keeps whatever value a
     * caller last set.
     */
    var sampleFlag: Boolean = false

    /**
     * The dialog_log_out dialog with [title] and [message]: Ok signs out (SignOutListener), Cancel (shown only when
     * [cancel] is true, which also lets back close it) just closes it. One at a time: while one is shown, further calls
     * do nothing.
     */
    fun showConfirmation(title: String, message: String, db: RendalixDatabase, cancel: Boolean, context: Context) {
        // The flag is checked and set before any view work and cleared only by the dismiss
        // listener below, so a dialog that is never dismissed blocks later calls.
        if (CommonUtil.isDialogShown) return
        CommonUtil.isDialogShown = true
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_log_out)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(cancel)
        dialog.setOnDismissListener { CommonUtil.isDialogShown = false }
        // These lookups have no null check, so dialog_log_out must contain tvTitle, tvMessage,
        // btnOk and btnCancel, or this throws.
        dialog.findViewById<TextView>(R.id.tvTitle).text = title
        dialog.findViewById<TextView>(R.id.tvMessage).text = message
        dialog.findViewById<MaterialButton>(R.id.btnOk).setOnClickListener(SignOutListener(dialog, context, db))
        val btnCancel = dialog.findViewById<MaterialButton>(R.id.btnCancel)
        // With cancel false, the dialog ignores back presses and outside taps and hides the Cancel
        // button, which leaves Ok as the only button.
        if (cancel) btnCancel.setOnClickListener(DismissDialogListener(dialog)) else btnCancel.visibility = View.GONE
        dialog.show()
    }

    /** Id of the channel the app's notifications are posted on. */
    const val NOTIFICATION_CHANNEL_ID = "rendalix_notifications"

    /**
     * Creates the app's notification channel (API 26+); creating it again changes nothing.
     */
    fun createNotificationChannel(context: Context) {
        // NotificationChannel exists only from API 26, so below that nothing is created; the
        // channel's visible name is the app name, at default importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Opens the OTP sheet that verifies [phoneNo] (the OTP is sent to that number).
     */
    fun getOtpWarding(context: Context, navController: NavController, phoneNo: String) {
        // The argument key phoneNo must match what the otpBottomSheet destination reads, and the
        // nav graph must contain that destination, or navigate throws.
        val bundle = Bundle()
        bundle.putString("phoneNo", phoneNo)
        navController.navigate(R.id.otpBottomSheet, bundle)
    }

    /**
     * True only for PERMISSION_GRANTED; a denied permission gives false.
     */
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

}
