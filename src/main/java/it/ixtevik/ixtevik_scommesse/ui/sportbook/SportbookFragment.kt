/*
 * Builds a sportbook screen where the user picks a sport, a betting period and a nation, then sees
 * a list of leagues and can open one league's detail. Each filter pairs an adapter and
 * RecyclerView with LiveData from the activity-scoped SportbookViewModel. Taps call the view
 * model's change methods, and observers push the new values back into the adapters and header
 * views. The shared LoadingViewModel starts when the view is built and stops when the filtered
 * sport delivers its leagues.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.databinding.FragmentSportbookBinding
import it.ixtevik.ixtevik_scommesse.ui.shared.loading.LoadingViewModel
import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager
import it.ixtevik.ixtevik_scommesse.util.getBitmapFromBase64Image
import javax.inject.Inject

@AndroidEntryPoint
class SportbookFragment : Hilt_SportbookFragment() {

    /**
     * Both view models are scoped to the activity, so the chosen sport, period and nation outlive
     * this fragment's view and can be shared with other fragments of that activity.
     */
    private val sportbookViewModel by activityViewModels<SportbookViewModel>()
    private val loadingViewModel by activityViewModels<LoadingViewModel>()

    private lateinit var binding: FragmentSportbookBinding

    private lateinit var sportsAdapter: SportbookSportsAdapter
    private lateinit var periodsAdapter: SportbookPeriodsAdapter
    private lateinit var nationsAdapter: SportbookNationsAdapter
    private lateinit var manifAdapter: SportbookManifAdapter

    private lateinit var sportsRecyclerView: RecyclerView
    private lateinit var periodsRecyclerView: RecyclerView
    private lateinit var nationsRecyclerView: RecyclerView
    private lateinit var manifRecyclerView: RecyclerView

    /**
     * Built from the configured period filters. Item ids are the period values and items keep the
     * configuration order. Both the periods adapter and the current-label observer read it.
     */
    private lateinit var filtersMenu: Menu

    @Inject
    lateinit var configurationManager: ConfigurationManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Loading begins before inflation and ends only in the currentSportFiltered observer in
        // initManifData.
        loadingViewModel.startLoading()

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sportbook,
            container,
            false
        )

        binding.searchButton.setOnClickListener {
            Navigation.findNavController(binding.root).navigate(
                R.id.action_sportbook_fragment_to_sportbookSearchFragment
            )
        }

        // Each init creates its adapter before observing LiveData that writes into it. This order
        // matters because an observer touching an unset lateinit adapter would throw.
        initSportsFilter()
        initPeriodsFilter()
        initNationsFilter()
        initManifData()
        handleRefreshing()

        return binding.root
    }

    private fun initSportsFilter() {
        sportsAdapter = SportbookSportsAdapter(
            SportbookSportListener { item ->
                sportbookViewModel.changeSport(item)
                // Changing sport collapses an open nations list.
                if (isNationsFilterOpened()) {
                    closeNationsFilter()
                }
            }
        )

        sportsRecyclerView = binding.headerDisciplineSelector.disciplineSelectorRecyclerview.apply {
            setHasFixedSize(true)
            adapter = sportsAdapter
        }

        // The double-bang throws if the current sport or its banner is null. The banner is decoded
        // from Base64 into a bitmap.
        sportbookViewModel.currentSport.observe(viewLifecycleOwner, { sport ->
            binding.disciplineBanner.setImageBitmap(
                getBitmapFromBase64Image(sport?.banner!!)
            )

            sportsAdapter.currentSport = sport
        })

        sportbookViewModel.sports.observe(viewLifecycleOwner, { sports ->
            sportsAdapter.submitList(sports)
        })
    }

    private fun initPeriodsFilter() {
        periodsAdapter = SportbookPeriodsAdapter(
            SportbookPeriodListener { item ->
                sportbookViewModel.changePeriod(item)
                togglePeriodFilter()
            }
        )

        filtersMenu = PopupMenu(context, binding.headerDisciplineSelector.filters).menu
        // The index becomes each item's order. For example, periods A (value 3) and B (value 7)
        // become item id 3 with order 0 and item id 7 with order 1.
        var index = 0
        for (item in (configurationManager.sportbook?.periodFilter ?: emptyList())) {
            // Throws if a configured period has no value.
            filtersMenu.add(Menu.NONE, item.value!!, index, item.label)
            index++
        }
        periodsAdapter.menu = filtersMenu

        periodsRecyclerView = binding.headerDisciplineSelector.filtersContainerRecyclerview.apply {
            setHasFixedSize(true)
            adapter = periodsAdapter
        }

        binding.headerDisciplineSelector.sportbookHeaderFilters.visibility = View.VISIBLE
        binding.headerDisciplineSelector.sportbookHeaderFilters.setOnClickListener {
            togglePeriodFilter()
        }

        binding.headerDisciplineSelector.filterAll.apply {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }

        sportbookViewModel.currentPeriod.observe(viewLifecycleOwner, { period ->
            if (filtersMenu.size() > 0) {
                // getItem looks up by position, so the period number is used as a menu index. With
                // two items, period 1 shows the second item's title.
                val text = filtersMenu.getItem(period).title
                binding.headerDisciplineSelector.currentFilterLabel.text = text
            }

            periodsAdapter.currentPeriod = period
        })
    }

    /**
     * Opening shows the list and arrow and hides the current label, and closing reverses this. The
     * list opens only when the menu has items, so with an empty configuration it stays hidden.
     */
    private fun togglePeriodFilter() {
        if (periodsRecyclerView.visibility == View.VISIBLE) {
            periodsRecyclerView.visibility = View.GONE
            binding.headerDisciplineSelector.filterArrow.visibility = View.GONE
            binding.headerDisciplineSelector.currentFilterLabel.visibility = View.VISIBLE
        } else {
            if (filtersMenu.size() > 0) {
                periodsRecyclerView.visibility = View.VISIBLE
                binding.headerDisciplineSelector.filterArrow.visibility = View.VISIBLE
                binding.headerDisciplineSelector.currentFilterLabel.visibility = View.GONE
            }
        }
    }

    private fun initNationsFilter() {
        nationsAdapter = SportbookNationsAdapter(
            SportbookNationListener { item ->
                sportbookViewModel.changeNation(item)
                toggleNationsFilter()
            }
        )

        nationsRecyclerView = binding.nationRecyclerview.apply {
            setHasFixedSize(true)
            adapter = nationsAdapter
        }

        // The whole nation list is replaced on each emission rather than diffed through
        // submitList.
        sportbookViewModel.nationsFiltered.observe(viewLifecycleOwner, {
            nationsAdapter.nations = it
        })

        sportbookViewModel.currentNation.observe(viewLifecycleOwner, {
            nationsAdapter.currentNation = it
            binding.nationText.text = it.name
        })

        binding.selectNationButton.setOnClickListener {
            toggleNationsFilter()
        }

        // The down arrow is the same image closeNationsFilter sets for the closed state.
        binding.nationArrow.setImageResource(R.drawable.a08_ar_down)
    }

    private fun toggleNationsFilter() {
        if (isNationsFilterOpened()) {
            closeNationsFilter()
        } else {
            openNationsFilter()
        }
    }

    /**
     * The RecyclerView's visibility is the only record of whether the list is open. There is no
     * separate flag.
     */
    private fun isNationsFilterOpened(): Boolean = binding.nationRecyclerview.visibility == View.VISIBLE

    private fun openNationsFilter() {
        binding.nationRecyclerview.visibility = View.VISIBLE
        binding.nationArrow.setImageResource(R.drawable.a08_ar_up)
    }

    private fun closeNationsFilter() {
        binding.nationRecyclerview.visibility = View.GONE
        binding.nationArrow.setImageResource(R.drawable.a08_ar_down)
    }

    private fun initManifData() {
        manifAdapter = SportbookManifAdapter(
            SportbookLeagueListener { item ->
                val args = Bundle()
                // The league id and period travel as navigation arguments named leagueId and
                // periodId.
                args.putString("leagueId", item)
                // Throws if no period has been set yet when a league is tapped.
                args.putInt("periodId", sportbookViewModel.currentPeriod.value!!)
                Navigation.findNavController(binding.root).navigate(
                    R.id.action_sportbookFragment_to_manifDetail,
                    args
                )
            }
        )

        manifRecyclerView = binding.manifRecyclerview.apply {
            setHasFixedSize(true)
            adapter = manifAdapter
        }

        sportbookViewModel.currentSportFiltered.observe(viewLifecycleOwner, { sport ->
            manifAdapter.sportColor = sport?.color
            // A null sport submits null, which clears the league list.
            manifAdapter.submitList(sport?.leagues)

            // Runs on every emission, including null ones, so loading ends even when no sport is
            // available.
            loadingViewModel.stopLoading()
        })
    }

    private fun handleRefreshing() {
        // Pull-to-refresh only asks the view model to update. The spinner is cleared by the
        // updated observer below.
        binding.sportbookSwipeRefresh.setOnRefreshListener {
            sportbookViewModel.update()
        }

        // Any emission stops the spinner, whatever its value.
        sportbookViewModel.updated.observe(viewLifecycleOwner, {
            binding.sportbookSwipeRefresh.isRefreshing = false
        })
    }
}
