package app.di

import app.videos.viewmodel.VideoDao
import com.app.rendalix.data.RendalixDatabase
import org.koin.core.definition.Definition

val DatabaseDao1Definition:
    Definition<VideoDao> =
    { get<RendalixDatabase>().videoDao() }
