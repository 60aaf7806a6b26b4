/*
 * Hosts the app's navigation graph inside a drawer layout with a toolbar and bottom navigation,
 * and exposes helpers that show or hide those parts and open shared dialogs. onCreate inflates the
 * binding, registers LiveData observers, wires the nav controller to the action bar, bottom bar
 * and drawer, and registers a network callback that onDestroy unregisters. onBackPressed picks a
 * behaviour per current destination, with a double-press-to-leave rule on root screens. onPause
 * and onResume reset view-model state and disconnect or reconnect the chat socket when a chat or
 * doubts screen is showing. Payments go out through Razorpay Checkout and come back via the
 * PaymentResultWithDataListener callbacks to PaymentViewModel.
 */
package com.app.rendalix

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.app.rendalix.common.Resource
import app.data.Preferences
import app.ui.binding.MainLayoutBinding
import com.app.rendalix.ui.dashboard.fragments.profile.OtpBottomSheet
import com.app.rendalix.ui.remoteConfig.models.batches.BatchSectionsItem
import app.common.Utils
import app.main.*
import app.ui.main.MainViewModel
import app.batches.data.BatchViewModel
import app.dashboard.DashBoardViewModel
import app.doubts.coroutines.DoubtsViewModel
import app.rendalix.ui.payment.data.PaymentViewModel
import app.rendalix.ui.payment.data.verifyPayment
import app.test.data.TestViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.button.MaterialButton
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implementing PaymentResultWithDataListener lets the checkout opened in openRazorpayCheckout
 * report its outcome to onPaymentSuccess and onPaymentError on this activity.
 */
class MainActivity : AppCompatActivity(), PaymentResultWithDataListener {

    /**
     * Koin-provided; owns the socket that logout, onPause and onResume disconnect or reconnect.
     */
    val chatViewModel: DoubtsViewModel by viewModel()
    lateinit var binding: MainLayoutBinding
    @JvmField
    var hasSeenIntro = false
    lateinit var navController: NavController
    /**
     * Set true by the first back press on a root destination; a second press while it is still
     * true sends the user to the home screen.
     */
    @JvmField
    var backPressedOnce = false
    val mainViewModel: MainViewModel by viewModel()
    private val updateViewModel: DashBoardViewModel by viewModel()
    private var isAppInForeground = false
    /**
     * onClassClick navigates only when this is non-null.
     */
    var selectedBatch: BatchSectionsItem? = null
    /**
     * Receives chat state mirrored by the observers in onCreate; its batchStatus is reset to idle
     * in onPause.
     */
    private val doubtsViewModel: BatchViewModel by viewModel()
    @JvmField
    var isSigningOut = false
    private val testViewModel: TestViewModel by viewModel()
    val paymentViewModel: PaymentViewModel by viewModel()
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Built in onCreate with the stored phone number and made non-cancelable, so back presses and
     * outside taps cannot dismiss it.
     */
    private var otpBottomSheet : OtpBottomSheet? = null
    /**
     * Kept so onDestroy can unregister the exact instance registered in onCreate.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * GONE rather than INVISIBLE, so the layout reclaims the toolbar's space.
     */
    fun setToolbarVisible(isVisible: Boolean) {
        if (isVisible) binding.toolbar.root.visibility = View.VISIBLE else binding.toolbar.root.visibility = View.GONE
    }

    /**
     * Order matters: socket state is reset first, then Google sign-out, server device removal,
     * local wipe, in-memory flag reset and finally navigation to login.
     */
    fun logout() {
        isSigningOut = false
        // Nulling the socket and resetting isFirstSubscribe makes the next session start its
        // subscription from scratch.
        chatViewModel.disconnectSocket()
        chatViewModel.socket = null
        chatViewModel.isFirstSubscribe = true

        // ---- Google Sign Out  ----
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
        val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        mGoogleSignInClient.signOut()

        // ---- Delete the device on the server ----
        val androidId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        mainViewModel.deleteDevice(androidId, "android")

        // ---- Clear preferences and database ----
        val prefs1 = Preferences()
        // clearAll wipes every key, so the two flags below must be written after it or they would
        // be lost.
        prefs1.clearAll()
        prefs1.writeBoolean("is_intro_show", true)
        prefs1.writeBoolean("is_guest", false)
        // These view-model flags live as long as the activity, which outlives logout, so without
        // this reset they would still report a loaded profile and login streak.
        mainViewModel.profileFetched = false
        mainViewModel.phoneVerifyEnabled.value = false
        updateViewModel.loginStreakLoaded = false
        mainViewModel.clearDatabase()

        // ---- Navigate to login ----
        navController.navigate(R.id.loginFragment)
    }

