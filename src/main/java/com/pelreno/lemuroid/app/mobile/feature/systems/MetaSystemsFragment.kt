/*
 * Lists each system group that has games, with its game count, and opens the games screen for that
 * group on tap. One grouped SQL query runs on an IO thread. Its per-system counts are summed for
 * each MetaSystemID from the group's member systems. The resulting list is set as a new adapter on
 * the main thread.
 */
package com.pelreno.lemuroid.app.mobile.feature.systems

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.lifecycle.ownRx
import com.pelreno.lemuroid.lib.library.MetaSystemID
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The systems that have games in the library, with how many; a tap opens their games.
 */
class MetaSystemsFragment : Fragment() {

    @Inject
    lateinit var retrogradeDb: RetrogradeDatabase

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_systems, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_systems)
        // The subscription is owned by the view's lifecycle owner, since the result writes into
        // this view's recycler.
        viewLifecycleOwner.ownRx(
            Single.fromCallable { loadSystems() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ systems -> recyclerView.adapter = SystemsAdapter(systems) }, { it.printStackTrace() })
        )
    }

    /** The number of games of each system, for the systems that have some, in MetaSystemID order. */
    private fun loadSystems(): List<Pair<MetaSystemID, Int>> {
        // Keyed by the systemId stored in the games table.
        val counts = mutableMapOf<String, Int>()
        retrogradeDb.query("SELECT systemId, COUNT(*) FROM games GROUP BY systemId", null).use { cursor ->
            while (cursor.moveToNext()) {
                // Column 0 is the system id and column 1 its row count.
                counts[cursor.getString(0)] = cursor.getInt(1)
            }
        }
        // Each group sums the counts of its member systems, and a member with no games adds 0. For
        // example, members with 5 and 3 games give 8. Groups that total 0 are then dropped.
        return MetaSystemID.values()
            .map { meta -> meta to meta.systemIDs.sumOf { counts[it.dbname] ?: 0 } }
            .filter { (_, count) -> count > 0 }
    }

    /**
     * Declared inner so binding can use the fragment's resources and navigateToGames.
     */
    private inner class SystemsAdapter(
        private val systems: List<Pair<MetaSystemID, Int>>
    ) : RecyclerView.Adapter<SystemViewHolder>() {

        override fun getItemCount() = systems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SystemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_system, parent, false))

        override fun onBindViewHolder(holder: SystemViewHolder, position: Int) {
            val (system, count) = systems[position]
            holder.itemView.findViewById<TextView>(R.id.text).setText(system.titleResId)
            // The count selects the plural form and also fills in the number.
            holder.itemView.findViewById<TextView>(R.id.subtext).text = resources.getQuantityString(R.plurals.text_system_games, count, count)
            holder.itemView.setOnClickListener { navigateToGames(it, system) }
        }
    }

    private class SystemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private fun navigateToGames(view: View, system: MetaSystemID) {
        /**
         * All of the group's db names are passed, so the games screen covers every member system.
         */
        val systemIds = system.systemIDs.map { it.dbname }.toTypedArray()
        Navigation.findNavController(view)
            .navigate(MetaSystemsFragmentDirections.actionNavigationSystemsToNavigationGames(systemIds))
    }
}
