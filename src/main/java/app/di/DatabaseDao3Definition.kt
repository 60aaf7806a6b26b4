package app.di

import app.docs.viewmodel.DocsDao
import com.app.rendalix.data.RendalixDatabase
import org.koin.core.definition.Definition

val DatabaseDao3Definition:
    Definition<DocsDao> =
    { get<RendalixDatabase>().docsDao() }
