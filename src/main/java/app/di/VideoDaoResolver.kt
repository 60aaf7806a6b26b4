/*
 * Provides VideoDao by asking the scope's RendalixDatabase for its DAO.
 */
package app.di

import app.videos.viewmodel.VideoDao
import com.app.rendalix.data.RendalixDatabase
import org.koin.core.definition.Definition

val VideoDaoResolver:
    Definition<VideoDao> =
    { get<RendalixDatabase>().videoDao() }
