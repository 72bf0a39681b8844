/*
 * Shows the bet slip as two tabs, multiple and system, that share one RecyclerView, and swaps the
 * list adapter and a footer view below it according to betslipViewModel.isSystem. onCreateView
 * starts loading, sets up the header tabs, builds the adapters and their LiveData observers, then
 * builds both footers and attaches the one for the current tab. The BetsByGame observer stops
 * loading and may lock and force the system tab or show the empty-cart panel. Bet and reserve
 * actions go to the view model, and their success observers navigate or show a dialog before
 * clearing the slip and the reservation field.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.BetslipRandomBetType
import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationType
import it.ixtevik.ixtevik_scommesse.databinding.FooterBetslipMultipleBinding
import it.ixtevik.ixtevik_scommesse.databinding.FooterBetslipSystemBinding
import it.ixtevik.ixtevik_scommesse.databinding.FragmentBetslipBinding
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.AuthenticationViewModel
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.LoginDialog
import it.ixtevik.ixtevik_scommesse.ui.shared.loading.LoadingViewModel
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import it.ixtevik.ixtevik_scommesse.util.dismissKeyboard
import java.util.Locale

@AndroidEntryPoint
class BetslipFragment : Hilt_BetslipFragment() {

    private lateinit var binding: FragmentBetslipBinding

    /**
     * Both footers are inflated once and then moved in and out of fragmentBetslipLinearLayout by
     * setTabContent.
     */
    private lateinit var bindingFooterMultiple: FooterBetslipMultipleBinding
    private lateinit var bindingFooterSystem: FooterBetslipSystemBinding

    private lateinit var betslipMultipleAdapter: BetslipMultipleAdapter
    private lateinit var betslipSystemAdapter: BetslipSystemAdapter
    private lateinit var betslipSystemFooterAdapter: BetslipSystemFooterAdapter

    /**
     * Tab locks checked by the header click listeners; only disableButtons writes them.
     */
    private var multipleButtonDisabled: Boolean = false
    private var systemButtonDisabled: Boolean = false

    /**
     * Scoped to the activity, so isSystem and the slip contents outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    internal val betslipViewModel: BetslipViewModel by activityViewModels()
    private val authenticationViewModel: AuthenticationViewModel by activityViewModels()

    private val loadingViewModel: LoadingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Loading is stopped later by the BetsByGame observer or the randomBetSuccess observer.
        loadingViewModel.startLoading()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_betslip, container, false)

        // Order matters: initFooter calls setTabContent, which assigns adapters that initTabView
        // creates, so initTabView must run first.
        headerButtonsSetup()
        initTabView()
        initFooter()

        return binding.root
    }

    private fun headerButtonsSetup() {

        binding.multipleButton.setOnClickListener {
            // Bets.value must already be non-null when tapped, or the !! throws; the multiple tab
            // ignores taps while the slip is empty or the tab is locked.
            if (betslipViewModel.Bets.value!!.isEmpty() || multipleButtonDisabled)
                return@setOnClickListener
            betslipViewModel.isSystem = false
            setTabsSelection(multiple = true)
            setTabContent()
        }

        binding.systemButton.setOnClickListener {
            // The system tab checks BetsByGame rather than Bets, plus its own lock.
            if (betslipViewModel.BetsByGame.value!!.isEmpty() || systemButtonDisabled)
                return@setOnClickListener
            betslipViewModel.isSystem = true
            setTabsSelection(system = true)
            setTabContent()
        }

        // The confirmation dialog opens only when the slip has bets, but the reservation field
        // below is cleared on every tap.
        binding.cleanCartButton.setOnClickListener {
            if (betslipViewModel.Bets.value!!.isNotEmpty()) {
                val dialog = EmptyCartDialogFragment()
                activity?.supportFragmentManager?.let {
                    dialog.show(
                        it,
                        EmptyCartDialogFragment::class.simpleName
                    )
                }
            }
            val reservation = binding.emptyCart.findViewById<EditText>(R.id.reservation_submited)
            reservation.text.clear()
        }
        // Restores the tab highlight from the activity-scoped isSystem; setTabsSelection writes
        // the same value back.
        if (betslipViewModel.isSystem) {
            setTabsSelection(system = true)
        } else {
            setTabsSelection(multiple = true)
        }
    }

    /**
     * Each flag styles its own tab on its own, and every call also overwrites isSystem. For
     * example, setTabsSelection(empty = true) dims both tabs, shows the empty-cart panel and sets
     * isSystem to false; a call with no arguments dims both tabs and hides the panel.
     */
    private fun setTabsSelection(multiple: Boolean = false, system: Boolean = false, empty: Boolean = false) {

        //Multiple button
        if (multiple) {
            binding.multipleButton.findViewById<View>(R.id.multiple_button_bottom_bar).visibility = View.VISIBLE
            binding.multipleButton.findViewById<ImageView>(R.id.multiple_icon).setImageDrawable(binding.multipleButton.resources?.getDrawable(
                R.drawable.a18_multi_on, null))
            binding.multipleButton.findViewById<TextView>(R.id.multiple_label).alpha = 1.0F
        } else {
            binding.multipleButton.findViewById<View>(R.id.multiple_button_bottom_bar).visibility = View.INVISIBLE
            binding.multipleButton.findViewById<ImageView>(R.id.multiple_icon).setImageDrawable(binding.multipleButton.resources?.getDrawable(
                R.drawable.a18_multi_off, null))
            binding.multipleButton.findViewById<TextView>(R.id.multiple_label).alpha = 0.6F
        }

        //System button
        if (system) {
            binding.systemButton.findViewById<View>(R.id.system_button_bottom_bar).visibility = View.VISIBLE
            binding.systemButton.findViewById<ImageView>(R.id.system_icon).setImageDrawable(binding.systemButton.resources?.getDrawable(
                R.drawable.a19_sist_on, null))
            binding.systemButton.findViewById<TextView>(R.id.system_label).alpha = 1.0F
        } else {
            binding.systemButton.findViewById<View>(R.id.system_button_bottom_bar).visibility = View.INVISIBLE
            binding.systemButton.findViewById<ImageView>(R.id.system_icon).setImageDrawable(binding.systemButton.resources?.getDrawable(
                R.drawable.a19_sist_off, null))
            binding.systemButton.findViewById<TextView>(R.id.system_label).alpha = 0.6F
        }

        betslipViewModel.isSystem = system

        if(empty) binding.emptyCart.visibility = View.VISIBLE else binding.emptyCart.visibility = View.GONE
    }

    /**
     * Both locks are always overwritten, so disableButtons() clears both and
     * disableButtons(multiple = true) locks only the multiple tab.
     */
    private fun disableButtons(multiple: Boolean = false, system: Boolean = false) {
        multipleButtonDisabled = multiple
        systemButtonDisabled = system
    }

    private fun initTabView() {

        // Both adapters share this listener, so removing an odd from either tab toggles the same
        // selection in the view model.
        val onMinusClick = BetslipOddRemoveListener { bet -> betslipViewModel.toggleSelection(bet) }
        val onFixedClick = SystemGameFixedListener { game -> betslipViewModel.setFixed(game) }

        betslipMultipleAdapter = BetslipMultipleAdapter(onMinusClick)
        betslipSystemAdapter = BetslipSystemAdapter(onMinusClick, onFixedClick)

        betslipViewModel.Bets.observe(viewLifecycleOwner) { entries ->
            betslipMultipleAdapter.entries = entries
        }

        betslipViewModel.BetsByGame.observe(viewLifecycleOwner) { betsByGame ->
            betslipSystemAdapter.betsByGame = betsByGame
            // Any non-empty game list first clears both locks; forceSystem then locks only the
            // multiple tab and shows the system tab, with its footer and list.
            if (betsByGame.isNotEmpty()) {
                disableButtons()
                if (betslipViewModel.getForceSystem()) {
                    disableButtons(multiple = true)
                    setTabsSelection(system = true)
                    // Swaps content only when the system adapter is not already attached, so later
                    // game-list updates do not detach and reattach the footer each time.
                    if (binding.betslipRecyclerview.adapter != betslipSystemAdapter) setTabContent()
                }
            } else {
                // An empty game list dims both tabs, resets isSystem to false and shows the
                // empty-cart panel.
                setTabsSelection(empty = true)
            }

            // Runs on every emission, empty or not, which ends the loading started in
            // onCreateView.
            loadingViewModel.stopLoading()
        }
    }

    private fun initFooter() {

        // Both footers must exist before setTabContent attaches one of them. The result observers
        // for reservation and random bet are registered before the first tab content is set.
        initMultipleFooter()
        initSystemFooter()
        initReservationCall()
        onCallReservationSuccess()
        initRecallSelection()
        initRandomBetCall()
        onCallRandomBetSuccess()

        setTabContent()

        onBetSuccess()
        onReserveSuccess()
    }

    private fun initRandomBetCall() {
        val button = binding.emptyCart.findViewById<Button>(R.id.button_random_bet)
        button.setOnClickListener {
            // The randomBetSuccess observer ends this loading.
            loadingViewModel.startLoading()
            betslipViewModel.RandomBet()
            // With no arguments, both tabs are dimmed, the empty panel is hidden and isSystem
            // becomes false until the response picks a tab.
            setTabsSelection()
        }
    }

    private fun initRecallSelection() {
        val button = binding.emptyCart.findViewById<Button>(R.id.button_recall_selection)
        button.setOnClickListener {
            // recallLast reports whether there was a previous selection. On true the empty panel
            // is hidden; on false only a toast is shown.
            if (betslipViewModel.recallLast()) {
                setTabsSelection();
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.NO_BETSLIP_SELECTION_FOUND,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun initReservationCall() {
        val button = binding.emptyCart.findViewById<Button>(R.id.button_submit_reservation)
        button.setOnClickListener {
            // The code is upper-cased with the default locale before sending. The result arrives
            // through callReservationSuccess.
            betslipViewModel.CallReservation(
                binding.emptyCart
                    .findViewById<EditText>(R.id.reservation_submited).text
                    .toString().uppercase(Locale.getDefault())
            )
        }
    }

    private fun initSystemFooter() {
        val inflater = LayoutInflater.from(context)
        // The parent is passed only for layout params and nothing is attached here; setTabContent
        // adds this root when the system tab is active.
        bindingFooterSystem = DataBindingUtil.inflate(
            inflater,
            R.layout.footer_betslip_system,
            binding.fragmentBetslipLinearLayout,
            false
        )
        bindingFooterSystem.formatter = FormatterService

        // Bet and reserve are disabled while any system stake row has focus and re-enabled when it
        // loses focus.
        val stakeFocusListener = SystemRowStakeFocusListener { hasFocus ->
            bindingFooterSystem.betButtonLayout.findViewById<Button>(R.id.bet_button).isEnabled =
                !hasFocus
            bindingFooterSystem.reserveButtonLayout.findViewById<Button>(R.id.reserve_button).isEnabled =
                !hasFocus
        }

        betslipSystemFooterAdapter = BetslipSystemFooterAdapter(stakeFocusListener)
        bindingFooterSystem.systemsRecyclerview.adapter = betslipSystemFooterAdapter

        // system emits a pair: the combinations for the footer list and the computed result.
        betslipViewModel.system.observe(viewLifecycleOwner) { (combinations, result) ->
            betslipSystemFooterAdapter.combinations = combinations
            // The max-win notice shows only strictly above 50_000. A total of exactly 50_000 keeps
            // it hidden.
            if (result.totalPotentialWin > 50_000) {
                bindingFooterSystem.systembetMaxWin.visibility = View.VISIBLE
            } else {
                bindingFooterSystem.systembetMaxWin.visibility = View.GONE
            }
            bindingFooterSystem.result = result
        }

        bindingFooterSystem.betButtonLayout.findViewById<Button>(R.id.bet_button).setOnClickListener {
            // isAuthenticated must hold a value, or the !! throws. Unauthenticated users get the
            // login dialog instead of a bet.
            if (authenticationViewModel.isAuthenticated.value!!) {
                val dialog = CartProcessingDialog(requireContext())
                dialog.show()
                // The processing dialog is handed to the view model along with the current result;
                // system must have emitted, or the !! throws.
                betslipViewModel.placeSystemBet(betslipViewModel.system.value?.second!!, dialog)
            } else {
                val loginDialog = LoginDialog()
                loginDialog.show(activity?.supportFragmentManager!!, LoginDialog::class.simpleName)
            }
        }


        bindingFooterSystem.reserveButtonLayout.findViewById<Button>(R.id.reserve_button)
            .setOnClickListener {
                // Reserving has no authentication check, unlike betting.
                betslipViewModel.reserveSystemBet(betslipViewModel.system.value?.second!!)
            }
    }

    private fun initMultipleFooter() {
        val inflater = LayoutInflater.from(context);
        // Unlike the system footer, this one is attached right away (attachToRoot true), so the
        // layout holds it before the first setTabContent.
        bindingFooterMultiple = DataBindingUtil.inflate(inflater,
            R.layout.footer_betslip_multiple,
            binding.fragmentBetslipLinearLayout,
            true)
        bindingFooterMultiple.formatter = FormatterService

        betslipViewModel.multiple.observe(viewLifecycleOwner) { result ->
            bindingFooterMultiple.result = result
        }
        // Selecting all on focus lets typing replace the whole stake.
        bindingFooterMultiple.currentStake.setSelectAllOnFocus(true)
        bindingFooterMultiple.currentStake.setOnFocusChangeListener { _, hasFocus ->
            bindingFooterMultiple.betButtonLayout.findViewById<Button>(R.id.bet_button).isEnabled =
                !hasFocus
            bindingFooterMultiple.reserveButtonLayout.findViewById<Button>(R.id.reserve_button).isEnabled =
                !hasFocus
        }
        // The stake is committed only on search, done or previous IME actions, and not with shift
        // held. Focus loss alone does not update it.
        bindingFooterMultiple.currentStake.setOnEditorActionListener { v, action, event ->
            if ((action == EditorInfo.IME_ACTION_SEARCH ||
                        action == EditorInfo.IME_ACTION_DONE ||
                        action == EditorInfo.IME_ACTION_PREVIOUS) && (event == null || !event.isShiftPressed)
            ) {
                // An empty field is parsed as "0", so clearing the field sets a zero stake instead
                // of passing an empty string to the parser.
                val input = if (v.text.toString() == "") "0" else v.text.toString()
                val value = FormatterService.parse(input)
                betslipViewModel.setStake(value)
                bindingFooterMultiple.currentStake.dismissKeyboard()
            }
            // Returning false leaves the IME action to its default handling as well.
            false
        }

        bindingFooterMultiple.betButtonLayout.findViewById<Button>(R.id.bet_button)
            .setOnClickListener {
                if (authenticationViewModel.isAuthenticated.value!!) {
                    val dialog = CartProcessingDialog(requireContext())
                    dialog.show()
                    // multiple must already have emitted a result, or the !! throws.
                    betslipViewModel.placeMultipleBet(betslipViewModel.multiple.value!!, dialog)
                } else {
                    val loginDialog = LoginDialog()
                    loginDialog.show(activity?.supportFragmentManager!!, LoginDialog::class.simpleName)
                }
            }

        bindingFooterMultiple.reserveButtonLayout.findViewById<Button>(R.id.reserve_button).setOnClickListener {
            betslipViewModel.reserveMultipleBet(betslipViewModel.multiple.value!!)
        }
    }

    /**
     * Treats index 1 of the linear layout as the footer slot. With 2 children, the child at index
     * 1 is removed and the current tab's footer is appended; with 1 child, nothing is removed.
     */
    private fun setTabContent() {
        if (binding.fragmentBetslipLinearLayout.childCount > 1) {
            binding.fragmentBetslipLinearLayout.removeViewAt(1)
        }

        if (betslipViewModel.isSystem) {
            binding.fragmentBetslipLinearLayout.addView(bindingFooterSystem.root)
            binding.betslipRecyclerview.adapter = betslipSystemAdapter
        } else {
            binding.fragmentBetslipLinearLayout.addView(bindingFooterMultiple.root)
            binding.betslipRecyclerview.adapter = betslipMultipleAdapter
        }
        // A recompute is requested after every tab switch, so the attached footer's observer gets
        // a result for the new mode.
        betslipViewModel.compute()
    }

    private fun onCallRandomBetSuccess() {
        // Reacts only while a random-bet call is pending. A system or multiple type switches to
        // that tab; any other type or null leaves the tabs as the click set them.
        betslipViewModel.randomBetSuccess.observe(viewLifecycleOwner) { response ->
            if (betslipViewModel.callRandomBetPending) {
                response?.type
                if (response?.type == BetslipRandomBetType.system) {
                    betslipViewModel.isSystem = true
                    setTabsSelection(system = true)
                    setTabContent()
                }
                if (response?.type == BetslipRandomBetType.multiple) {
                    betslipViewModel.isSystem = false
                    setTabsSelection(multiple = true)
                    setTabContent()
                }
            }
            // Loading stops on every emission, pending or not.
            loadingViewModel.stopLoading()
        }
    }

    private fun onCallReservationSuccess() {
        // Same tab-switching rule as the random bet, but driven by a reservation lookup and with
        // no loading to stop.
        betslipViewModel.callReservationSuccess.observe(viewLifecycleOwner) { response ->
            if (betslipViewModel.callReservationPending) {
                response?.type
                if (response?.type == BetslipReservationType.system) {
                    betslipViewModel.isSystem = true
                    setTabsSelection(system = true)
                    setTabContent()
                }
                if (response?.type == BetslipReservationType.multiple) {
                    betslipViewModel.isSystem = false
                    setTabsSelection(multiple = true)
                    setTabContent()
                }
            }
        }
    }

    private fun onBetSuccess() {
        betslipViewModel.betSuccess.observe(viewLifecycleOwner) {betCode ->
            if (betslipViewModel.betIsPending && betCode !== null) {
                // Opens the bet detail with -1, the bet code and an empty string, then clears the
                // slip and the reservation field.
                findNavController().navigate(
                    BetslipFragmentDirections.actionNavigationBetslipFragmentToBetDetailFragment(
                        -1, betCode, ""
                    )
                )
                betslipViewModel.clearAll()
                val reservation = binding.emptyCart
                    .findViewById<EditText>(R.id.reservation_submited)
                reservation.text.clear()
            }
        }
    }

    private fun onReserveSuccess() {
        betslipViewModel.reserveSuccess.observe(viewLifecycleOwner) { code ->
            if (betslipViewModel.reservationIsPending && code !== null) {
                ReservationDialog(requireContext(), code).show()
                betslipViewModel.clearAll()
                val reservation = binding.emptyCart
                    .findViewById<EditText>(R.id.reservation_submited)
                reservation.text.clear()
            }
        }
    }
}
