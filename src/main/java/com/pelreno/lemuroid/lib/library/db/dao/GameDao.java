package com.pelreno.lemuroid.lib.library.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelreno.lemuroid.lib.library.db.entity.Game;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Queries of the games table. The Rx forms run their query when subscribed (never on the main
 * thread: Room refuses it); the paged and LiveData forms run on Room's own executor.
 */
@Dao
public abstract class GameDao {

    public Single<List<Game>> selectByFileName(String fileName) {
        return Single.fromCallable(() -> findByFileName(fileName));
    }

    /** Empty when no game has this URI. */
    public Maybe<Game> selectByFileUri(String fileUri) {
        return Maybe.fromCallable(() -> findByFileUri(fileUri));
    }

    /** Empty when no game has this id. */
    public Maybe<Game> selectById(int id) {
        return Maybe.fromCallable(() -> findById(id));
    }

    @Query("SELECT * FROM games WHERE isFavorite = 1 ORDER BY title ASC")
    public abstract DataSource.Factory<Integer, Game> selectFavorites();

    @Query("SELECT * FROM games WHERE systemId IN (:systemIds) ORDER BY title ASC")
    public abstract DataSource.Factory<Integer, Game> selectBySystems(List<String> systemIds);

    /** Games whose title contains the text, in any case. */
    @Query("SELECT * FROM games WHERE title LIKE '%' || :query || '%' ORDER BY title ASC")
    public abstract DataSource.Factory<Integer, Game> selectByTitle(String query);

    /** The last played games, most recent first. */
    @Query("SELECT * FROM games WHERE lastPlayedAt IS NOT NULL ORDER BY lastPlayedAt DESC LIMIT :limit")
    public abstract LiveData<List<Game>> selectRecentlyPlayed(int limit);

    @Insert
    public abstract long insert(Game game);

    @Update
    public abstract void update(Game game);

    /** Removes the indexed games that the scan started at this time did not see again. */
    @Query("DELETE FROM games WHERE lastIndexedAt > 0 AND lastIndexedAt < :startedAt")
    public abstract void deleteUnseen(long startedAt);

    @Query("SELECT * FROM games WHERE fileName = :fileName")
    protected abstract List<Game> findByFileName(String fileName);

    @Query("SELECT * FROM games WHERE fileUri = :fileUri")
    protected abstract Game findByFileUri(String fileUri);

    @Query("SELECT * FROM games WHERE id = :id")
    protected abstract Game findById(int id);
}
