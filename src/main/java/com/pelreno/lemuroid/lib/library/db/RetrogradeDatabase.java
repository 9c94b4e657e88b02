/*
 * Room database of the game library; its only table is games, and its queries are reached through
 * gameDao().
 */
package com.pelreno.lemuroid.lib.library.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.pelreno.lemuroid.lib.library.db.dao.GameDao;
import com.pelreno.lemuroid.lib.library.db.entity.Game;

/**
 * The game library. Built with Room.databaseBuilder(context, RetrogradeDatabase.class, DB_NAME).
 */
@Database(entities = {Game.class}, version = 1, exportSchema = false)
public abstract class RetrogradeDatabase extends RoomDatabase {

    // Name of the database file; a different name opens a separate, empty library.
    public static final String DB_NAME = "retrograde";

    public abstract GameDao gameDao();
}
