/*
 * Robolectric UI tests for batches and payments, run through the activity and backend stubs from
 * AppTest and read back from backend.store and PaymentRoutes. signIn has to run first and wait for
 * the student's class, because the stores depend on it. Helpers then chain: storePage opens the
 * credit store on a tab, buyDoubtPack confirms a pack into checkout, applyCoupon goes to the
 * coupon screen and back, and pay sets whether the next Razorpay checkout answers paid before
 * pressing Pay. The tests check prices and discounts on screen, then the credits, trial state and
 * phone verification stored on the student.
 */
package com.app.rendalix

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.batches.listeners.BatchTimeTableFragment
import app.data.Preferences
import app.payment.callbacks.BuyClassesFragment
import app.payment.callbacks.BuyDoubtsFragment
import com.app.rendalix.ui.batches.fragments.BatchesDashBoardFragment
import com.app.rendalix.ui.batches.fragments.BatchesFragment
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment
import com.app.rendalix.ui.dashboard.fragments.GetDoubtsDialogFragment
import com.app.rendalix.ui.payment.fragments.sp.ApplyCouponFragment
import com.app.rendalix.ui.payment.fragments.sp.CheckoutFragment
import com.app.rendalix.ui.payment.fragments.sp.CreditStoreFragment
import com.app.rendalix.ui.payment.fragments.sp.PaymentDoneDialog
import com.app.rendalix.ui.payment.fragments.sp.PaymentHistoryFragment
import com.razorpay.Checkout
import com.razorpay.PaymentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.PaymentRoutes
import java.time.Duration

/** Batches and payments: the batch page and its trial, the credit store, checkout and the payment history. */
class PaymentTest : AppTest() {
    /**
     * Looked up again on every read, so the credits and phone state the app changed after login
     * are seen.
     */
    private val student get() = backend.store.userByEmail(STUDENT_EMAIL)

    /**
     * Throws ClassCastException unless the dashboard is the current screen.
     */
    private fun home() = (current() as DashboardFragment).binding

    /** Home after login, once the profile (the student's class, which the stores ask for) has come. */
    private fun signIn() {
        loginThroughTheApp()
        waitForScreen(R.id.dashboardFragment)
        // readInt returns 0 until the class id is stored, so the wait ends only once the profile
        // has been stored with class 3.
        waitFor("the student's class") { Preferences().readInt("studentClassId", 0) == 3 }
    }

    private fun dialog(): Dialog {
        // ShadowDialog keeps dialogs that were shown, even closed ones, so only those still
        // showing count.
        waitFor("a dialog") { ShadowDialog.getShownDialogs().any { it.isShowing } }
        // The last one still showing is the newest, which is the one a click just opened.
        return ShadowDialog.getShownDialogs().last { it.isShowing }
    }

    /** A dialog screen (sheet) the navigation shows, once it is up. */
    private inline fun <reified T : Fragment> shown(): T {
        // Navigation dialogs and sheets are children of the NavHostFragment, so the search starts
        // at the host.
        val host = activity.supportFragmentManager.findFragmentById(R.id.frameContainer) as NavHostFragment
        // A view is required so callers can use requireView at once.
        waitFor(T::class.java.simpleName) { host.childFragmentManager.fragments.any { it is T && it.view != null } }
        return host.childFragmentManager.fragments.first { it is T } as T
    }

    /**
     * Throws if v has no view with that id.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun checkout(): CheckoutFragment {
        waitForScreen(R.id.checkoutFragment)
        // The wait makes the cast safe unless navigation moves on in between.
        return current() as CheckoutFragment
    }

    /** The store from the drawer, on its doubts page (or classes page). */
    private fun <T> storePage(page: Class<T>): T {
        // Goes through the drawer menu's action, as a menu tap would.
        activity.binding.navView.menu.performIdentifierAction(R.id.creditStoreFragment, 0)
        waitForScreen(R.id.creditStoreFragment)
        waitFor("the store") { (current() as? CreditStoreFragment)?.view != null }
        val store = current() as CreditStoreFragment
        // the store shows its first tab half a second after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // On this store, clicking tvClasses is what brings up the doubts page; the classes page
        // needs no click.
        if (page == BuyDoubtsFragment::class.java) store.requireView().findViewById<View>(R.id.tvClasses).performClick()
        // The pager keeps nearby pages created, but only the one on show is resumed, so isResumed
        // picks the visible page.
        waitFor(page.simpleName) { store.childFragmentManager.fragments.any { page.isInstance(it) && it.isResumed } }
        // The cast to T is unchecked; page.isInstance above ensures it holds.
        return store.childFragmentManager.fragments.first { page.isInstance(it) && it.isResumed } as T
    }

