/*
 * Opens the app's Room database file, named rendalix_database, with the application context and
 * the builder's default settings.
 */
package app.di

import androidx.room.Room
import com.app.rendalix.data.RendalixDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition

val RendalixDatabaseResolver: Definition<RendalixDatabase> =
  {
    Room.databaseBuilder(androidApplication(), RendalixDatabase::class.java, "rendalix_database")
      .build()
  }
