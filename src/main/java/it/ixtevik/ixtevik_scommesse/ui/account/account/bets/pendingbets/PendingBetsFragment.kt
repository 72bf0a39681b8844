/*
 * Shows the user's pending bets in a paged list with pull-to-refresh, backed by
 * PendingBetsViewModel. onCreateView inflates the binding first, then wires the nav bar, the list
 * and refresh, since each of those touches binding. A LoadingViewModel spinner starts on creation
 * and stops when bets are delivered. One updated signal both ends a page load and stops the swipe
 * indicator.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account.bets.pendingbets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.databinding.FragmentPendingBetsBinding
import it.ixtevik.ixtevik_scommesse.ui.account.account.bets.BetClickListener
import it.ixtevik.ixtevik_scommesse.ui.account.account.bets.BetsAdapter
import it.ixtevik.ixtevik_scommesse.ui.account.account.bets.PaginationScrollListener
import it.ixtevik.ixtevik_scommesse.ui.shared.loading.LoadingViewModel

@AndroidEntryPoint
class PendingBetsFragment : Hilt_PendingBetsFragment() {

    lateinit var binding: FragmentPendingBetsBinding
    lateinit var pendingBetsAdapter: BetsAdapter
    val pendingBetsViewModel: PendingBetsViewModel by viewModels()
    /**
     * Scoped to the activity, so the loading state is shared with other fragments of the same
     * activity.
     */
    private val loadingViewModel: LoadingViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the bets observer below stops this, so the spinner stays on until the first list
        // arrives.
        loadingViewModel.startLoading()
        binding = FragmentPendingBetsBinding.inflate(inflater, container, false)

        initNavbar()
        initBetsList()
        handleRefreshing()

        return binding.root
    }

    private fun initNavbar() {
        binding.navBar.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.navBar.manifLabel.text = getString(R.string.pending_bets)
    }


    private fun initBetsList() {
        // Tapping a bet opens its detail; id and aamsTicket must be non-null or the !! throws, and
        // url is always passed empty from here.
        val betClickListener = BetClickListener { bet -> findNavController().navigate(
            PendingBetsFragmentDirections.actionPendingBetsFragmentToBetDetailFragment2(
                betId = bet.id!!,
                aamsTicket = bet.aamsTicket!!,
                url = ""
            )
        ) }

        pendingBetsAdapter = BetsAdapter(betClickListener)
        binding.pendingBetsRecyclerview.setHasFixedSize(true)
        binding.pendingBetsRecyclerview.adapter = pendingBetsAdapter
        // The RecyclerView's layout manager, set outside this code, must be a LinearLayoutManager
        // or this cast throws.
        val linearLayoutManager = binding.pendingBetsRecyclerview.layoutManager as LinearLayoutManager
        binding.pendingBetsRecyclerview.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {

            // Set when a page is requested and cleared only when updated emits, so one request
            // stays pending until the view model reports an update.
            private var isLoading = false
            private var isLastPage = false

            init {
                pendingBetsViewModel.updated.observe(viewLifecycleOwner) {
                    isLoading = false
                }

                pendingBetsViewModel.isLastPage.observe(viewLifecycleOwner) {
                    isLastPage = it
                }
            }

            override fun loadMoreItems() {
                isLoading = true
                pendingBetsViewModel.nextPage()
            }

            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }
        })

        pendingBetsViewModel.bets.observe(viewLifecycleOwner) {
            // Each emission goes to submitList and also stops the shared spinner, later page loads
            // included.
            pendingBetsAdapter.submitList(it)
            loadingViewModel.stopLoading()
        }
    }

    private fun handleRefreshing() {
        binding.pendingBetsSwipe.setOnRefreshListener {
            pendingBetsViewModel.update()
        }

        // Second observer of updated; with the one in the scroll listener, one emission both ends
        // a page load and stops the refresh indicator.
        pendingBetsViewModel.updated.observe(viewLifecycleOwner) {
            binding.pendingBetsSwipe.isRefreshing = false
        }
    }
}
