/*
 * Holds three card lists and four strings as read-only properties, with value equality and copy
 * provided by the data class.
 */
package com.app.rendalix.ui.remoteConfig.models.dashboard

import com.app.rendalix.ui.remoteConfig.models.cards.CardResponse

data class FragmentDashBoardResponse(
   val card_1: List<CardResponse>,
   val card_2: List<CardResponse>,
   val card_3: List<CardResponse>,
   val text_view_57: String,
   val text_view_63: String,
   val text_view_55: String,
   val text_view_64: String,

)
