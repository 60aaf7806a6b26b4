/*
 * Hands out the RemoteConfigDao of the container's Room database, so its callers read the same
 * tables.
 */
package app.di

import com.app.rendalix.ui.remoteConfig.RemoteConfigDao
import com.app.rendalix.data.RendalixDatabase
import org.koin.core.definition.Definition

val RemoteConfigDaoResolver:
    Definition<RemoteConfigDao> =
    { get<RendalixDatabase>().remoteConfigDao() }