    /** Selects a doubt pack in the store and confirms it: checkout opens with it. */
    private fun buyDoubtPack(position: Int, page: BuyDoubtsFragment = storePage(BuyDoubtsFragment::class.java)): CheckoutFragment {
        // The default page argument is built only when none is passed, so a caller already on the
        // doubts page can skip reopening the store.
        row(page.binding!!.recycler, position).performClick()
        // btnCancel on the confirmation dialog is the button that goes on to checkout.
        dialog().findViewById<View>(R.id.btnCancel).performClick()
        return checkout()
    }

    /** Picks a coupon on the coupon screen; checkout comes back with it applied. */
    private fun applyCoupon(code: String): CheckoutFragment {
        (current() as CheckoutFragment).binding!!.btnApplyCoupon.performClick()
        waitForScreen(R.id.applyCouponFragment)
        val coupons = current() as ApplyCouponFragment
        waitFor("the coupons") { coupons.adapter.itemCount > 0 }
        // indexOfFirst gives -1 when the code is not in the list, and the row lookup then fails.
        // The position is taken from promoCodes, so it assumes the list's row order matches that
        // list.
        val position = coupons.adapter.promoCodes.indexOfFirst { it.code == code }
        row(coupons.binding.resultList, position).findViewById<View>(R.id.actionButton).performClick()
        // The coupon screen pops back to checkout, and the fragment returned is the one then
        // current.
        return checkout()
    }

    private fun pay(paid: Boolean) {
        // Without this, the next checkout answers unpaid; a Payment Failed toast in the tests
        // shows that outcome.
        if (paid) Checkout.payNextCheckout()
        (current() as CheckoutFragment).binding!!.btnPay.performClick()
    }

    @Test
    fun theBatchPageEnrolsInTheTrialAfterThePhoneCheck() {
        signIn()
        waitFor("the batch card") { home().batchesCard.isShown }
        home().batchesCard.performClick()
        waitForScreen(R.id.batchesFragment)
        val page = current() as BatchesFragment
        // The binding can exist before the batch has loaded, so the title is the sign that content
        // has arrived.
        waitFor("the batch") { page.binding.titleText.text == "Class 10 Board Batch 2027" }
        assertEquals(1, page.binding.faqRecycler.adapter!!.itemCount)
        assertEquals(1, page.binding.planRecycler.adapter!!.itemCount)
        assertEquals(3, page.binding.topBannerPager.adapter!!.itemCount)
        // The review pager's adapter fills later than the page's other lists, so it gets its own
        // wait.
        waitFor("the reviews") { page.binding.layoutReview.reviewBanner.adapter?.itemCount == 2 }
        // the reviews turn over every 4 seconds and wrap round after the last
        waitFor("the second review") { page.binding.layoutReview.reviewBanner.currentItem == 1 }
        // Going from the last review back to 0 shows that it wraps instead of stopping.
        waitFor("the first review again") { page.binding.layoutReview.reviewBanner.currentItem == 0 }
        waitFor("the contact card") { page.binding.contactCard.isShown }
        page.binding.callUsHeaderButton.performClick()
        waitForScreen(R.id.callUsDialogFragment)
        // The call-us dialog is popped by hand so the page under it can be clicked again.
        activity.navController.popBackStack()
        page.binding.callRequestButton.performClick()
        val terms = dialog()
        // The terms dialog has to appear and be agreed to before enrolling.
        assertTrue(terms.findViewById<TextView>(R.id.batchTerms).text.startsWith("● You will get free classes for 7 days"))
        terms.findViewById<View>(R.id.agreeButton).performClick()
        waitForScreen(R.id.batchesDashBoardFragment)
        val dash = current() as BatchesDashBoardFragment
        waitFor("the trial") { dash.binding.trialDaysLeft.text == "7 Days Left" }
        // After enrolling, the student's phone is marked verified in the store.
        assertTrue(student.phoneNoVerified)
        // the timetable page: a header of subjects, then a row a day with each subject's time
        dash.binding.detailViewPager.currentItem = 2
        waitFor("the timetable") { activity.supportFragmentManager.fragments.any { it is BatchTimeTableFragment && it.view != null } }
        // The timetable fragment is looked up in the activity's own fragment manager, not the
        // navigation host's.
        val grid = activity.supportFragmentManager.fragments.first { it is BatchTimeTableFragment }.requireView().findViewById<RecyclerView>(R.id.timeTableRev)
        waitFor("the grid") { grid.childCount >= 6 }
        // The first six cells are a three-cell header and the first day's row of three.
        assertEquals(listOf("DAY", "Mathematics", "Science", "Mon", "6 PM", "5 PM"), (0 until 6).map { grid.getChildAt(it).findViewById<TextView>(R.id.label).text.toString() })
    }

