/*
 * Shows the user's bets in a paged list, with status and period filters, pull-to-refresh and a
 * link from each bet to its detail screen. The binding is inflated first because every init step
 * wires views on it. The shared loading indicator starts when the view is created and stops only
 * when the bets LiveData first delivers a list. One "updated" signal from the view model does two
 * jobs: it clears the pagination in-flight flag and ends the swipe-refresh animation. The filter
 * dialogs hand back positions, which are used as indexes into the view model's label lists.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account.bets.mybets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.databinding.FragmentMyBetsBinding
import it.ixtevik.ixtevik_scommesse.ui.account.account.bets.BetClickListener
import it.ixtevik.ixtevik_scommesse.ui.account.account.bets.BetFilterClickListener
import it.ixtevik.ixtevik_scommesse.ui.account.account.bets.BetsAdapter
import it.ixtevik.ixtevik_scommesse.ui.account.account.bets.PaginationScrollListener
import it.ixtevik.ixtevik_scommesse.ui.shared.loading.LoadingViewModel

@AndroidEntryPoint
class MyBetsFragment : Hilt_MyBetsFragment() {

    private lateinit var binding: FragmentMyBetsBinding
    internal val myBetsViewModel by viewModels<MyBetsViewModel>()
    private val loadingViewModel by activityViewModels<LoadingViewModel>()

    private lateinit var myBetsAdapter: BetsAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The loading indicator is only stopped in the bets observer, so it stays visible until
        // the view model publishes a list.
        loadingViewModel.startLoading()

        binding = FragmentMyBetsBinding.inflate(inflater, container, false)

        initNavbar()

        initFilters()

        initBetsList()

        handleRefreshing()

        return binding.root
    }

    private fun initNavbar() {
        binding.navBar.apply {
            backButton.setOnClickListener {
                findNavController().navigateUp()
            }

            manifLabel.text = getString(R.string.my_bets)
        }
    }

    private fun initFilters() {
        val statusFilters = myBetsViewModel.statusFilters
        binding.statusButton.setOnClickListener {
            // The dialog's current selection is found by looking up the stored label in the filter
            // list, so labels must match list entries exactly for the right row to be highlighted.
            MyBetsFiltersDialog(
                filters = statusFilters,
                clickListener = BetFilterClickListener { status ->
                    myBetsViewModel.changeStatus(status)
                    // The callback receives a position, so the label is read back from the same
                    // list, e.g. position 2 shows the third status label.
                    binding.currentStatus.text = statusFilters[status]
                },
                currentSelected = statusFilters.indexOf(myBetsViewModel.currentStatusSelected)
            ).show(parentFragmentManager, MyBetsFiltersDialog::class.simpleName)
        }
        // Shows the stored selection immediately, so the label is right before any dialog opens.
        binding.currentStatus.text = myBetsViewModel.currentStatusSelected

        val periodFilters = myBetsViewModel.periodFilters
        binding.periodButton.setOnClickListener {
            MyBetsFiltersDialog(
                filters = periodFilters,
                clickListener = BetFilterClickListener { period ->
                    myBetsViewModel.changePeriod(period)
                    binding.currentPeriod.text = periodFilters[period]
                },
                currentSelected = periodFilters.indexOf(myBetsViewModel.currentPeriodSelected)
            ).show(parentFragmentManager, MyBetsFiltersDialog::class.simpleName)
        }
        binding.currentPeriod.text = myBetsViewModel.currentPeriodSelected
    }

    private fun initBetsList() {
        val listener = BetClickListener { bet ->
            findNavController().navigate(
                MyBetsFragmentDirections.actionMyBetsFragmentToBetDetailFragment2(
                    betId = bet.id!!,
                    aamsTicket = bet.aamsTicket!!,
                    url = ""
                )
            )
        }
        myBetsAdapter = BetsAdapter(listener)

        binding.myBetsRecyclerview.apply {
            setHasFixedSize(true)
            adapter = myBetsAdapter
            // This cast requires the RecyclerView's layout manager to be a LinearLayoutManager,
            // and one must already be set when this runs.
            addOnScrollListener(object : PaginationScrollListener(layoutManager as LinearLayoutManager  ) {
                init {
                    myBetsViewModel.updated.observe(viewLifecycleOwner) {
                        isLoading = false
                    }
                    myBetsViewModel.isLastPage.observe(viewLifecycleOwner) { isLastPage ->
                        this.isLastPage = isLastPage
                    }
                }
                override fun loadMoreItems() {
                    // Stays true until "updated" emits and the observer above resets it, so at
                    // most one page request is in flight from this listener.
                    isLoading = true
                    myBetsViewModel.nextPage()
                }

                private var isLastPage = false
                private var isLoading = false
                override fun isLastPage() = isLastPage
                override fun isLoading() = isLoading
            })
        }

        myBetsViewModel.bets.observe(viewLifecycleOwner) { bets ->
            myBetsAdapter.submitList(bets)
            loadingViewModel.stopLoading()
        }
    }

    private fun handleRefreshing() {
        binding.myBetsSwipe.setOnRefreshListener {
            myBetsViewModel.update()
        }

        // This is a second observer on the same signal, which also resets pagination, so a refresh
        // completion ends both states at once.
        myBetsViewModel.updated.observe(viewLifecycleOwner) {
            binding.myBetsSwipe.isRefreshing = false
        }
    }
}
