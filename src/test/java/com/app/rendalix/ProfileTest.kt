/*
 * Drives the profile, edit-profile, phone-verification and free-credit screens through the running
 * app and checks both what each screen shows and what the backend's store holds afterwards. Each
 * test starts from the dashboard after a login, walks there with clicks and `waitFor` polls, and
 * reads the current fragment's views through `view` and `text`. Dialog-style destinations such as
 * the OTP sheet and the get-doubts dialog are found among the nav host's child fragments by
 * `dialog`, so a test must open them first and only then touch their bindings. Store changes made
 * before `home()` are in place for the screens that load after the login, and the assertions on
 * `student()` read the store the backend answers from.
 */
package com.app.rendalix

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.credit.EarnCreditFragment
import app.data.Preferences
import com.app.rendalix.ui.dashboard.fragments.GetDoubtsDialogFragment
import com.app.rendalix.ui.dashboard.fragments.profile.OtpBottomSheet
import com.app.rendalix.ui.payment.fragments.coins.FreeCreditFragment
import com.google.android.material.card.MaterialCardView
import com.google.firebase.auth.PhoneAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.Store
import java.io.File
import java.net.URL

/** The profile, editing it (with the photo and the city search), the phone verification sheet and the free credits. */
class ProfileTest : AppTest() {
    /**
     * Looks up the id inside the fragment `current()` returns; it throws when no fragment is
     * current or the id is missing, so call it only after `waitForScreen`.
     */
    private fun view(id: Int): View = current()!!.requireView().findViewById(id)

    private fun text(id: Int) = (view(id) as TextView).text.toString()

    /**
     * Reads the student's record again on each call, so a test sees what the app has saved by that
     * moment.
     */
    private fun student() = backend.store.userByEmail(STUDENT_EMAIL)

    /**
     * Only the latest toast is visible here, so a test that expects two toasts has to wait for
     * each one in turn.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun home() {
        loginThroughTheApp()
        waitForScreen(R.id.dashboardFragment)
    }

    /**
     * The dashboard must be showing for `ivProfile` to exist. The wait on a non-empty name makes
     * sure the profile has loaded, not just that its screen has opened.
     */
    private fun profile() {
        click(R.id.ivProfile)
        waitForScreen(R.id.profileFragment)
        waitFor("the profile") { text(R.id.tvName).isNotEmpty() }
    }

    /**
     * Starts from a fresh login. It waits until the first-name field is filled, so the form has
     * been loaded from the profile before any test types over it.
     */
    private fun editProfile() {
        home()
        profile()
        view(R.id.btnEdit).performClick()
        waitForScreen(R.id.editProfileFragment)
        waitFor("the form") { text(R.id.etFirstName).isNotEmpty() }
    }

    /** A fragment the navigation shows in a dialog (a sheet), once it is up. */
    private inline fun <reified T : Fragment> dialog(): T {
        // Navigation shows sheets and dialogs as child fragments of the nav host in
        // `frameContainer`. A fragment that is in the list but has no view yet has no binding to
        // click, which is why the wait also needs a view.
        val host = activity.supportFragmentManager.findFragmentById(R.id.frameContainer) as NavHostFragment
        waitFor(T::class.java.simpleName) { host.childFragmentManager.fragments.any { it is T && it.view != null } }
        return host.childFragmentManager.fragments.first { it is T } as T
    }

    /** The phone verification sheet up to the code boxes, for the number the edit screen holds. */
    private fun sendCode(): OtpBottomSheet {
        // The sheet takes the number from the edit screen's `phoneInput`, so tests type the number
        // before this call.
        view(R.id.phoneVerifyButton).performClick()
        val sheet = dialog<OtpBottomSheet>()
        sheet.binding!!.btnSendOtp.performClick()
        return sheet
    }

    private fun enterCode(sheet: OtpBottomSheet, code: String) {
        val b = sheet.binding!!
        // Puts one character in each of the six boxes, so the code needs at least six characters
        // or `substring` throws. For example, "123456" puts "1" in the first box and "6" in the
        // last.
        listOf(b.etOtp1, b.etOtp2, b.etOtp3, b.etOtp4, b.etOtp5, b.etOtp6).forEachIndexed { i, box -> box.setText(code.substring(i, i + 1)) }
        b.btnVerifyOtp.performClick()
    }

