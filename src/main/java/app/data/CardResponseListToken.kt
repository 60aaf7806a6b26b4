/*
 * Subclassing TypeToken keeps List<CardResponse> at runtime, so Gson can read JSON arrays into
 * that list.
 */
package app.data

import com.app.rendalix.ui.remoteConfig.models.cards.CardResponse
import com.google.gson.reflect.TypeToken

class CardResponseListToken: TypeToken<List<CardResponse>>()
