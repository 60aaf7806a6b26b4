package app.di

import app.doubts.coroutines.DoubtUserDao
import com.app.rendalix.data.RendalixDatabase
import org.koin.core.definition.Definition

val DatabaseDao2Definition:
    Definition<DoubtUserDao> =
    { get<RendalixDatabase>().doubtUserDao() }
