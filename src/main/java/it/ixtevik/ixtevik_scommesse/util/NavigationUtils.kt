package it.ixtevik.ixtevik_scommesse.util

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each tab its own NavHostFragment, so each graph keeps its own back stack. The menu item ids
 * are the graphs' root ids: the selected tab's host is attached and takes the back button, the
 * others are detached; reselecting a tab pops it to its start destination.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
) {
    val hosts = navGraphIds.mapIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        // After a recreation the hosts come back by tag; new ones are added detached, which still
        // creates them and inflates their graph.
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                // commitNow, not commit, so the host exists and its navController is usable on the
                // next line.
                fragmentManager.beginTransaction().add(containerId, it, tag).detach(it).commitNow()
            }
        // Keyed by the graph's own id, which must equal the menu item id; two graphs with one id
        // keep only the last.
        host.navController.graph.id to host
    }.toMap()

    fun select(graphId: Int) {
        // Throws NoSuchElementException for a menu item whose id is no graph's id.
        val selected = hosts.getValue(graphId)
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim,
                R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim
            )
            .apply { hosts.values.forEach { if (it == selected) attach(it) else detach(it) } }
            .setPrimaryNavigationFragment(selected)
            .commitNow()
    }

    // Shows the tab the view already has selected, including one restored after recreation.
    select(selectedItemId)
    setOnNavigationItemSelectedListener { item ->
        select(item.itemId)
        // Returning true marks the tapped item as selected.
        true
    }
    setOnNavigationItemReselectedListener { item ->
        hosts.getValue(item.itemId).navController.run { popBackStack(graph.startDestination, false) }
    }
    // A deep link in the launch intent opens the tab of the graph that handles it.
    hosts.forEach { (graphId, host) ->
        if (host.navController.handleDeepLink(intent) && selectedItemId != graphId) {
            // Setting selectedItemId runs the item-selected listener, which attaches that graph's
            // host.
            selectedItemId = graphId
        }
    }
}