    @Test
    fun theProfileShowsTheStudentWithStatsLevelAndStreak() {
        home()
        profile()
        assertEquals("Asha Rao", text(R.id.tvName))
        assertEquals(STUDENT_EMAIL, text(R.id.tvEmail))
        val coins = view(R.id.card3).findViewById<TextView>(R.id.tvCoinsCount)
        // The coins count loads apart from the rest of the profile, so it is polled instead of
        // read once.
        waitFor("the coins") { coins.text == "150" }
        assertEquals(listOf("3", "0", "0", "0"), listOf(R.id.tvAvailableDoubts, R.id.tvDoubtAsked, R.id.tvReferralsDone, R.id.tvTestsTaken).map { text(it) })
        // 3600 XP: the second band's first level, 40 % of the way to the next.
        assertEquals("PRO I", text(R.id.btnLevel))
        // Since 900 XP is left at 40 %, the level spans 1500 XP, from 3000 to 4500, and 3600 sits
        // 600 into it.
        assertEquals("900 XP more to level up", text(R.id.tvXp))
        assertEquals(40, view(R.id.progressBar5).let { it as ProgressBar }.progress)
        // the streak: day 2 of 7, so two days are marked
        val marked = listOf(R.id.day1, R.id.day2, R.id.day3).map { view(it).findViewById<View>(R.id.imageView43).visibility }
        // Only the first three day markers are checked. The third one must be gone, not just
        // invisible.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), marked)
        // the avatar opens the image viewer
        view(R.id.ivProfile).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        view(R.id.btnEdit).performClick()
        waitForScreen(R.id.editProfileFragment)
        view(R.id.btnBack).performClick()
        waitForScreen(R.id.profileFragment)
        // the coins entry opens free credits on the redeem page
        view(R.id.btnBuyClasses).performClick()
        waitForScreen(R.id.FreeCreditFragment)
        // The pager's pages start at 0, so 1 is the redeem page. The fragment turns to it after it
        // opens, so the test polls for it.
        waitFor("the redeem page") { (current() as FreeCreditFragment).binding!!.pager.currentItem == 1 }
    }

    @Test
    fun editProfileSavesTheFormAndALaterReadShowsIt() {
        editProfile()
        type(R.id.etFirstName, "Ashwini")
        type(R.id.etSchool, "Kendriya Vidyalaya")
        // the city: suggestions from the location search as it is typed
        val city = view(R.id.autoCompleteTextView) as AutoCompleteTextView
        city.setText("Bh")
        // The suggestions come back asynchronously. Typing two letters gives exactly two cities
        // here.
        waitFor("the suggestions") { city.adapter?.count == 2 }
        assertEquals(listOf("Bhopal", "Bhubaneswar"), (0 until 2).map { city.adapter.getItem(it) })
        // The full name is typed instead of picking a suggestion, so the value saved is the
        // field's text.
        city.setText("Bhopal")
        view(R.id.dobText).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // `DatePickerDialog` months start at 0, so 4 is May, and the field shows "2010-05-04".
        picker.updateDate(2010, 4, 4)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the date of birth") { text(R.id.dobText) == "2010-05-04" }
        view(R.id.rbFemale).performClick()
        view(R.id.class9).performClick()
        view(R.id.boardIcse).performClick()
        view(R.id.phoneSaveButton).performClick()
        waitForScreen(R.id.dashboardFragment)
        assertEquals("Profile Updated Successfully", toast())
        val u = student()
        // The fields are read in the same order as the expected values: first name, school,
        // location, date of birth, gender.
        assertEquals(listOf("Ashwini", "Kendriya Vidyalaya", "Bhopal", "2010-05-04", "Female"), listOf(u.firstName, u.school, u.location, u.dob, u.gender))
        // a later read: the profile and the form show what was saved
        profile()
        // Only the first name was changed, so the full name keeps the stored last name.
        waitFor("the new name") { text(R.id.tvName) == "Ashwini Rao" }
        view(R.id.btnEdit).performClick()
        waitForScreen(R.id.editProfileFragment)
        waitFor("the form") { text(R.id.etSchool) == "Kendriya Vidyalaya" }
        assertEquals("Bhopal", text(R.id.autoCompleteTextView))
        assertEquals("2010-05-04", text(R.id.dobText))
        assertTrue((view(R.id.rbFemale) as RadioButton).isChecked)
        val primary = activity.getColor(R.color.colorPrimary)
        // A chosen class or board card is shown by its stroke in the primary colour, so the chosen
        // options are checked through `strokeColor`.
        assertEquals(primary, (view(R.id.class9) as MaterialCardView).strokeColor)
        assertEquals(primary, (view(R.id.boardIcse) as MaterialCardView).strokeColor)
    }

