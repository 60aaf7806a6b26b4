/*
 * Hands out the DashBoardCache DAO of the container's Room database.
 */
package app.di

import app.dashboard.DashBoardCache
import com.app.rendalix.data.RendalixDatabase
import org.koin.core.definition.Definition

val DashBoardCacheResolver:
    Definition<DashBoardCache> =
    { get<RendalixDatabase>().dashBoardCache() }
