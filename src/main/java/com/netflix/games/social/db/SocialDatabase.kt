/*
 * Room database with a single table of social player entries; SocialRepo reads and writes it
 * through the player DAO.
 */
package com.netflix.games.social.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.social.db.SocialPlayerDao

/**
 * The local cache of the profile's social players (version 3).
 */
@Database(entities = [SocialPlayerEntry::class], version = 3)
abstract class SocialDatabase : RoomDatabase() {
    abstract fun getSocialPlayerDao(): SocialPlayerDao
}
