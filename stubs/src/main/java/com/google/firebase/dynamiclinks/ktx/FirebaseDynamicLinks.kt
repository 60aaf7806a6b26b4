// Replacement for the firebase-dynamic-links-ktx extensions (not served here): the two the app calls, over the
// served Java builder.
// shortLinkAsync is also a STAND-IN for Google's short-link service: the served library's buildShortDynamicLink()
// asks Google's servers (through Play services), and no run may call an outside address. So the long link is built
// by the served builder, and the service's answer is made here: a short link on the builder's own domain, recorded
// in ShortLinks.issued (short link -> long link) so the host can follow a shared link back.
package com.google.firebase.dynamiclinks.ktx

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import java.util.concurrent.ConcurrentHashMap

fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLink.Builder.() -> Unit): Task<ShortDynamicLink> =
    ShortLinks.shorten(createDynamicLink().apply(init).buildDynamicLink().uri)

fun DynamicLink.Builder.androidParameters(packageName: String, init: DynamicLink.AndroidParameters.Builder.() -> Unit) {
    setAndroidParameters(DynamicLink.AndroidParameters.Builder(packageName).apply(init).build())
}

/** The stand-in short-link service. */
object ShortLinks {
    /** Short links made so far, to the long links they stand for. */
    @JvmField
    val issued = ConcurrentHashMap<String, String>()

    fun shorten(longLink: Uri): Task<ShortDynamicLink> {
        val code = Integer.toString(longLink.toString().hashCode() and 0x7fffffff, 36)
        val short = Uri.parse("${longLink.scheme}://${longLink.authority}/$code")
        issued[short.toString()] = longLink.toString()
        return Tasks.forResult(object : ShortDynamicLink {
            override fun getShortLink() = short
            override fun getPreviewLink(): Uri = short.buildUpon().appendQueryParameter("d", "1").build()
            override fun getWarnings(): List<ShortDynamicLink.Warning> = emptyList()
        })
    }
}
