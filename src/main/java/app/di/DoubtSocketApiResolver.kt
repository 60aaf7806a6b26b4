/*
 * Creates the DoubtSocketApi proxy on the container's Scarlet client, so it uses that client's
 * socket.
 */
package app.di

import app.data.DoubtSocketApi
import com.tinder.scarlet.Scarlet
import org.koin.core.definition.Definition

val DoubtSocketApiResolver:
    Definition<DoubtSocketApi> =
    {
        get<Scarlet>().create(DoubtSocketApi::class.java)
    }
