/*
 * Shows the games of one league and period in two tabs, one with every game and one filtered by a
 * chosen proposition, and sends outcome taps to the betslip. onCreateView starts the shared
 * loading indicator and passes the navigation arguments to ManifDetailViewModel.loadData. It then
 * builds the listeners and adapters and observes the view model's LiveData: games fills the
 * filtered list and the event bar, allGames fills the all-games list, and the propositions data
 * drives a dropdown menu. Both adapters must exist before the init helpers run, because those
 * helpers attach them to RecyclerViews. The selected tab is kept in allManifSelected, and whether
 * the menu is open is read from the dropdown's visibility.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesGame
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesResponse
import it.ixtevik.ixtevik_scommesse.databinding.FragmentManifDetailBinding
import it.ixtevik.ixtevik_scommesse.model.BetslipEntry
import it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipViewModel
import it.ixtevik.ixtevik_scommesse.ui.shared.eventbar.EventBarViewModel
import it.ixtevik.ixtevik_scommesse.ui.shared.fastbet.FastbetDialogFragment
import it.ixtevik.ixtevik_scommesse.ui.shared.fastbet.FastbetViewModel
import it.ixtevik.ixtevik_scommesse.ui.shared.loading.LoadingViewModel

@AndroidEntryPoint
class ManifDetailFragment : Hilt_ManifDetailFragment() {

    private lateinit var binding: FragmentManifDetailBinding
    private val manifDetailViewModel: ManifDetailViewModel by viewModels()
    private val eventBarViewModel: EventBarViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments of the same activity see the same betslip
     * selections.
     */
    val betslipViewModel: BetslipViewModel by activityViewModels()

    /**
     * True while the all-games tab is shown. It starts false, so the filtered tab opens first, and
     * it outlives view recreation, so initFilterTabs restores the same tab.
     */
    private var allManifSelected = false

    private val loadingViewModel: LoadingViewModel by activityViewModels()
    private val fastbetViewModel: FastbetViewModel by activityViewModels()

    private lateinit var manifDetailGamesAdapter: ManifDetailGamesAdapter
    private lateinit var manifDetailGamesPropositionsAdapter: ManifDetailGamesPropositionsAdapter
    private lateinit var manifDetailPropositionGroupsAdapter: ManifDetailPropositionGroupsAdapter
    private lateinit var propositionsRecyclerView: RecyclerView
    private lateinit var gamesRecyclerView: RecyclerView
    private lateinit var gamesPropositionsRecyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Started before inflation and stopped only in the games observer, so the indicator stays
        // on until games emits.
        loadingViewModel.startLoading()

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_manif_detail, container, false
        )

        binding.navBar.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // If the fragment has no arguments, args is null and the non-null assertions on the next
        // line throw.
        val args = arguments?.let { ManifDetailFragmentArgs.fromBundle(it) }

        manifDetailViewModel.loadData(args?.leagueId!!, args!!.periodId)
        // Maps a game id to a click listener that opens event detail for that game in the current
        // league. getLeagueId must be non-null when the listener is built.
        val gameListener = ManifDetailGameListener { gameId ->
            Navigation.createNavigateOnClickListener(
                ManifDetailFragmentDirections.actionManifDetailToEventDetail(
                    manifDetailViewModel.getLeagueId()!!,
                    gameId
                )
            )
        }
        // A click adds or removes the entry in the betslip. A long click opens the fast-bet dialog
        // for that single entry and returns true, which consumes the event. selected asks the
        // betslip whether the outcome is already chosen. All three paths need the league, the ids,
        // isMultiple and the date to be non-null.
        val outcomeListener = ManifDetailOutcomeListener(clickListener = {game, proposition: SportbookGamesProposition, outcome ->
            val league = manifDetailViewModel.games.value!!.league!!
            betslipViewModel.toggleSelection(BetslipEntry(league, proposition, game, outcome))
        }, longClickListener = {game, proposition, outcome ->
            val league = manifDetailViewModel.games.value!!.league!!
            val entry = BetslipEntry(league, proposition, game, outcome)
            FastbetDialogFragment(entry).show(
                parentFragmentManager, FastbetDialogFragment::class.java.simpleName
            )
            true
        }, selected =  { game, proposition, outcome ->
            betslipViewModel.isSelected(game.id!!, proposition.id!!, outcome.id!!, proposition.isMultiple!!, game.date!!)
        })

        manifDetailGamesAdapter = ManifDetailGamesAdapter(gameListener)
        manifDetailGamesPropositionsAdapter = ManifDetailGamesPropositionsAdapter(gameListener, outcomeListener)

        // Each new value replaces the adapter's oddFluctuations field.
        manifDetailViewModel.oddFluctuations.observe(viewLifecycleOwner) { oddFluctuations ->
            manifDetailGamesPropositionsAdapter.oddFluctuations = oddFluctuations
        }

        // Forwards odd changes seen on this screen to the activity-scoped betslip.
        manifDetailViewModel.oddChanges.observe(viewLifecycleOwner) { oddChanges ->
            betslipViewModel.updateOddChanges(oddChanges)
        }

        // Every emission rewrites the event bar, rebinds it to the nav bar and resubmits the
        // filtered list. The first emission also ends the loading started in onCreateView.
        manifDetailViewModel.games.observe(viewLifecycleOwner) { sportbookGames ->
            eventBarViewModel.apply {
                title = sportbookGames.league?.sport?.name!!
                icon = sportbookGames.league?.sport?.icon!!
                subtitle = sportbookGames.league?.name!!
            }
            binding.navBar.setViewModel(eventBarViewModel)
            val (sportColor, games) = getColorAndGames(sportbookGames)
            manifDetailGamesPropositionsAdapter.sportColor = sportColor
            manifDetailGamesPropositionsAdapter.submitList(games)
            loadingViewModel.stopLoading()
        }

        manifDetailViewModel.allGames.observe(viewLifecycleOwner) { sportbookGames ->
            val (sportColor, games) = getColorAndGames(sportbookGames)
            // Replaces the adapter data as a whole, with the color and games in one object, rather
            // than submitting a list.
            manifDetailGamesAdapter.data = ManifDetailGamesAdapterData(sportColor,games)

        }

        // betSuccess is activity-scoped, so navigation happens only while fastbetViewModel.pending
        // is set and a bet id is present.
        fastbetViewModel.betSuccess.observe(viewLifecycleOwner) { betId ->
            if(fastbetViewModel.pending && betId != null) {
                findNavController().navigate(ManifDetailFragmentDirections.actionManifDetailToBetDetailForEventDetailOnetap(
                    -1L,
                    betId,
                    null
                ))
            }
        }

        // Called after the adapters are built, because the init helpers read them through lateinit
        // fields.
        initFilterTabs()
        initAllEventsView()
        initFilteredEventsView()

        return binding.root
    }

    private fun getColorAndGames(sportbookGames: SportbookGamesResponse): Pair<String, List<SportbookGamesGame>> {
        // Throws if the sport color or the games list is null. The observers destructure the pair
        // as (color, games).
        return Pair(sportbookGames.league?.sport?.color!!, sportbookGames.games!!)
    }

    // region INIT FILTER TABS

    private fun initFilterTabs() {
        // Each new view starts with the proposition menu closed and the arrow pointing down,
        // before the tab is restored.
        binding.arrow.setImageResource(R.drawable.a08_ar_down)
        binding.manifBetGroupRecyclerview.visibility = View.GONE
        if (allManifSelected) {
            selectAllManifTab(binding.filterManif)
        } else {
            selectFilteredManifTab(binding.filterOdd)
        }

        // A click on the tab that is already active does nothing.
        binding.filterManif.setOnClickListener {
            if (!allManifSelected) {
                selectAllManifTab(it)
            }
        }

        // The filtered tab has two jobs. A click switches to it from the all-games tab, and a
        // further click on it opens or closes the proposition menu.
        binding.filterOdd.setOnClickListener {
            if (allManifSelected) {
                selectFilteredManifTab(it)
            } else {
                togglePropositionMenu()
            }
        }

        // Picking a group changes the view model's current proposition and closes the menu.
        manifDetailPropositionGroupsAdapter = ManifDetailPropositionGroupsAdapter(
            ManifDetailPropositionItemListener {
                manifDetailViewModel.changeProposition(it)
                closePropositionsMenu()
            }
        )

        propositionsRecyclerView = binding.manifBetGroupRecyclerview.apply {
            setHasFixedSize(true)
            adapter = manifDetailPropositionGroupsAdapter
        }

        // A response with null propositionGroups is ignored, so the menu keeps its previous items.
        manifDetailViewModel.propositions.observe(viewLifecycleOwner) {propositionsResponse ->
            (propositionsResponse.propositionGroups)?.let {
                manifDetailPropositionGroupsAdapter.propositions = it
            }

        }

        // A null proposition is skipped, so the menu highlight and the tab label keep their last
        // values.
        manifDetailViewModel.currentProposition.observe(viewLifecycleOwner) {
            it?.let {
                manifDetailPropositionGroupsAdapter.currentProposition = it
                binding.filterOddText.text  = it.name
            }
        }
    }

    private fun selectAllManifTab(v: View) {
        allManifSelected = true
        binding.filterManif.setBackgroundColor(ContextCompat.getColor(v.context, R.color.abc_search_url_text_selected))
        binding.filterOdd.setBackgroundColor(ContextCompat.getColor(v.context, R.color.NO_LIVE_LBL))
        // Switching tabs swaps visibility between the filtered swipe-refresh container and the
        // all-events list.
        binding.manifDetailFilteredEventsSwipeRefresh.visibility = View.GONE
        binding.manifDetailAllEvents.visibility = View.VISIBLE
        // The menu belongs to the filtered tab, so it is closed when leaving that tab.
        if (isPropositionsMenuOpened()) closePropositionsMenu()
    }

    private fun selectFilteredManifTab(v: View) {
        allManifSelected = false
        binding.filterOdd.setBackgroundColor(ContextCompat.getColor(v.context, R.color.abc_search_url_text_selected))
        binding.filterManif.setBackgroundColor(ContextCompat.getColor(v.context, R.color.NO_LIVE_LBL))
        binding.manifDetailAllEvents.visibility = View.GONE
        binding.manifDetailFilteredEventsSwipeRefresh.visibility = View.VISIBLE
    }

    private fun togglePropositionMenu() {
        if (isPropositionsMenuOpened()) {
            closePropositionsMenu()
        } else {
            openPropositionsMenu()
        }
    }

    private fun isPropositionsMenuOpened(): Boolean {
        // No separate flag is kept: the menu counts as open exactly when its RecyclerView is
        // visible.
        return binding.manifBetGroupRecyclerview.visibility == View.VISIBLE
    }

    private fun openPropositionsMenu() {
        binding.manifBetGroupRecyclerview.visibility = View.VISIBLE
        binding.arrow.setImageResource(R.drawable.a08_ar_up)
    }

    private fun closePropositionsMenu() {
        binding.manifBetGroupRecyclerview.visibility = View.GONE
        binding.arrow.setImageResource(R.drawable.a08_ar_down)
    }

    // endregion


    // region INIT ALL EVENTS VIEW
    private fun initAllEventsView() {
        gamesRecyclerView = binding.manifDetailAllEvents.apply {
            setHasFixedSize(true)
            adapter = manifDetailGamesAdapter
        }

        // A pull on either list calls the same update. Each list registers its own observer on
        // updated, so each stops its own spinner.
        binding.manifDetailAllEventsSwipeRefresh.setOnRefreshListener {
            manifDetailViewModel.update()
        }

        manifDetailViewModel.updated.observe(viewLifecycleOwner) {
            binding.manifDetailAllEventsSwipeRefresh.isRefreshing = false
        }
    }
    // endregion

    // region INIT FILTERED EVENTS VIEW
    private fun initFilteredEventsView() {

        gamesPropositionsRecyclerView = binding.manifDetailFilteredEvents.apply {
            adapter = manifDetailGamesPropositionsAdapter
            val dividerItemDecoration = DividerItemDecoration(
                context,
                RecyclerView.VERTICAL
            )
            // Uses a transparent drawable as the divider, so the decoration only adds spacing
            // between rows.
            val drawable = resources.getDrawable(
                R.drawable.divider_decoration_transparent_5dp, null
            )!!
            dividerItemDecoration.setDrawable(drawable)
            addItemDecoration(dividerItemDecoration)
        }

        binding.manifDetailFilteredEventsSwipeRefresh.setOnRefreshListener {
            manifDetailViewModel.update()
        }

        manifDetailViewModel.updated.observe(viewLifecycleOwner) {
            binding.manifDetailFilteredEventsSwipeRefresh.isRefreshing = false
        }
    }
    // endregion
}
