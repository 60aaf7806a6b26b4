/*
 * Holds the payment screens' state in LiveData fields and fills them from repository calls
 * launched in viewModelScope. Each loader runs as a coroutine that calls the API with a bearer
 * token and a user id read from repository.preference, then sets Success or Error; some set
 * Loading first. Thin wrappers launch loaders defined outside the class as extensions or as
 * functions that take this view model. Screens read results by observing the fields. createOrder
 * reads promoCode and hasPromoCode, so the caller sets those before ordering. Order history comes
 * from a Pager flow that is built lazily and cached in viewModelScope.
 */
package app.rendalix.ui.payment.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Utils
import app.data.Preferences
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.dashboard.models.SocialActivity
import com.app.rendalix.ui.payment.models.ClassPack
import com.app.rendalix.ui.payment.models.Credit
import com.app.rendalix.ui.payment.models.Discount
import com.app.rendalix.ui.payment.models.Order
import com.app.rendalix.ui.payment.models.PromoCode
import com.app.rendalix.ui.payment.models.Redeem
import com.app.rendalix.ui.remoteConfig.models.credits.FragmentEarnCreditsResponse
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.rendalix.ui.payment.models.PaymentHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaymentViewModel constructor(val repository: PaymentRepository) : ViewModel() {

    //credit
    val coins = MutableLiveData<Int>(0)
    /**
     * Changes only when the user has no unlimited doubts, so it keeps its last value while
     * unlimitedDoubts is true.
     */
    val doubts = MutableLiveData<Int>(0)
    val classCredits = MutableLiveData<Int>(0)
    /** The class credits under the name the booking screens read. */
    @JvmField
    val classes = classCredits
    /**
     * The expiry the API sends for unlimited doubts; it is updated only while unlimited_doubts is
     * true.
     */
    val validTill = MutableLiveData<Double>(0.0)
    val unlimitedDoubts = MutableLiveData<Boolean>(false)
    @JvmField
    val orderResult = MutableLiveData<Resource<Order>>()
    @JvmField
    val discountResult = MutableLiveData<Resource<Discount>>()
    @JvmField
    val createOrderResult = MutableLiveData<Resource<Order>>()
    val redeemOptions = MutableLiveData<Resource<List<Redeem>>>()
    val classPacks = MutableLiveData<Resource<List<ClassPack>>>()
    val doubtCreditStore = MutableLiveData<Resource<List<Redeem>>>()
    @JvmField
    val message = MutableLiveData<Resource<String>>()
    @JvmField
    val statusMessage = MutableLiveData<Resource<String>>()
    val userActivity = MutableLiveData<Resource<SocialActivity>>()
    val postActivityResult = MutableLiveData<Resource<String>>()
    @JvmField
    val promoCodes = MutableLiveData<Resource<List<PromoCode>>>()
    @JvmField
    val promoCodeStatus = MutableLiveData<Resource<String>>()
    @JvmField
    val redeemResult = MutableLiveData<Resource<Redeem>>()
    @JvmField
    val classPackResult = MutableLiveData<Resource<ClassPack>>()
    val earnCredits = MutableLiveData<Resource<FragmentEarnCreditsResponse>>()
    /**
     * Sent with createOrder only when hasPromoCode is true.
     */
    var promoCode: String = ""
    var hasPromoCode: Boolean = false

    /** The scope the payment loaders run in: viewModelScope, cancelled when the view model is cleared. */
    val coroutineScope get() = viewModelScope


    /**
     * Sets no Loading or Error state. On a failed response or an exception, every credit field
     * keeps its previous value.
     */
    fun loadCredit(): Job {
        return viewModelScope.launch {
            try {
                val res = repository.api.getUserCredit(
                    "Bearer ${repository.preference.readString("accessToken", "")}",
                    repository.preference.readInt("userId", 0)
                )

                if (res.isSuccessful()) {
                    res.body()?.let {
                        // let has already checked that the body is non-null. A result that is not
                        // a Credit makes the cast throw, and the catch then leaves the values
                        // unchanged.
                        val credit = res.body()!!.result as Credit
                        coins.value = credit.coins
                        // The value is written through a new Preferences instance, not
                        // repository.preference; a null doubts count is stored as 0.
                        Preferences().writeInt("doubtCredits", credit.doubts ?: 0)
                        unlimitedDoubts.value = credit.unlimited_doubts

                        // For example, with unlimited_doubts true only validTill changes and
                        // doubts keeps its old count; with it false only doubts changes.
                        if (credit.unlimited_doubts) {
                            validTill.value = credit.valid_till
                        } else {
                            doubts.value = credit.doubts
                        }

                        classCredits.value = credit.klass
                    }
                }

            } catch (e: Exception) {
                // credit values are left unchanged on failure
            }
        }
    }

    fun createOrder(packId: Int, type: String, isLink: Boolean): Job {
        return viewModelScope.launch {
            try {
                val requestObject = HashMap<String, Any>()
                requestObject["packId"] = packId
                // The promoCode key is left out entirely when hasPromoCode is false, even if
                // promoCode holds text.
                if (hasPromoCode) requestObject["promoCode"] = promoCode
                requestObject["label"] = type
                requestObject["link"] = isLink

                // Loading is set after the request map is built and before the network call, so
                // observers see it for the whole request.
                orderResult.value = Resource.Loading()
                val res = repository.api.postOrder(
                    "Bearer ${repository.preference.readString("accessToken", "")}",
                    repository.preference.readInt("userId", 0),
                    requestObject
                )

                if (res.isSuccessful()) {
                    orderResult.value = Resource.Success(res.body()!!.result)
                } else {
                    // The comments field of the parsed error body becomes the message; with no
                    // error body or no comments, the generic text is used.
                    val error = res.errorBody()?.let { Utils.parseError(it) }
                    orderResult.value = Resource.Error(
                        error?.comments ?: "An error occurred. Plz try again.",
                        null
                    )
                }

            } catch (e: Exception) {
                // A null body on a successful response throws at !! and also ends here.
                orderResult.value = Resource.Error("An error occurred. Plz try again.", null)
            }
        }
    }


    /**
     * Unlike createOrder, this sets no Loading state, and it sends the user id as a string.
     */
    fun loadUserActivity(): Job {
        return viewModelScope.launch {
            try {
                val res = repository.api.getUserActivity(
                    "Bearer ${repository.preference.readString("accessToken", "")}",
                    repository.preference.readInt("userId", 0).toString()
                )

                if (res.isSuccessful()) {
                    val credit = res.body()!!.result

                    userActivity.value = Resource.Success(credit)
                } else {
                    userActivity.value =
                        Resource.Error("An error occurred. Plz try again.", null)
                }

            } catch (e: Exception) {
                userActivity.value = Resource.Error("An error occurred. Plz try again.", null)
            }
        }
    }

    fun postUserActivity(activity: String): Job {
        return viewModelScope.launch {
            try {
                postActivityResult.value = Resource.Loading()
                val requestObject = HashMap<String, Any>()
                // The body is a single flag: for example, "playstoreReview" gives
                // {"playstoreReview": true}.
                requestObject[activity] = true
                val res = repository.api.updateUserActivity(
                    "Bearer ${repository.preference.readString("accessToken", "")}",
                    repository.preference.readInt("userId", 0).toString(),
                    requestObject
                )
                // The result is held back five seconds after the response. If the scope is
                // cancelled during the wait, the CancellationException is caught below and Error
                // is posted.
                delay(5000)
                if (res.isSuccessful()) {
                    postActivityResult.value = Resource.Success("Success")
                    // Refreshes credits and activity as separate jobs in viewModelScope; this
                    // coroutine does not wait for them.
                    loadCredit()
                    loadUserActivity()
                } else {
                    postActivityResult.value =
                        Resource.Error("An error occurred. Plz try again.", null)
                }

            } catch (e: Exception) {
                postActivityResult.value = Resource.Error("An error occurred. Plz try again.", null)
            }
        }
    }

    /** Records a completed social task (e.g. "playstoreReview"); the same as postUserActivity. */
    fun submitAction(activity: String) = postUserActivity(activity)

    /**
     * Redeems coins for the doubt pack at index in the loaded redeemOptions. type is the store the
     * pack comes from; 0, the coin store, is the only one.
     */
    fun payToBuy(type: Int, index: Int) {
        // Does nothing while redeemOptions holds no data, such as during Loading or Error; an
        // index outside the list throws. It passes the chosen option's id to redeemDoubt.
        redeemOptions.value?.data?.let { redeemDoubt(it[index].id) }
    }

    /**
     * Each wrapper launches its loader in viewModelScope and returns the Job, so a caller can
     * cancel or join it.
     */
    fun getEarnCredits() = viewModelScope.launch { loadEarnCredits() }

    fun fetchPromoCodes(packId: Int, type: String) = viewModelScope.launch { loadPromoCodes(packId, type) }

    /**
     * The member takes no arguments, so this call resolves to the function that takes the view
     * model, not back to itself.
     */
    fun getClassPackStore() = viewModelScope.launch { getClassPackStore(this@PaymentViewModel) }

    fun getDoubtCreditStore() = viewModelScope.launch { loadDoubtCreditStore() }

    /**
     * As with getClassPackStore, passing the view model picks the outer function, not this member.
     */
    fun checkDoubtPack(packId: Int) = viewModelScope.launch { checkDoubtPack(this@PaymentViewModel, packId) }

    fun checkClassPack(packId: Int) = viewModelScope.launch { checkClassPack(this@PaymentViewModel, packId) }

    /**
     * Pages of the order history, 10 a page, kept across configuration changes.
     */
    fun getPaymentPagingFlow(): Flow<PagingData<PaymentHistory>> = paymentHistoryFlow

    /**
     * lazy builds a single Pager on first use. cachedIn keeps the loaded pages in viewModelScope,
     * so collectors after a configuration change reuse them instead of reloading.
     */
    private val paymentHistoryFlow: Flow<PagingData<PaymentHistory>> by lazy {
        Pager(PagingConfig(pageSize = 10, enablePlaceholders = false), pagingSourceFactory = PaymentRequestFactory(repository))
            .flow.cachedIn(viewModelScope)
    }




}