    @Test
    fun aNumberVerifiedByAnotherAccountLeadsToTheOtpSheet() {
        val other = backend.store.userByEmail("guest@demo.example")
        // Another account now holds the student's number, already verified.
        other.phoneNo = student.phoneNo
        other.phoneNoVerified = true
        signIn()
        waitFor("the batch card") { home().batchesCard.isShown }
        home().batchesCard.performClick()
        waitForScreen(R.id.batchesFragment)
        val page = current() as BatchesFragment
        waitFor("the batch") { page.binding.titleText.text == "Class 10 Board Batch 2027" }
        page.binding.callRequestButton.performClick()
        val verify = dialog()
        // Because the number is verified on another account, the student is asked to verify, not
        // enrolled.
        assertEquals("Your Mobile Number is not verified", verify.findViewById<TextView>(R.id.textView37).text.toString())
        verify.findViewById<View>(R.id.btnBuySP).performClick()
        waitForScreen(R.id.otpBottomSheet)
        // Reaching the OTP sheet does not by itself verify the number.
        assertFalse(student.phoneNoVerified)
    }

    @Test
    fun anEnrolledStudentPaysForTheBatchFromItsDashboard() {
        // Enrols the student before login so the home card opens the batch dashboard, not the
        // batch page.
        PaymentRoutes.enrol(backend.store, student, 301, 3)
        signIn()
        waitFor("the batch card") { home().batchesCard.isShown }
        // The click is made only after the batch status is loaded, since the status decides where
        // the card leads.
        waitFor("the batch status") { (current() as DashboardFragment).batchPackStatus != null }
        home().batchesCard.performClick()
        waitForScreen(R.id.batchesDashBoardFragment)
        val dash = current() as BatchesDashBoardFragment
        // The expected 4 Days Left equals the trial's 7 days minus the 3 passed to enrol.
        waitFor("the batch dashboard") { dash.binding.trialDaysLeft.text == "4 Days Left" }
        assertEquals("₹ 3999.0", dash.binding.finalPrice.text.toString())
        assertEquals("₹ 4999.0", dash.binding.originalPrice.text.toString())
        assertEquals("https://app.example/batch/10", dash.binding.joiningInfo.joinLink.text.toString())
        assertEquals("Class 10 Board Batch 2027", dash.binding.batchTitle.text.toString())
        dash.binding.payBtn.performClick()
        val pay = checkout()
        // Checkout opens with the batch coupon already applied: 4999 minus 1000 is 3999.
        assertEquals("Discount Coupon BATCH1000 Applied", pay.binding!!.tvPromocode.text.toString())
        assertEquals("₹ 3999.0", pay.binding!!.tvTotal.text.toString())
        assertEquals("-  ₹ 1000", pay.binding!!.tvCouponDiscount.text.toString())
        pay(paid = true)
        // A verified payment moves checkout on to another screen.
        waitFor("the payment to be verified") { destination() != R.id.checkoutFragment }
        // home again: the card opens the paid batch, without the pay button
        activity.navController.popBackStack(R.id.dashboardFragment, false)
        // The status is loaded again after payment; the safe cast keeps the wait polling while
        // another screen is current.
        waitFor("the paid status") { (current() as? DashboardFragment)?.batchPackStatus?.paid == true }
        home().batchesCard.performClick()
        waitForScreen(R.id.batchesDashBoardFragment)
        val paid = current() as BatchesDashBoardFragment
        waitFor("the paid batch") { paid.binding.trialDaysLeft.text.isNotEmpty() }
        // A paid batch hides the pay button.
        assertEquals(View.GONE, paid.binding.payBtn.visibility)
    }

