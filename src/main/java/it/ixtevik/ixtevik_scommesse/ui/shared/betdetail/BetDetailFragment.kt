package it.ixtevik.ixtevik_scommesse.ui.shared.betdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.ixtevik.ixtevik_scommesse.databinding.FragmentBetDetailBinding

/**
 * Shows one bet: its games, and a footer with its totals and, for a system bet, its rows.
 */
@AndroidEntryPoint
class BetDetailFragment : Hilt_BetDetailFragment() {

    private lateinit var binding: FragmentBetDetailBinding
    private val betDetailViewModel: BetDetailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBetDetailBinding.inflate(inflater, container, false)

        val betDetailAdapter = BetDetailAdapter()
        val systemFooterAdapter = BetDetailSystemFooterAdapter()
        binding.betDetailRecyclerview.adapter = betDetailAdapter
        binding.footer.systemDetailRecyclerview.adapter = systemFooterAdapter

        // Observed with viewLifecycleOwner so the observer goes away when the view is destroyed,
        // not only when the fragment does.
        betDetailViewModel.bet.observe(viewLifecycleOwner) { bet ->
            betDetailAdapter.accountBet = bet
            binding.footer.accountBet = bet
            // A bet with null rows clears the system footer list instead of leaving the previous
            // bet's rows shown.
            systemFooterAdapter.rows = bet.rows.orEmpty()
        }

        // A scanned ticket comes as a url; the other screens pass an empty or null url and the
        // ticket.
        val args = BetDetailFragmentArgs.fromBundle(requireArguments())
        if (args.url.isNullOrEmpty()) {
            betDetailViewModel.loadData(args.betId, args.aamsTicket)
        } else {
            betDetailViewModel.loadData(args.url)
        }

        return binding.root
    }
}
