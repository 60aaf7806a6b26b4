/*
 * Holds seven read-only text strings, none nullable, so an instance cannot exist with a field
 * missing; equality compares all seven.
 */
package com.app.rendalix.ui.remoteConfig.models.chat

data class FragmentChatResponse(
    val tv_connecting: String,
    val tv_connecting_hindi: String,
    val tv_notice: String,
    val text_view_3: String,
    val text_view_89: String,
    val cancel_doubt_dialog_title: String,
    val cancel_doubt_dialog: String
)
