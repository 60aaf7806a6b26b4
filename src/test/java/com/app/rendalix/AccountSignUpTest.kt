/*
 * Walks a new user from the intro through sign-in options, register and sign-up, and checks the
 * accounts the backend stores. The helpers chain: openSignInOptions starts a first run,
 * openRegisterForm continues from it and fills the form, and signUp completes the next screen.
 * Each test picks which button to press between those steps. waitForDashboard checks the back
 * stack rather than the current destination, because a sheet may stand on top. serverLogsIn posts
 * to the backend's login route with OkHttp, outside the app, so credentials saved by sign-up are
 * checked apart from the app's own session.
 */
package com.app.rendalix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.Preferences
import com.app.rendalix.ui.dashboard.fragments.profile.OtpBottomSheet
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.PhoneAuthProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Sign-in options, register, sign up and referral verification, as a new user goes through them. */
class AccountSignUpTest : AppTest() {
    /**
     * A new Preferences on each access; every read goes through it.
     */
    private val prefs get() = Preferences()

    /** First run: from the intro's "Sign in" to the sign-in options screen. */
    private fun openSignInOptions() {
        launch()
        waitForScreen(R.id.introFragment)
        click(R.id.btnSignIn)
        waitForScreen(R.id.signInOptionsFragment)
    }

    /** Sign-in options -> "Register with e-mail", then the register form filled in. */
    private fun openRegisterForm(email: String, phone: String = "9123456780", password: String = "Secret@123", code: String = "") {
        openSignInOptions()
        // On sign-in options btnApply opens the register screen.
        click(R.id.btnApply)
        waitForScreen(R.id.registerFragment)
        type(R.id.textEmail, email)
        type(R.id.textPhone, phone)
        type(R.id.textPassword, password)
        type(R.id.etRefCode, code)
    }

    /** On the sign-up screen: a name and the class at [classPosition], then Continue. */
    private fun signUp(name: String, classPosition: Int = 6) {
        waitForScreen(R.id.signUpFragment)
        type(R.id.etName, name)
        // A negative position skips choosing a class, which the validation test relies on.
        if (classPosition >= 0) {
            val classes = activity.findViewById<RecyclerView>(R.id.rvClasses)
            // The class list fills after the screen appears, and a holder exists only once its row
            // is bound.
            waitFor("the classes") { classes.findViewHolderForAdapterPosition(classPosition) != null }
            classes.findViewHolderForAdapterPosition(classPosition)!!.itemView.performClick()
        }
        click(R.id.btnContinue)
    }

    /** The dashboard is reached (a sheet it opens may stand on top of it). */
    private fun waitForDashboard() = waitFor("the dashboard") {
        // getBackStackEntry throws when the destination is not on the back stack, and runCatching
        // turns that into false.
        runCatching { activity.navController.getBackStackEntry(R.id.dashboardFragment) }.isSuccess
    }

    private fun toasted(text: String) = waitFor("toast '$text'") { ShadowToast.showedToast(text) }

    /** Whether the server's login route accepts these fields. */
    private fun serverLogsIn(vararg fields: Pair<String, String>): Boolean {
        // Example: ("email" to "a@b", "password" to "x") gives {"email":"a@b","password":"x"}.
        // Values are inserted as they are, which holds for the plain strings these tests pass.
        val json = fields.joinToString(",", "{", "}") { (k, v) -> "\"$k\":\"$v\"" }
        // The backend's base URL is read from the system property rendalix.api.url, and the login
        // path is appended to it.
        val request = Request.Builder().url(System.getProperty("rendalix.api.url") + "/v1/login/")
            .post(json.toRequestBody("application/json".toMediaType())).build()
        // use closes the response, and isSuccessful means a 2xx status.
        return OkHttpClient().newCall(request).execute().use { it.isSuccessful }
    }

    @Test
    fun registerWithEmailSignsUpAndTheAccountLogsInWithItsPassword() {
        openRegisterForm("new.student@demo.example")
        // On the register screen the same id submits the filled form.
        click(R.id.btnApply)
        signUp("Ravi")
        waitForDashboard()
        val user = backend.store.userByEmail("new.student@demo.example")
        // Class position 6 is stored as class "3"; the phone and the e-mail login method come from
        // the register form.
        assertEquals(listOf("Ravi", "3", "9123456780", "email"), listOf(user.firstName, user.klass, user.phoneNo, user.loginMethod))
        assertEquals(user.id, prefs.readInt("userId", 0))
        assertFalse(prefs.readBoolean("isReferred", false))
        assertTrue(serverLogsIn("email" to "new.student@demo.example", "password" to "Secret@123"))
        // Only the password chosen at registration opens the account; the seed student's password
        // does not.
        assertFalse(serverLogsIn("email" to "new.student@demo.example", "password" to "Student@123"))
    }

