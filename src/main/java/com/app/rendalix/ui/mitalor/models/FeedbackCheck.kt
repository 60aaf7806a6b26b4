package com.app.rendalix.ui.mitalor.models

/**
 * With no argument, sessionId defaults to null, so the check carries no session.
 */
data class FeedbackCheck(private val sessionId:Int? = null) {
    fun getSessionId() = sessionId
}

// Read as a property by the feedback check job.
val FeedbackCheck.sessionId: Int?
    get() = getSessionId()
