/*
 * Holds the file URL returned for one uploaded chat image.
 */
package com.app.rendalix.ui.doubts.models

data class UploadChatImage(
    val file_url: String
)