    @Test
    fun anEndedTrialAsksForPaymentFromTheHomeCard() {
        // With 9 passed to enrol, more than the 7 trial days, the card shows a pay dialog instead
        // of opening the dashboard.
        PaymentRoutes.enrol(backend.store, student, 301, 9)
        signIn()
        waitFor("the batch status") { (current() as DashboardFragment).batchPackStatus != null }
        home().batchesCard.performClick()
        val pay = dialog()
        assertEquals("Pay 4999.0", pay.findViewById<TextView>(R.id.payBtn).text.toString())
        pay.findViewById<View>(R.id.payBtn).performClick()
        // The ended trial pays the full 4999 and no coupon is taken off.
        assertEquals(4999.0, checkout().checkoutModel!!.amount, 0.0)
    }

    @Test
    fun theStoreListsClassAndDoubtPacksAndOpensCheckoutWithThePickedOne() {
        signIn()
        val classes = storePage(BuyClassesFragment::class.java)
        val list = classes.binding!!.rvClassPacks
        // Rows come from the helper row(), which reads one list position at a time.
        assertEquals(listOf("Daily Plan", "Weekly Plan", "Monthly Plan"), (0..2).map { text(row(list, it), R.id.tvPlanName) })
        assertEquals("Starting from ₹ 999", text(row(list, 1), R.id.tvPrice))
        row(list, 1).findViewById<View>(R.id.btnSelect).performClick()
        dialog().findViewById<View>(R.id.btnCancel).performClick()
        val pay = checkout()
        // Checkout's summary names the plan picked, without the word Plan.
        assertEquals("Weekly", pay.binding!!.textView82.text.toString())
        assertEquals("₹ 999.0", pay.binding!!.tvTotal.text.toString())
        // Back from checkout returns to the store, and storePage then opens it again on the doubts
        // page.
        activity.onBackPressed()
        val doubts = storePage(BuyDoubtsFragment::class.java)
        assertEquals(listOf("₹ 49 for 10 doubts", "₹ 99 for 25 doubts", "₹ 199 for 7 days"),
            (0..2).map { text(row(doubts.binding!!.recycler, it), R.id.titleText) })
        row(doubts.binding!!.recycler, 2).performClick()
        dialog().findViewById<View>(R.id.btnCancel).performClick()
        assertEquals("Unlimited Doubts for 7 days", checkout().binding!!.textView82.text.toString())
    }