    /**
     * Builds a long invite link carrying the stored referral code and asks Firebase Dynamic Links
     * for a short version asynchronously; on success ShareAppSuccessListener receives this
     * activity and time. Failures go to a no-op listener, and any exception thrown while building
     * the request is caught, so the method then returns without sharing.
     */
    fun shareReferralLink(time: Int) {
        val refCode = run {
            val p = Preferences()
            p.readString("referralCode", "")
        }
        val linkText = "https://app.example/invite?refCode=$refCode"
        try {
            val dl = FirebaseDynamicLinks.getInstance()
            dl.shortLinkAsync {
                setLink(Uri.parse(linkText))
                setDomainUriPrefix("https://share.studyapp.example")
                // packageName ties the link's Android parameters to this app;
                // DynamicLinkParamsInitializer is applied as the builder block.
                androidParameters(packageName, DynamicLinkParamsInitializer)
            }
                .addOnSuccessListener(ShareAppSuccessListener(this@MainActivity, time))
                .addOnFailureListener(NoOpFailureListener.INSTANCE)
        } catch(_: Exception) { }
    }

    /**
     * Sends a fixed plain-text message through the system chooser, so the user picks the target
     * app.
     */
    fun shareApp() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TITLE, "")
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Download StudyApp")
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Download StudyApp now & get instant doubt clearance by expert faculties. \n https://play.google.com/store/apps/details?id=com.example.studyapp")
        startActivity(Intent.createChooser(sendIntent, "Share Using"))
    }

    /**
     * The shared text is msg, a space, then the link: msg "Join" and deepLink "L" give "Join L".
     */
    fun shareDeepLink(deepLink: String, msg:String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share App")
        shareIntent.putExtra(Intent.EXTRA_TEXT, "$msg $deepLink")
        startActivity(Intent.createChooser(shareIntent, "Share With"))
    }

    fun setDoubtCounterVisible(isVisible: Boolean) {
        binding.doubtCounter.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setBottomNavVisible(isVisible: Boolean) {
        binding.navigation.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Every call hides the five toolbar action icons and shows the title regardless of the
     * arguments, so a caller wanting icons must show them again afterwards. A drawer that should
     * not show is locked closed, which also blocks opening it by swipe.
     */
    fun configureToolbar(showToolbar: Boolean, showBottomNav: Boolean, showDrawer: Boolean) {
        with(binding) {
            toolbar.ivShare.visibility = View.GONE
            toolbar.ivWatchLater.visibility = View.GONE
            toolbar.ivProfile.visibility = View.GONE
            toolbar.coins.visibility = View.GONE
            toolbar.ivNotifications.visibility = View.GONE
            toolbar.tvTitle.visibility = View.VISIBLE
            navigation.visibility = if (showBottomNav) View.VISIBLE else View.GONE
            toolbar.toolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE
            drawerLayout.setDrawerLockMode(if (showDrawer) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    /**
     * Whatever the name, this toggles binding.progressBar.
     */
    fun setHeaderVisible(isVisible: Boolean) {
        if (isVisible) { binding.progressBar.visibility = View.VISIBLE } else { binding.progressBar.visibility = View.GONE }
    }

    /**
     * The drawer is closed before the dialog opens. OK is handled by
     * DialogConfirmAltClickListener, which receives this activity and the dialog; Cancel only
     * dismisses.
     */
    fun showLogoutDialog() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_log_out)
        dialog.window?.apply {
            // ColorDrawable(0) is fully transparent, removing the default dialog window background
            // so the layout's own shape shows.
            setBackgroundDrawable(ColorDrawable(0))
        }

        val title = dialog.findViewById<TextView>(R.id.tvTitle)
        val message = dialog.findViewById<TextView>(R.id.tvMessage)
        val btnOk = dialog.findViewById<MaterialButton>(R.id.btnOk)
        val btnCancel = dialog.findViewById<MaterialButton>(R.id.btnCancel)

        title.text = "logout"
        message.text = "Are you sure you want to exit?"

        btnOk.setOnClickListener(DialogConfirmAltClickListener(this, dialog))
        btnCancel.setOnClickListener(DismissDialogClickListener(dialog))

        dialog.show()
    }

    fun setToolbarTitle(title: String) { binding.toolbar.tvTitle.text = title }

    /**
     * Returns true when the guest flag is set and the sign-in popup has been shown, so callers can
     * stop their action; returns false otherwise, including when the key was never written.
     */
    fun showSignInIfGuest(): Boolean {
        return if (Preferences().readBoolean("is_guest", false)) {
            showSignInPopup()
            true
        } else false
    }

    fun showSignInPopup() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.sign_in_popup)

        dialog.window?.apply { setBackgroundDrawable(ColorDrawable(0)) }

        val btnSignIn = dialog.findViewById<MaterialButton>(R.id.btnSignIn)
        btnSignIn.setOnClickListener(DialogConfirmClickListener(this, dialog))

        val btnClose = dialog.findViewById<ImageButton>(R.id.btnClose)
        btnClose.setOnClickListener(CloseDialogClickListener(dialog))

        dialog.show()
    }

    /**
     * Only delegates to super, which passes results on to fragments.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    //Razor-pay
    override fun onPaymentSuccess(razorpayPaymentID: String?, paymentData: PaymentData?) {
        // Verification works from PaymentData alone; when it is null nothing happens.
        paymentData?.let { data -> paymentViewModel.verifyPayment(data) }
    }

    /**
     * The error code and response are not shown; the user sees only a generic toast.
     */
    override fun onPaymentError(errorCode: Int, response: String?, paymentData: PaymentData?) {
        Toast.makeText(this, "Payment Failed", Toast.LENGTH_LONG).show()
    }

    /**
     * Branches on the current destination; with no current destination the id is null and the
     * default branch runs.
     */
    override fun onBackPressed() {
        val navId = navController.currentDestination?.id
        when {
            // Leaves fullscreen and forces portrait before popping, so the next screen does not
            // inherit the player's window state.
            navId == R.id.videoPlayerFragment -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                super.onBackPressed()
            }
            // While the chat is refreshing, back goes to the dashboard with a null link instead of
            // popping, and the flag is cleared so the next back pops normally.
            navId == R.id.chatFragment -> {
                val vm = chatViewModel
                if (vm.isRefreshing) {
                    navController.navigate(R.id.action_chatFragment_to_dashboardFragment, bundleOf("link" to null))
                    vm.isRefreshing = false
                } else {
                    super.onBackPressed()
                }
            }
            // Back never leaves the test here: it opens the continue-test sheet when errorLiveData
            // is true and does nothing otherwise.
            navId == R.id.testFragment -> {
                val vm = testViewModel
                if (vm.errorLiveData.value == true) navController.navigate(R.id.continueTestBottomSheet)
            }
            // postValue delivers finished=true to observers on a later main-thread pass, after the
            // pop.
            navId == R.id.instructionsDialog -> {
                navController.popBackStack()
                testViewModel.finishedLiveData.postValue(true)
            }
            // Sends the task to the home screen instead of popping, so this screen cannot be
            // backed out of.
            navId == R.id.referralVerificationFragment -> {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            // Goes to the dashboard rather than popping the camera off the stack.
            navId == R.id.cameraFragment -> {
                navController.navigate(R.id.dashboardFragment)
            }
            // First press arms backPressedOnce, shows a toast and posts ResetFlagRunnable for 2000
            // ms; a press made while the flag is still true starts the home screen, which
            // backgrounds the task without finishing this activity.
            navId == R.id.dashboardFragment || navId == R.id.loginFragment || navId == R.id.signInOptionsFragment -> {

                if (!this@MainActivity.backPressedOnce) {
                    this@MainActivity.backPressedOnce = true
                    Toast.makeText(this@MainActivity, "Click back again to exit.", Toast.LENGTH_SHORT).show()

                    Handler().postDelayed(ResetFlagRunnable(this@MainActivity), 2000)
                } else {
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_HOME)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
            navId == R.id.doubtsFragment -> {
                // Role 1, also the default when no role is stored, pops normally; any other role
                // treats the doubts screen as a root with the same double-press rule.
                val role = Preferences().readInt("roleId", 1)
                if (role == 1) {
                    super.onBackPressed()
                } else {
                    if (!this@MainActivity.backPressedOnce) {
                        this@MainActivity.backPressedOnce = true
                        Toast.makeText(this@MainActivity, "Click back again to exit.", Toast.LENGTH_SHORT).show()

                        Handler().postDelayed(ClearFlagRunnable(this@MainActivity), 2000)
                    } else {
                        val intent = Intent(Intent.ACTION_MAIN)
                        intent.addCategory(Intent.CATEGORY_HOME)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * The binding must be inflated and set before any view lookup, and the nav host must be in
     * that layout before navController is read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val p = Preferences()
        val isLoggedIn = p.readBoolean("is_logged_in", false)
        val role = p.readInt("userId", 0)

        //Razor-pay
        Checkout.preload(this)

        // Creates the notification channel at startup, before any notification is posted.
        Utils.createNotificationChannel(this)

        // Observers bound to this lifecycle receive values only while the activity is started and
        // are removed on destroy.
        updateViewModel.updateStatus.observe(this, UpdateStatusObserver(this))
        mainViewModel.profile.observe(this, ProfileObserver(this))
        mainViewModel.unseenNotifications.observe(this, NotificationCountObserver(this))
        paymentViewModel.coins.observe(this, CoinCountObserver(this))
        chatViewModel.doubtBadge.observe(this, DoubtsBadgeObserver(this))
        chatViewModel.bufferTime.observe(this, BufferTimeObserver(this))
        chatViewModel.roomReset.observe(this, RoomResetObserver(this))
        chatViewModel.roomStatus.observe(this, RoomStatusObserver(this))
        // The home screen's doubts card reads the waiting doubt and the doubt to rate from the batch view model.
        chatViewModel.roomStatus.observe(this) { doubtsViewModel.hasActiveChat = chatViewModel.isLoading; doubtsViewModel.roomId = "${chatViewModel.activeRoomId}" }
        // Forwards the rating result unchanged; the roomStatus observer above stores activeRoomId
        // through a string template, so a null id becomes the text "null".
        chatViewModel.ratingResult.observe(this) { doubtsViewModel.doubtFeedback.value = it }

        // The sheet is only built and stored here, with the number locked and its button hidden.
        val phoneNo = Preferences().readString("phoneNo", "")
        val bundle = Bundle()
        bundle.putString("phoneNo",phoneNo)
        bundle.putBoolean("editable",false)
        bundle.putBoolean("showBtn",false)
        val bottomSheet = OtpBottomSheet()
        bottomSheet.arguments = bundle
        bottomSheet.isCancelable = false
        otpBottomSheet = bottomSheet

        // Apply the toolbar as the supportActionBar
        setSupportActionBar(binding.toolbar.root)
        // Empties the action bar title; visible titles go through setToolbarTitle into tvTitle.
        supportActionBar?.title = ""

        // The cast throws if frameContainer does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.frameContainer) as NavHostFragment
        navController = navHostFragment.navController
        // These destinations get no Up arrow, and navigateUp on them opens the drawer instead.
        val topLevelDestinations = setOf(
            R.id.dashboardFragment,
            R.id.mitaLorFragment,
            R.id.doubtsFragment,
            R.id.studyMaterialFragment,
            R.id.torlaDorFragment
        )
        // The fallback returns false, so when navigation cannot go up the call reports it
        // unhandled and onSupportNavigateUp falls through to super.
        appBarConfiguration = AppBarConfiguration(
            topLevelDestinations,
            findViewById<DrawerLayout>(R.id.drawer_layout),
            { false }
        )

        // The menu is inflated before setupWithNavController so its item ids exist to match
        // destinations.
        binding.navigation.inflateMenu(R.menu.navigation_menu)
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.navigation.setupWithNavController(navController)
        // Set the Network Observer
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Stored in the field before registering, so onDestroy can always unregister it.
        val callback = NetworkStatusCallback(this)
        networkCallback = callback
        // From API 24 the callback follows the system default network; older versions listen for
        // any network with internet capability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(callback)
        } else {
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivityManager.registerNetworkCallback(networkRequest, callback)
        }

        binding.navigationView.setNavigationItemSelectedListener(NavigationItemListener(this))

        val header = binding.toolbar
        header.ivProfile.setOnClickListener(ProfileNavClickListener(this))
        header.ivNotifications.setOnClickListener(NotificationsClickListener(this))
        header.ivShare.setOnClickListener(DrawerToggleClickListener(this))

        navController.addOnDestinationChangedListener(DestinationChangedListener(this))

        binding.doubtCounter.setOnClickListener(OpenChatListener(this))
    }

    /**
     * The clicked item is ignored; navigation depends only on selectedBatch being set, otherwise a
     * toast appears.
     */
    fun onClassClick(item: MenuItem) {
        selectedBatch?.let {
            navController.navigate(R.id.mitaLorInfoFragment)
        } ?: Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
    }

    /**
     * With the drawer in the configuration, Up on a top-level destination opens the drawer.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Returns true when unlimitedDoubts is anything but false (null included) or the balance is
     * above zero. With unlimitedDoubts false and doubts 0 it shows the earn-doubts dialog and
     * returns false; with doubts 3 it returns true. If doubts has no value the !! throws and the
     * catch makes the method return false without a dialog.
     */
    fun checkDoubtBalance(): Boolean {
        try {
            if (paymentViewModel.unlimitedDoubts.value == false) {
                val doubts = paymentViewModel.doubts.value!!
                if (doubts <= 0) {
                    val dialog = Dialog(this@MainActivity)
                    dialog.setContentView(R.layout.dialog_earn_doubts)

                    dialog.window?.apply { setBackgroundDrawable(ColorDrawable(0)) }

                    val btnClose = dialog.findViewById<ImageButton>(R.id.btnClose)
                    btnClose.setOnClickListener(HideDialogClickListener(dialog))

                    val btnStore = dialog.findViewById<MaterialButton>(R.id.btnEarnDoubts)
                    btnStore.setOnClickListener(CreditStoreDialogListener(dialog, this@MainActivity))

                    dialog.show()
                    return false
                }
            }
            return true
        } catch (_: Exception) { }
        return false
    }

    /**
     * A null orderId, amount or currency leaves that key out of the options, because
     * JSONObject.put with a null value removes the name. Retry is enabled with a maximum of 4
     * attempts.
     */
    fun openRazorpayCheckout(orderId: String?, amount: Int?, currency: String?) {
        val activity = this

        val checkout = Checkout()
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID")
        checkout.setImage(R.mipmap.ic_launcher)

        val options = JSONObject()
        options.put("name", "StudyApp")
        options.put("amount", amount)
        options.put("order_id", orderId)

        options.put("theme.color", "#2bbbe7")
        options.put("currency", currency)

        val retry = JSONObject()
        retry.put("enabled", true)
        retry.put("max_count", 4)
        options.put("retry", retry)

        checkout.open(activity, options)
    }

    /**
     * Status LiveData is reset to Idle so observers reattaching later are not replayed the last
     * result. The socket is disconnected only when a chat or doubts screen is current, mirroring
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        this.doubtsViewModel.batchStatus.postValue(Resource.Idle())
        this.mainViewModel.phoneVerifiedFlag.postValue(false)
        this.updateViewModel.updateStatus.postValue(Resource.Idle())

        val current = navController.currentDestination

        if (current != null) {
            if (current.id == R.id.chatFragment) {
                chatViewModel.disconnectSocket()
            }
        }

        if (current != null) {
            if (current.id == R.id.doubtsFragment) {
                chatViewModel.disconnectSocket()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Set true here and false in onPause, so it reflects whether the activity is in the
        // foreground.
        mainViewModel.phoneVerifiedFlag.postValue(true)

        val current = navController.currentDestination

        if (current != null) {
            if (current.id == R.id.chatFragment) {
                chatViewModel.connectSocket()
            }
        }

        if (current != null) {
            if (current.id == R.id.doubtsFragment) {
                chatViewModel.connectSocket()
            }
        }
    }

    /**
     * Unregisters before super; clearing the field keeps the same callback from being unregistered
     * twice.
     */
    override fun onDestroy() {
        networkCallback?.let {
            (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        networkCallback = null
        super.onDestroy()
    }

    /**
     * Runs on the IO dispatcher and compares status to the installed versionName by plain string
     * inequality: status "2.1" against installed "2.0" triggers fetchUpdateStatus, while equal
     * strings do nothing.
     */
    fun manuallyCheckUpdate(status: String) {
        lifecycleScope.launch(Dispatchers.IO) {

            val packageInfo = packageManager.getPackageInfo(packageName, 0)

            val curVersion = packageInfo.versionName

            if (status != curVersion) {
                this@MainActivity.updateViewModel.fetchUpdateStatus()
            }
        }
    }

    /**
     * Only the review button is wired, to RateUsClickListener with this activity and the dialog.
     */
    fun showRatingDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_ask_for_rating)

        dialog.window?.apply { setBackgroundDrawable(ColorDrawable(0)) }
        val btnReview = dialog.findViewById<LinearLayout>(R.id.btnReview)
        btnReview.setOnClickListener(RateUsClickListener(this, dialog))

        dialog.show()
    }

    /**
     * The click listener is set again on every call, even when the button is being hidden.
     */
    fun setUpdateButtonVisible(visible: Boolean) {
        with(binding) {
            btnUpdateApp.visibility = if (visible) View.VISIBLE else View.GONE
            btnUpdateApp.setOnClickListener(RateAppListener(this@MainActivity))
        }
    }

    fun setDoubtConnectedVisible(isConnected: Boolean) {
        with(binding) {
            doubtConnected.visibility = if (isConnected) View.VISIBLE else View.GONE
        }
    }
}