    @Test
    fun googleOnTheSignInOptionsSignsUpWithTheGoogleAccount() {
        openSignInOptions()
        click(R.id.btnEmail)
        // Google's sign-in screen answers with the chosen account.
        val started = shadowOf(activity).nextStartedActivityForResult
        // The long argument is the current time in seconds plus 3600, an hour ahead. The uid
        // g-1170 and the token google-id-token given here are what the checks below look for.
        val account = GoogleSignInAccount.zaa("g-1170", "google-id-token", "meera@gmail.example", "Meera",
            "Meera", "", null, System.currentTimeMillis() / 1000 + 3600, "obfuscated-g-1170", emptySet())
        // The account goes back as the googleSignInAccount extra of a RESULT_OK result.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        signUp("Meera", 8)
        waitForDashboard()
        // single() requires exactly one stored user with this uid. Class position 8 is stored as
        // "7".
        val user = backend.store.users.values.single { it.uid == "g-1170" }
        assertEquals(listOf("google", "Meera", "7"), listOf(user.loginMethod, user.firstName, user.klass))
        assertEquals("google", prefs.readString("loginMethod", ""))
        // The same Google account signs in later; another uid does not.
        assertTrue(serverLogsIn("loginMethod" to "google", "uid" to "g-1170", "accessToken" to "google-id-token"))
        assertFalse(serverLogsIn("loginMethod" to "google", "uid" to "g-9999", "accessToken" to "google-id-token"))
    }

    @Test
    fun guestSignUpKeepsTheNameLocallyAndLogsInAsTheGuestAccount() {
        openSignInOptions()
        // btnGoogle continues as a guest and leads straight to sign-up.
        click(R.id.btnGoogle)
        signUp("Kiran", 0)
        waitForDashboard()
        assertTrue(prefs.readBoolean("is_guest", false))
        assertEquals("Kiran", prefs.readString("firstName", ""))
        // For the guest, class position 0 is kept in Preferences as "4th".
        assertEquals("4th", prefs.readString("studentClass", ""))
        assertEquals("guest@demo.example", backend.store.userForAccess(prefs.readString("accessToken", "")).email)
        // The store holds two users, the seed student and the guest account, so no account was
        // created for the name Kiran.
        assertEquals(2, backend.store.users.size)
    }