    @Test
    fun checkoutAppliesACouponAndOnlyAVerifiedPaymentAddsTheCredits() {
        // A zero balance makes the home show the get-doubts button.
        student.doubtCredits = 0
        signIn()
        // out of doubts: the home card's dialog opens the store on its doubts page
        waitFor("the get-doubts button") { home().doubtsLayout.doubtsButton.isShown }
        home().doubtsLayout.doubtsButton.performClick()
        waitForScreen(R.id.getDoubtsDialogFragment)
        shown<GetDoubtsDialogFragment>().requireView().findViewById<View>(R.id.secondCard).performClick()
        waitForScreen(R.id.creditStoreFragment)
        val store = current() as CreditStoreFragment
        // The second card opens the store directly on its doubts page, index 1 of vpStore.
        waitFor("the doubts page") { store.requireView().findViewById<ViewPager2>(R.id.vpStore).currentItem == 1 }
        val page = store.childFragmentManager.fragments.first { it is BuyDoubtsFragment && it.isResumed } as BuyDoubtsFragment
        buyDoubtPack(1, page).binding!!.btnApplyCoupon.performClick()
        waitForScreen(R.id.applyCouponFragment)
        val coupons = current() as ApplyCouponFragment
        waitFor("the coupons") { coupons.adapter.itemCount == 4 }
        assertEquals("Get 20% Off", text(row(coupons.binding.resultList, 0), R.id.fourthText))
        assertEquals("Min: 199 ₹ Purchase", text(row(coupons.binding.resultList, 1), R.id.thirdText))
        // Typing in the code field filters the adapter's promoCodes, so only codes matching FL
        // stay.
        coupons.binding.etCouponCode.setText("FL")
        assertEquals(listOf("FLAT50"), coupons.adapter.promoCodes.map { it.code })
        // Leaving the coupon screen without choosing brings back checkout without a coupon.
        activity.onBackPressed()
        checkout()
        val again = applyCoupon("SAVE20")
        // 20% of 99 is 19.8, which leaves 79.2.
        waitFor("the discount") { again.binding!!.tvTotal.text == "₹ 79.2" }
        assertEquals("-  ₹ 19.8", again.binding!!.tvCouponDiscount.text.toString())
        // Razorpay answers unpaid: nothing changes
        pay(paid = false)
        waitFor("the failure") { ShadowToast.getTextOfLatestToast() == "Payment Failed" }
        assertEquals(0, student.doubtCredits)
        pay(paid = true)
        waitForScreen(R.id.paymentDialog)
        // The 25-doubt pack adds 25 once the payment is verified.
        assertEquals(25, student.doubtCredits)
        // The done dialog shows the paid amount without its decimal part: 79 of 79.2.
        assertEquals("79", text(shown<PaymentDoneDialog>().requireView(), R.id.tvSub))
        shown<PaymentDoneDialog>().requireView().findViewById<View>(R.id.ivClose).performClick()
        // Pops back to the dashboard so its doubts card reloads the new balance.
        activity.navController.popBackStack(R.id.dashboardFragment, false)
        waitFor("the new balance") { (current() as? DashboardFragment)?.binding?.doubtsLayout?.doubtsRemainingText?.text == "You have 25 Doubts Remaining" }
    }

    @Test
    fun aFullDiscountCompletesWithoutRazorpayAndTheShareOptionSharesTheLink() {
        signIn()
        // Pack 0 is the 10-doubt pack, so 3 credits become 13.
        buyDoubtPack(0)
        applyCoupon("FREEPACK")
        // pay(false) is enough here, because a 100% discount finishes without going through
        // Razorpay.
        pay(paid = false)
        waitForScreen(R.id.creditStoreFragment)
        assertEquals("You have bought this pack at 100% discount", ShadowToast.getTextOfLatestToast())
        assertEquals(13, student.doubtCredits)
        // the share option: an order whose payment link is shared
        val share = buyDoubtPack(1)
        share.binding!!.shareLinkBtn.performClick()
        // The first click only creates the order; the wait for it ends once the order has arrived.
        waitFor("the link") { share.order != null }
        // The second click shares the order's link through a chooser.
        share.binding!!.shareLinkBtn.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(share.order!!.link, sent.getStringExtra(Intent.EXTRA_TEXT))
        // The link ends in the order id, so each link belongs to one order.
        assertTrue(share.order!!.link.endsWith("/pay/" + share.order!!.order_id))
    }

    @Test
    fun aPaidAnswerWithAWrongSignatureActivatesNothing() {
        signIn()
        buyDoubtPack(1)
        pay(paid = false)
        // Pressing Pay creates the order whose id the hand-built payment data refers to.
        waitFor("the order") { (current() as CheckoutFragment).order != null }
        // PaymentData is built by reflection, setting its private fields to an order id with a
        // payment id and signature that do not match.
        val forged = PaymentData::class.java.getDeclaredConstructor().newInstance()
        for ((field, value) in mapOf("orderId" to (current() as CheckoutFragment).order!!.order_id, "paymentId" to "pay_forged", "signature" to "00"))
            PaymentData::class.java.getDeclaredField(field).apply { isAccessible = true }.set(forged, value)
        // The activity's success callback is called directly, as the checkout would after a
        // payment.
        activity.onPaymentSuccess("pay_forged", forged)
        // Verification fails, the message shows it, and no credits are added.
        waitFor("the refusal") { activity.paymentViewModel.createOrderResult.value?.message == "Payment verification failed" }
        // The balance stays at the starting 3 and the screen stays on checkout.
        assertEquals(3, student.doubtCredits)
        assertEquals(R.id.checkoutFragment, destination())
    }

