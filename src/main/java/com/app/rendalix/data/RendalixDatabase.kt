package com.app.rendalix.data

import androidx.room.RoomDatabase
import app.dashboard.DashBoardCache
import app.doubts.coroutines.MessageDao
import app.videos.viewmodel.VideoDao
import com.app.rendalix.ui.remoteConfig.RemoteConfigDao

/**
 * The app's Room database (schema version 24, seven tables: messages_table, saved_videos, remote_config_table,
 * recommended_video, books, home_mock_tests, home_videos). Room.databaseBuilder finds the hand-written
 * RendalixDatabase_Impl beside it, which creates the tables and one instance of each DAO.
 */
abstract class RendalixDatabase : RoomDatabase() {

    abstract fun messageDao(): MessageDao

    abstract fun videoDao(): VideoDao

    abstract fun dashBoardCache(): DashBoardCache

    abstract fun remoteConfigDao(): RemoteConfigDao
}