    @Test
    fun aReferralCodeLeadsToReferralVerificationWhichVerifiesThePhone() {
        // The seed student's own code, so the backend accepts it.
        val code = backend.store.userByEmail(STUDENT_EMAIL).referralCode
        openRegisterForm("invited@demo.example", phone = "9000012345", code = code)
        // On the register form btnRegister applies the referral code rather than submitting.
        click(R.id.btnRegister)
        toasted("Referral code applied")
        signUp("Dev")
        waitForScreen(R.id.referralVerificationFragment)
        val user = backend.store.userByEmail("invited@demo.example")
        assertEquals(code, user.referredBy)
        assertTrue(prefs.readBoolean("isReferred", false))

        click(R.id.btnVerify)
        waitForScreen(R.id.otpBottomSheet)
        // The OTP sheet is a child of the NavHostFragment, and single() requires exactly one of
        // them.
        val sheet = (activity.supportFragmentManager.findFragmentById(R.id.frameContainer) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<OtpBottomSheet>().single().requireView()
        assertEquals("9000012345", sheet.findViewById<EditText>(R.id.etPhoneNumber).text.toString())
        sheet.findViewById<TextView>(R.id.btnSendOtp).performClick()
        // lastCode holds the code that was sent. AppTest.stopAll clears it, so a value here comes
        // from this test.
        waitFor("the OTP sent") { PhoneAuthProvider.lastCode != null }
        val boxes = listOf(R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4, R.id.etOtp5, R.id.etOtp6)
        // The sent code is spread one character per box, lastCode[i] into the i-th of the six
        // fields.
        boxes.forEachIndexed { i, id -> sheet.findViewById<EditText>(id).setText(PhoneAuthProvider.lastCode[i].toString()) }
        sheet.findViewById<TextView>(R.id.btnVerifyOtp).performClick()
        waitForDashboard()
        assertTrue(user.phoneNoVerified)
        // The default is true, so reading false proves the flag was written false.
        assertFalse(prefs.readBoolean("isReferred", true))

        // Logged out, a second referred account on this device verifies its own phone.
        activity.binding.navView.menu.performIdentifierAction(R.id.settingsFragment, 0)
        waitForScreen(R.id.settingsFragment)
        click(R.id.layoutMessage)
        waitFor("the log-out dialog") { ShadowDialog.getShownDialogs().any { it.isShowing } }
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<TextView>(R.id.btnOk).performClick()
        waitForScreen(R.id.loginFragment)
        click(R.id.btnRegister)
        waitForScreen(R.id.registerFragment)
        type(R.id.textEmail, "invited2@demo.example")
        type(R.id.textPhone, "9000054321")
        type(R.id.textPassword, "Secret@123")
        type(R.id.etRefCode, code)
        click(R.id.btnRegister)
        signUp("Isha")
        waitForScreen(R.id.referralVerificationFragment)
        // The never-true condition makes waitFor run the looper for 2 seconds and throw, and
        // runCatching swallows it. The second account must still be waiting for its own phone
        // check afterwards.
        runCatching { waitFor("a while", 2) { false } }
        assertEquals(R.id.referralVerificationFragment, destination())
        assertTrue(prefs.readBoolean("isReferred", false))
    }

    @Test
    fun anInviteLinkOpensTheSignInOptionsAndCarriesItsCodeToRegister() {
        // The intro is marked seen, and the app is started directly with the invite link as its
        // intent.
        prefs.writeBoolean("is_intro_show", true)
        controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/invite?refCode=FRIEND7"))).setup()
        waitForScreen(R.id.signInOptionsFragment)
        assertEquals("FRIEND7", activity.findViewById<EditText>(R.id.etRefCode).text.toString())
        click(R.id.btnApply)
        waitForScreen(R.id.registerFragment)
        assertEquals("FRIEND7", activity.findViewById<EditText>(R.id.etRefCode).text.toString())
    }

    @Test
    fun registerChecksThePhonePasswordAndReferralCode() {
        // "98765" has five digits and is refused as a phone number.
        openRegisterForm("checks@demo.example", phone = "98765")
        click(R.id.btnApply)
        assertEquals("Please enter a valid phone number", activity.findViewById<TextInputEditText>(R.id.textPhone).error)
        type(R.id.textPhone, "9876500000")
        // "Short12" has 7 characters, one fewer than the 8 required.
        type(R.id.textPassword, "Short12")
        click(R.id.btnApply)
        assertEquals("Password should have at least 8 characters", activity.findViewById<TextInputEditText>(R.id.textPassword).error)
        // "Apply" wants six characters at least; a code the server does not know answers with its hint.
        type(R.id.etRefCode, "AB12")
        click(R.id.btnRegister)
        toasted("referral code is invalid")
        // NOSUCH77 passes the length check, so the server is asked and answers with its hint.
        type(R.id.etRefCode, "NOSUCH77")
        click(R.id.btnRegister)
        toasted("Check the code with the friend who invited you")
        assertEquals(R.id.registerFragment, destination())
        // Nothing was registered for this e-mail.
        assertNull(backend.store.userByEmail("checks@demo.example"))
    }

    @Test
    fun signUpWantsANameAndAClassAndRefusesAnEmailInUse() {
        openRegisterForm(STUDENT_EMAIL)
        click(R.id.btnApply)
        // An empty name and no class: the name check comes first.
        signUp("", -1)
        assertEquals("Please enter name", activity.findViewById<EditText>(R.id.etName).error)
        // With a name but still no class, the class check answers.
        signUp("Asha", -1)
        toasted("Please select class")
        signUp("Asha")
        // The seed student's e-mail is already taken, so sign-up is refused.
        toasted("An account with this email already exists")
        assertEquals(R.id.signUpFragment, destination())
        // The existing account keeps its seed password.
        assertEquals("Student@123", backend.store.userByEmail(STUDENT_EMAIL).password)
    }
}