    @Test
    fun theHistoryRetriesAFailedOrderAndRepeatsAPaidOne() {
        signIn()
        buyDoubtPack(1)
        pay(paid = false)
        waitFor("the failure") { ShadowToast.getTextOfLatestToast() == "Payment Failed" }
        activity.onBackPressed()
        waitForScreen(R.id.creditStoreFragment)
        current()!!.requireView().findViewById<View>(R.id.btnTransactionHistory).performClick()
        waitForScreen(R.id.paymentHistoryFragment)
        val history = current() as PaymentHistoryFragment
        val list = history.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the order") { history.adapter.itemCount == 1 }
        // A failed order is still listed with its amount.
        assertEquals("Failed", text(row(list, 0), R.id.statusText))
        assertEquals("Paid: ₹ 99", text(row(list, 0), R.id.paidText))
        // Arms a paid answer before Repeat, so the retry goes through.
        Checkout.payNextCheckout()
        row(list, 0).findViewById<View>(R.id.repeatButton).performClick()
        // The row updates in place to Success once the retried order is paid.
        waitFor("the refreshed row") { text(row(list, 0), R.id.statusText) == "Success" }
        // 3 plus the 25-doubt pack is 28.
        assertEquals(28, student.doubtCredits)
        row(list, 0).findViewById<View>(R.id.repeatButton).performClick()
        val again = checkout()
        assertEquals("25 Doubt Credits", again.binding!!.textView82.text.toString())
        // This short wait is meant to time out; runCatching swallows that, and the assertion after
        // it checks checkout has stayed open.
        runCatching { waitFor("checkout to stay", 2) { destination() != R.id.checkoutFragment } }
        assertEquals(R.id.checkoutFragment, destination())
    }

    @Test
    fun percentageCouponsStopAtTheirCapFlatOnesCountInPaiseAndAClassPackAddsClasses() {
        signIn()
        val classes = storePage(BuyClassesFragment::class.java)
        row(classes.binding!!.rvClassPacks, 1).findViewById<View>(R.id.btnSelect).performClick()
        dialog().findViewById<View>(R.id.btnCancel).performClick()
        checkout()
        val capped = applyCoupon("SAVE20")
        // 20% of 999 would be 199.8, but the discount stops at 30.0, which leaves 969.0.
        waitFor("the capped discount") { capped.binding!!.tvTotal.text == "₹ 969.0" }
        assertEquals("-  ₹ 30.0", capped.binding!!.tvCouponDiscount.text.toString())
        val flat = applyCoupon("FLAT50")
        // Choosing another coupon replaces the first: 999 minus 50 is 949.0, with no 30 taken off
        // as well.
        waitFor("the flat discount") { flat.binding!!.tvTotal.text == "₹ 949.0" }
        pay(paid = true)
        waitForScreen(R.id.paymentDialog)
        // The weekly class pack adds 5 class credits to the stored student.
        assertEquals(5, student.classCredits)
        assertEquals(28, student.doubtCredits)
        // The view model's class credits are updated too, not only the store.
        waitFor("the class credits") { activity.paymentViewModel.classCredits.value == 5 }
        val done = shown<PaymentDoneDialog>().requireView()
        // The amount paid is shown without its decimal part.
        assertEquals("949", text(done, R.id.tvSub))
        assertEquals("Now you can activate weekly class pack with this Brightpath Money", text(done, R.id.tvTitle))
        // mbBtn on the done dialog returns to the store.
        done.findViewById<View>(R.id.mbBtn).performClick()
        waitForScreen(R.id.creditStoreFragment)
        // the history's Repeat of a class pack leads to choosing a mentor for it
        current()!!.requireView().findViewById<View>(R.id.btnTransactionHistory).performClick()
        waitForScreen(R.id.paymentHistoryFragment)
        val list = current()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("Success", text(row(list, 0), R.id.statusText))
        val seen = mutableListOf<Int>()
        // A listener records every destination, so a mentor screen that is passed through is still
        // caught.
        activity.navController.addOnDestinationChangedListener { _, screen, _ -> seen.add(screen.id) }
        row(list, 0).findViewById<View>(R.id.repeatButton).performClick()
        // Repeating a paid class pack goes to choosing a mentor, not to checkout.
        waitFor("the mentor screen") { R.id.selectMentorFragment in seen }
    }
}
