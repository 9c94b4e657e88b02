/*
 * Exposes the favorite games as a paged LiveData list built from the game DAO's favorites query,
 * 20 rows per page; the nested Factory passes the database to each instance.
 */
package com.pelreno.lemuroid.app.mobile.feature.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.library.db.entity.Game

class FavoritesViewModel(retrogradeDb: RetrogradeDatabase) : ViewModel() {
    val favorites: LiveData<PagedList<Game>> =
        LivePagedListBuilder(retrogradeDb.gameDao().selectFavorites(), PAGE_SIZE).build()

    class Factory(val retrogradeDb: RetrogradeDatabase) : ViewModelProvider.Factory {
        // The factory returns a FavoritesViewModel whatever modelClass is asked for, so the cast
        // to T is unchecked.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return FavoritesViewModel(retrogradeDb) as T
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
