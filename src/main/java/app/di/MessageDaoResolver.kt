/*
 * Hands out the MessageDao of the container's Room database.
 */
package app.di

import app.doubts.coroutines.MessageDao
import com.app.rendalix.data.RendalixDatabase
import org.koin.core.definition.Definition

val MessageDaoResolver:
    Definition<MessageDao> =
    { get<RendalixDatabase>().messageDao() }
