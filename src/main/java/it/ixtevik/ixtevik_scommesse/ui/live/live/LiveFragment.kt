/*
 * Shows the live-events screen: a sport selector, a collapsible nation filter and the list of live
 * games, all fed by a LiveViewModel and a LoadingViewModel scoped to the host activity.
 * onCreateView inflates the layout, subscribes to the view model's LiveData, then builds the three
 * adapters and routes user actions (sport or nation tap, favourite toggle, pull-to-refresh,
 * search) back into view-model calls. The loading indicator starts first and stops once games
 * arrive or the game count is zero. Whether the nation filter is open is held only in its
 * RecyclerView's visibility.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.databinding.FragmentLiveBinding
import it.ixtevik.ixtevik_scommesse.ui.live.live.LiveViewModel.GamesRow.Game
import it.ixtevik.ixtevik_scommesse.ui.shared.loading.LoadingViewModel

class LiveFragment : Fragment() {

    private lateinit var binding: FragmentLiveBinding

    /**
     * Both view models come from the activity, so their state outlives this fragment's view and is
     * shared with other fragments of the same activity.
     */
    private val liveViewModel: LiveViewModel by activityViewModels()

    private val loadingViewModel: LoadingViewModel by activityViewModels()

    private lateinit var gamesAdapter: LiveGamesAdapter
    private lateinit var sportsAdapter: LiveSportsAdapter
    private lateinit var nationsAdapter: LiveNationsAdapter

    private var gamesRecyclerView: RecyclerView? = null
    private var sportsRecyclerView: RecyclerView? = null



    private var nationRecyclerView: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        loadingViewModel.startLoading()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live, container, false)

        binding.searchButton.setOnClickListener{
            Navigation.findNavController(binding.root).navigate(R.id.action_live_fragment_to_liveSearchFragment)
        }

        // These observers are registered before the lateinit adapters are assigned below; LiveData
        // only dispatches once the view lifecycle reaches STARTED, which is after onCreateView
        // returns, so the adapters exist by then.
        liveViewModel.updated.observe(viewLifecycleOwner, {
            // Any emission, whatever its value, ends the pull-to-refresh spinner started by the
            // refresh listener.
            binding.liveSwipeRefresh.isRefreshing = false
        })

        liveViewModel.sports.observe(viewLifecycleOwner, {
            sportsAdapter.submitList(it)
        })

        liveViewModel.currentSport.observe(viewLifecycleOwner, {
            sportsAdapter.currentSport = it
        })

        liveViewModel.nations.observe(viewLifecycleOwner, {
            // The non-null assertion makes a null nations emission throw.
            nationsAdapter.nations = it!!
        })

        liveViewModel.currentNation.observe(viewLifecycleOwner, {
            nationsAdapter.currentNation = it
            // A null current nation clears the label text.
            requireView().findViewById<TextView>(R.id.current_nation).text = it?.name
        })


        liveViewModel.games.observe(viewLifecycleOwner, Observer {
            gamesAdapter.submitList(it)
            loadingViewModel.stopLoading()
        })

        liveViewModel.gamesNumber.observe(viewLifecycleOwner, Observer {
            // A null count is treated like a non-empty one; only exactly 0 shows the empty-state
            // panel, disables search and hides the nation button.
            if (it == null || it != 0) {
                requireView().findViewById<LinearLayout>(R.id.no_live_matches).visibility = View.GONE

                requireView().findViewById<LinearLayout>(R.id.search_button).isClickable = true
                requireView().findViewById<LinearLayout>(R.id.select_nation_button).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.no_live_matches)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<LinearLayout>(R.id.search_button).isClickable = false
                requireView().findViewById<LinearLayout>(R.id.select_nation_button)
                    .setVisibility(View.GONE)
                // The loading indicator is also stopped here, independently of the games observer.
                loadingViewModel.stopLoading()
            }
        })

        //Sport timeline
        binding.headerDisciplineSelector.liveLabelHeader.visibility = View.VISIBLE

        // Picking a sport also collapses the nation list if it is open.
        val sportsSelectorListener = LiveSportListener{
            liveViewModel.changeSport(it)
            if(isNationsFilterOpened())
                closeNationsFilter()
        }

        sportsAdapter = LiveSportsAdapter(sportsSelectorListener)

        sportsRecyclerView = binding.headerDisciplineSelector.disciplineSelectorRecyclerview.apply {
            setHasFixedSize(true)
            adapter = sportsAdapter
        }

        //Favs button
        val favsListener = LiveGamesListener { game: Game, add: Boolean ->
            liveViewModel.toggleFavourite(game, add)
        }

        // The adapter asks the view model through this delegate whether a game is a favourite.
        val favsDelegate = LiveGamesDelegate{ game ->
            liveViewModel.isFavourite(game)
        }
        gamesAdapter = LiveGamesAdapter(favsListener, favsDelegate)


        //Bets timeline
        gamesRecyclerView = binding.liveEventList.apply {
            setHasFixedSize(true)
            adapter = gamesAdapter
            layoutManager = LinearLayoutManager(context)
        }

        //Nations
        val nationsSelectorListener = LiveNationListener{
            // The list is visible when a nation is tapped, so this toggle closes it after the
            // choice.
            liveViewModel.changeNation(it)
            toggleNationsFilter()
        }

        nationsAdapter = LiveNationsAdapter(nationsSelectorListener)

        nationRecyclerView = binding.nationsSelectorRecyclerview.apply{
            setHasFixedSize(true)
            adapter = nationsAdapter
        }

        binding.liveSwipeRefresh.setOnRefreshListener {
            // The spinner set by this gesture is cleared by the updated observer above.
            liveViewModel.update()
        }

        binding.selectNationButton.setOnClickListener { toggleNationsFilter() }
        // The arrow starts pointing down; openNationsFilter and closeNationsFilter keep it in step
        // with the list's visibility.
        binding.nationArrow.setImageResource(R.drawable.a08_ar_down)


        return binding.root
    }

    private fun toggleNationsFilter(){
        if(isNationsFilterOpened())
           closeNationsFilter()
        else
            openNationsFilter()
    }

    /**
     * Only VISIBLE counts as open; INVISIBLE or GONE are both treated as closed.
     */
    private fun isNationsFilterOpened(): Boolean{
        return binding.nationsSelectorRecyclerview.visibility == View.VISIBLE
    }

    private fun openNationsFilter(){
        binding.nationsSelectorRecyclerview.visibility = View.VISIBLE
        binding.nationArrow.setImageResource(R.drawable.a08_ar_up)
    }

    private fun closeNationsFilter(){
        binding.nationsSelectorRecyclerview.visibility = View.GONE
        binding.nationArrow.setImageResource(R.drawable.a08_ar_down)
    }



}
