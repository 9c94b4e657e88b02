package com.pelreno.lemuroid.app.mobile.feature.roms

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.library.db.entity.Game

class RomsViewModel(retrogradeDb: RetrogradeDatabase) : ViewModel() {
    /**
     * Every game of the library, by title, in pages of 20.
     */
    val games: LiveData<PagedList<Game>> =
        LivePagedListBuilder(retrogradeDb.gameDao().selectByTitle(""), PAGE_SIZE).build()

    class Factory(val retrogradeDb: RetrogradeDatabase) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return RomsViewModel(retrogradeDb) as T
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
