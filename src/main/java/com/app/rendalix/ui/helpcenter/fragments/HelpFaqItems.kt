package com.app.rendalix.ui.helpcenter.fragments

import com.app.rendalix.ui.remoteConfig.models.batches.FaqItems

/**
 * An FAQ entry written into the help screen: the question is the title and the answer the
 * description.
 */
fun FaqItems(question: String, answer: String, isExpanded: Boolean): FaqItems =
    FaqItems(title = question, description = answer, isExpanded = isExpanded)
