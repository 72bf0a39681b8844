/*
 * Shows one sports event's betting propositions, filtered by a proposition group the user picks
 * from a dropdown, and links taps on outcomes to the betslip and fastbet flows. onCreateView
 * starts the shared loading indicator, inflates the binding and sets up back navigation, the
 * dropdown and the odds list, in that order. It then loads data from the navigation arguments. Two
 * observers, one for the game and one for the current group, each rebuild the visible list through
 * filterPropositions using the latest value of the other. Odd changes are forwarded to the
 * betslip, and swipe-to-refresh ends when the view model emits updated.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition
import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsPropositionGroup
import it.ixtevik.ixtevik_scommesse.databinding.FragmentEventDetailBinding
import it.ixtevik.ixtevik_scommesse.model.BetslipEntry
import it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipViewModel
import it.ixtevik.ixtevik_scommesse.ui.shared.eventbar.EventBarViewModel
import it.ixtevik.ixtevik_scommesse.ui.shared.fastbet.FastbetDialogFragment
import it.ixtevik.ixtevik_scommesse.ui.shared.fastbet.FastbetViewModel
import it.ixtevik.ixtevik_scommesse.ui.shared.loading.LoadingViewModel

@AndroidEntryPoint
class EventDetailFragment : Hilt_EventDetailFragment() {
    private val TAG = "EventDetailFragment"
    private lateinit var binding: FragmentEventDetailBinding
    private val eventDetailViewModel: EventDetailViewModel by viewModels()
    private val eventBarViewModel: EventBarViewModel by viewModels()
    /**
     * These three are activity-scoped, so the betslip selection, loading overlay and fastbet
     * result are shared with other fragments in the same activity. The two above belong to this
     * fragment alone.
     */
    private val betslipViewModel: BetslipViewModel by activityViewModels()
    private val loadingViewModel: LoadingViewModel by activityViewModels()
    private val fastbetViewModel: FastbetViewModel by activityViewModels()
    private lateinit var propositionGroupsRecyclerView: RecyclerView
    private lateinit var eventDetailRecyclerView: RecyclerView
    private lateinit var propositionGroupsAdapter: EventDetailPropositionsGroupsAdapter
    private lateinit var eventDetailPropositionAdapter: EventDetailPropositionsAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        loadingViewModel.startLoading()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_detail, container, false)

        initEventBar()
        initFilterTab()
        initMainView()

        handleRefreshing()

        fastbetViewModel.betSuccess.observe(viewLifecycleOwner){
            // A non-null betSuccess alone does not navigate. fastbetViewModel.pending must also be
            // set.
            if (fastbetViewModel.pending && it !=null){
                findNavController().navigate(EventDetailFragmentDirections.actionEventDetailToBetDetailForEventDetailOnetap(-1, it,""))
            }
        }

        return binding.root
    }

    private fun initEventBar() {
        binding.navBar.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initFilterTab() {
        // The dropdown starts closed. Its open or closed state is held only in the group list's
        // visibility, with the arrow icon kept in step.
        binding.arrow.setImageResource(R.drawable.a08_ar_down)

        binding.eventBetGroupRecyclerview.visibility = View.GONE

        binding.currentGroupContainer.setOnClickListener {
            togglePropositionMenu()
        }

        propositionGroupsAdapter = EventDetailPropositionsGroupsAdapter(
            EventDetailPropositionGroupListener {
                eventDetailViewModel.changePropositionGroup(it)
                closePropositionsMenu()
            }
        )

        // Observers added during onCreateView get values only after the view lifecycle starts. By
        // then initMainView has created eventDetailPropositionAdapter, which the observer below
        // uses.
        eventDetailViewModel.propositionGroups.observe(this.viewLifecycleOwner, {
            if (it == null) return@observe

            // A null group list leaves the adapter's previous groups in place.
            val propositionsGroups = it.propositionGroups ?: return@observe

            propositionGroupsAdapter.propositionsGroups = propositionsGroups
        })

        eventDetailViewModel.currentPropositionGroup.observe(viewLifecycleOwner, {
            binding.currentGroupName.text = it?.name ?: ""

            propositionGroupsAdapter.currentPropositionGroup = it

            // If the game has not loaded yet, filterPropositions returns null and the odds list is
            // cleared.
            val game = eventDetailViewModel.game.value?.game

            eventDetailPropositionAdapter.submitList(filterPropositions(
                game?.propositions,
                it
            ))
        })

        propositionGroupsRecyclerView = binding.eventBetGroupRecyclerview
        propositionGroupsRecyclerView.adapter = propositionGroupsAdapter

    }

    private fun togglePropositionMenu() {
        if (isPropositionsMenuOpened()) {
            closePropositionsMenu()
        } else {
            openPropositionsMenu()
        }
    }

    /**
     * openPropositionsMenu and closePropositionsMenu set visibility and the arrow together, so
     * this check always matches the icon.
     */
    private fun isPropositionsMenuOpened(): Boolean {
        return binding.eventBetGroupRecyclerview.visibility == View.VISIBLE
    }

    private fun openPropositionsMenu() {
        binding.eventBetGroupRecyclerview.visibility = View.VISIBLE
        binding.arrow.setImageResource(R.drawable.a08_ar_up)

    }

    private fun closePropositionsMenu() {
        binding.eventBetGroupRecyclerview.visibility = View.GONE
        binding.arrow.setImageResource(R.drawable.a08_ar_down)
    }

    private fun initMainView() {
        // loadData below force-unwraps these arguments and leagueId. The fragment throws if either
        // is missing.
        val args = arguments?.let { EventDetailFragmentArgs.fromBundle(it) }

        // The first lambda toggles the tapped outcome in the betslip. The second opens the fastbet
        // dialog and returns true. The third tells the adapter whether an outcome is already
        // selected. All three force-unwrap the loaded game, league and ids.
        eventDetailPropositionAdapter = EventDetailPropositionsAdapter(
            SportbookOutcomeListener(
                { proposition, outcome ->
                    val response = eventDetailViewModel.game.value!!
                    val entry = BetslipEntry(response.league!!, proposition, response.game!!, outcome)
                    betslipViewModel.toggleSelection(entry)
                },
                { proposition, outcome ->
                    val response = eventDetailViewModel.game.value!!
                    val entry = BetslipEntry(response.league!!, proposition, response.game!!, outcome)
                    FastbetDialogFragment(entry).show(parentFragmentManager, FastbetDialogFragment::class.simpleName)
                    true
                },
                { proposition, outcome ->
                    val game = eventDetailViewModel.game.value!!.game!!
                    val gameId = game.id!!
                    val propositionId = proposition.id!!
                    val outcomeId = outcome.id!!
                    val isMultiple = proposition.isMultiple!!
                    val date = game.date!!
                    betslipViewModel.isSelected(
                        gameId,
                        propositionId,
                        outcomeId,
                        isMultiple,
                        date
                    )
                }
            )
        )

        eventDetailViewModel.oddFluctuations.observe(viewLifecycleOwner) {
            eventDetailPropositionAdapter.oddFluctuations = it
        }

        // Each odd-change emission is sent to the betslip as a one-element list.
        eventDetailViewModel.oddChanges.observe(
            viewLifecycleOwner,
        ){ game ->
            betslipViewModel.updateOddChanges(listOf(game!!))
        }

        eventDetailViewModel.game.observe(viewLifecycleOwner, {
            val league = it?.league
            val sport = league?.sport
            val game = it?.game
            eventBarViewModel.apply {
                // When sport is null, the bar keeps its earlier title, subtitle and icon. With
                // sport "Tennis" and league "Open", the title is "Tennis Open". A null league name
                // shows as "Tennis null" through the string template.
                if (sport != null) {
                    title = "${sport.name} ${league?.name}"
                    subtitle = game?.name ?: ""
                    icon = sport.icon ?: ""
                }
            }
            binding.navBar.viewModel = eventBarViewModel

            val propositions = game?.propositions

            eventDetailPropositionAdapter.submitList(
                filterPropositions(
                    propositions,
                    eventDetailViewModel.currentPropositionGroup.value
                )
            )

            // Loading stops on every game emission, including a null one.
            loadingViewModel.stopLoading()
        })

        eventDetailViewModel.loadData(args!!.leagueId!!, args.gameId)

        eventDetailRecyclerView = binding.eventDetailOdds
        eventDetailRecyclerView.adapter = eventDetailPropositionAdapter
    }

    private fun filterPropositions(
        propositions: List<SportbookGamesProposition>?,
        group: SportbookPropositionsPropositionGroup?
    ): List<SportbookGamesProposition>? {
        // With propositions present but no group, or a group whose propositions list is null, the
        // result is an empty list, not the full list.
        if (propositions == null) return null

        val groupPropositions = group?.propositions

        val filteredPropositions = mutableListOf<SportbookGamesProposition>()
        for (proposition in propositions){
            // Group ids containing "_" match exactly, other ids match as a "<id>_" prefix
            val skip = groupPropositions == null
                    || !groupPropositions.any{ entry ->
                if (entry.id?.contains("_") != true){
                    // For example, entry "12" matches proposition ids "12_1" and "12_X" but not
                    // "123_1". Entry "12_3" matches only "12_3". A proposition with a null id
                    // never matches.
                    proposition.id?.startsWith("${entry.id!!}_") == true
                }
                else {
                    entry.id == proposition.id
                }
            }
            if (skip){
                continue
            }
            filteredPropositions.add(proposition)
        }
        // The input order is kept, and each proposition appears at most once even if several group
        // entries match it.
        return filteredPropositions
    }

    private fun handleRefreshing() {
        binding.eventDetailSwipeRefresh.setOnRefreshListener {
            eventDetailViewModel.update()
        }

        // Any emission of updated hides the refresh spinner, whatever its value.
        eventDetailViewModel.updated.observe(viewLifecycleOwner) {
            binding.eventDetailSwipeRefresh.isRefreshing = false
        }
    }
}