    @Test
    fun editProfileRefusesAnEmptyPhoneNumber() {
        editProfile()
        type(R.id.phoneInput, "")
        view(R.id.phoneSaveButton).performClick()
        assertEquals("Plz enter valid phone no.", toast())
        waitFor("the screen to settle") { true }
        assertEquals(R.id.editProfileFragment, destination())
        // The refused save leaves the stored number as it was.
        assertEquals("9876543210", student().phoneNo)
    }

    /**
     * Native graphics give a real bitmap and real PNG and JPEG encoders, so the file and the
     * upload hold actual image bytes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoPickedAndCroppedIsUploadedAsTheAvatar() {
        val app = RuntimeEnvironment.getApplication()
        editProfile()
        val photo = File(app.cacheDir, "photo.png")
        // A 64×64 solid red PNG in the cache gives the picker and the cropper an image to work on.
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        pickAndCropAPhoto(Uri.fromFile(photo)) { view(R.id.galleryButton).performClick() }
        waitFor("the upload") { student().image.contains("/media/profile/") }
        // the server keeps the JPEG the app made of the crop
        val bytes = URL(student().image).readBytes()
        // JPEG data starts with the bytes FF D8. Kotlin bytes are signed, so both are converted
        // with `toByte()` before the compare.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), bytes.take(2))
    }

    @Test
    fun theSheetVerifiesTheNumberWithTheCodeSent() {
        editProfile()
        val sheet = sendCode()
        val b = sheet.binding!!
        // The sheet opens with the number the edit screen holds.
        assertEquals("9876543210", b.etPhoneNumber.text.toString())
        waitFor("the code boxes") { b.clOtp.visibility == View.VISIBLE }
        // `PhoneAuthProvider.lastCode` holds the last code that was sent, which is the one the
        // sheet expects.
        enterCode(sheet, PhoneAuthProvider.lastCode)
        waitFor("the sheet to close") { destination() == R.id.editProfileFragment }
        assertEquals("Mobile number verified successfully", toast())
        assertTrue(student().phoneNoVerified)
        // later screens read the flag
        assertTrue(Preferences().readBoolean("phoneNoVerified", false))
        waitFor("Verified") { text(R.id.phoneVerifyButton) == "Verified" }
    }

    @Test
    fun theSheetRefusesANumberAnotherAccountVerifiedAndAWrongCode() {
        // This other account already has the number verified, which is what the app refuses on the
        // next send.
        backend.store.addUser(Store.User().apply { email = "other@demo.example"; phoneNo = "9000000001"; phoneNoVerified = true })
        editProfile()
        type(R.id.phoneInput, "9000000001")
        var sheet = sendCode()
        waitFor("the refusal") { toast() == "This number is registered with another account" }
        // After the refusal the send button is shown again, so the number can be changed and sent
        // once more.
        assertEquals(View.VISIBLE, sheet.binding!!.btnSendOtp.visibility)
        sheet.binding!!.btnClose.performClick()
        waitFor("the sheet to close") { destination() == R.id.editProfileFragment }
        // a number typed with its country code can't get a code, and the sheet lets it be sent again
        type(R.id.phoneInput, "+919876543")
        sheet = sendCode()
        waitFor("the failure") { toast() == "An error occured please try again" }
        // After the failed send, the button is back and the loading spinner is hidden, so the
        // sheet does not stay stuck loading.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(sheet.binding!!.btnSendOtp.visibility, sheet.binding!!.pbLoading.visibility))
        sheet.binding!!.btnClose.performClick()
        waitFor("the sheet to close") { destination() == R.id.editProfileFragment }
        type(R.id.phoneInput, "9876543210")
        sheet = sendCode()
        waitFor("the code boxes") { sheet.binding!!.clOtp.visibility == View.VISIBLE }
        // Adds one to each digit, wrapping 9 to 0; for example "129450" becomes "230561". Every
        // position then differs from the real code.
        val wrong = PhoneAuthProvider.lastCode.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        enterCode(sheet, wrong)
        waitFor("the refusal") { toast() == "Incorrect OTP" }
        // A wrong code keeps the sheet open.
        assertEquals(R.id.otpBottomSheet, destination())
        assertFalse(student().phoneNoVerified)
    }

    @Test
    fun theEarnPageListsTheTasksAndAClaimAddsItsCoins() {
        home()
        click(R.id.btnEarnCredits)
        waitForScreen(R.id.earnCredit2Fragment)
        val free = current() as FreeCreditFragment
        // The balance on the free-credits screen starts at the seeded 150 coins.
        waitFor("the balance") { free.binding!!.creditsText.text == "150" }
        // The earn page is a child fragment of the free-credits pager, so it is found in that
        // fragment's own manager.
        val page = free.childFragmentManager.fragments.first { it is EarnCreditFragment } as EarnCreditFragment
        val b = page.binding!!
        // The wait needs both a task's credits and a goal's progress, so both the tasks and the
        // goals have been shown.
        waitFor("the tasks") { b.facebookCard.creditsText.text == "1" && b.watchFiveVideosCard.progressText.text == "3/5" }
        assertEquals("2", b.playstoreCard.creditsText.text.toString())
        assertEquals(listOf("1/1", "3/10"), listOf(b.watchOneVideoCard, b.watchTenVideosCard).map { it.progressText.text.toString() })
        b.facebookCard.actionButton.performClick()
        waitFor("the coins for it") { free.binding!!.creditsText.text == "151" }
        // Once claimed, the Facebook card is hidden, and the balance goes from 150 to 151.
        waitFor("the task done") { b.facebookCard.root.visibility == View.GONE }
        assertEquals(151, student().coins)
        // the goal of one video is reached (the label is set by the task states, read again after the claim)
        assertEquals("Completed", b.watchOneVideoCard.actionButton.text.toString())
    }

    @Test
    fun redeemingAPackSpendsCoinsForDoubtsAndIsRefusedWithoutEnoughCoins() {
        // a student who has used the free doubts gets the dashboard's get-doubts button
        student().doubtCredits = 0
        home()
        // The button only shows when the stored doubt credits are 0, which was set before the
        // login.
        waitFor("the get-doubts button") { activity.findViewById<View>(R.id.doubtsButton).isShown }
        click(R.id.doubtsButton)
        // The dialog's first card leads to free credits, opened on the redeem page.
        dialog<GetDoubtsDialogFragment>().requireView().findViewById<View>(R.id.firstCard).performClick()
        waitForScreen(R.id.earnCredit2Fragment)
        val free = current() as FreeCreditFragment
        waitFor("the redeem page") { free.binding!!.pager.currentItem == 1 }
        val packs = { free.requireView().findViewById<RecyclerView>(R.id.rvRedeem) }
        // It waits both for the adapter to hold two packs and for two rows to be laid out, because
        // `findViewHolderForAdapterPosition` only finds rows that are laid out.
        waitFor("the packs") { packs()?.adapter?.itemCount == 2 && packs().childCount == 2 }
        // Clicks a pack's row, then `btnCancel` in the dialog the click raised. The toasts waited
        // for after each call show what that leads to.
        val redeem = { i: Int ->
            packs().findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel).performClick()
        }
        redeem(0)
        waitFor("the redeem") { toast() == "5 doubts added for 100 coins" }
        // 150 coins minus 100 for the first pack leaves 50.
        waitFor("the balance") { free.binding!!.creditsText.text == "50" }
        assertEquals(5, student().doubtCredits)
        redeem(1)
        // The second pack costs 300 and only 50 are left, so it is refused.
        waitFor("the refusal") { toast() == "Not enough coins: this pack needs 300, you have 50" }
        // The refusal leaves both the coins and the doubt credits unchanged.
        assertEquals(listOf(50, 5), listOf(student().coins, student().doubtCredits))
        free.binding!!.backButton.performClick()
        waitForScreen(R.id.dashboardFragment)
        // Going back, the dashboard reads the doubt credits again and shows the 5 just added.
        waitFor("the doubts") { activity.findViewById<TextView>(R.id.doubtsRemainingText).text == "You have 5 Doubts Remaining" }
    }

    @Test
    fun theDrawersEarnCreditsScreenMarksAClaimedTaskDone() {
        home()
        // Opens the destination through the drawer menu's item action, without opening the drawer.
        activity.binding.navView.menu.performIdentifierAction(R.id.earnCreditsFragment, 0)
        waitForScreen(R.id.earnCreditsFragment)
        // The row gets its click listener once the tasks have loaded, so clicking earlier would do
        // nothing.
        waitFor("the tasks") { view(R.id.facebookLayout).hasOnClickListeners() }
        assertEquals(View.VISIBLE, view(R.id.textView31).visibility)
        // Before the claim the text is shown and the check mark is hidden.
        assertEquals(View.GONE, view(R.id.ivCheck2).visibility)
        view(R.id.facebookLayout).performClick()
        // the screen shows the result a minute after the claim (the clock moves on faster than real time)
        waitFor("the task done", 60) {
            // Each check moves the main looper's clock 5 seconds ahead, so delayed work posted to
            // it runs without waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            view(R.id.ivCheck2).visibility == View.VISIBLE
        }
        // One coin is added to the seeded 150.
        assertEquals(151, student().coins)
        view(R.id.btnInvite).performClick()
        waitForScreen(R.id.referralFragment)
    }
}
