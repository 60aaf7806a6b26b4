package com.app.rendalix.data

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter
import java.lang.reflect.Type

/**
 * Reads and writes the chat socket's JSON text frames with Gson: a frame's text (or UTF-8 bytes) is parsed into the
 * type the DoubtSocketApi method declares, and an outgoing object is sent as its JSON text.
 */
class GsonMessageAdapter<T> private constructor(private val typeAdapter: TypeAdapter<T>) : MessageAdapter<T> {

    override fun fromMessage(message: Message): T {
        val text = when (message) {
            is Message.Text -> message.value
            is Message.Bytes -> String(message.value, Charsets.UTF_8)
        }
        return typeAdapter.fromJson(text)
    }

    override fun toMessage(data: T): Message = Message.Text(typeAdapter.toJson(data))

    class Factory(private val gson: Gson = Gson()) : MessageAdapter.Factory {
        override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> {
            val typeAdapter = gson.getAdapter(TypeToken.get(type))
            return GsonMessageAdapter(typeAdapter)
        }
    }
}
