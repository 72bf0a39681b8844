/*
 * Shows one betslip outcome in a dialog, lets the user pick or type a stake, and places it as a
 * single bet. onCreateView creates a MultipleEngine over the shared BetslipViewModel, inflates the
 * binding, and seeds the stake from FastbetViewModel's multiple config. From then on, every
 * assignment to stake rewrites the amount field and recomputes the potential win through the
 * engine. Odd updates observed on BetslipViewModel redraw this entry's odd and win. The bet button
 * goes to FastbetViewModel.placeFastBet when the user is authenticated, otherwise to LoginDialog.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.fastbet

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.databinding.DialogOnetapBinding
import it.ixtevik.ixtevik_scommesse.model.BetslipEntry
import it.ixtevik.ixtevik_scommesse.model.MultipleEngine
import it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipViewModel
import it.ixtevik.ixtevik_scommesse.ui.betslip.CartProcessingDialog
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.AuthenticationViewModel
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.LoginDialog
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import it.ixtevik.ixtevik_scommesse.util.dismissKeyboard
import it.ixtevik.ixtevik_scommesse.util.dpToPixels
import it.ixtevik.ixtevik_scommesse.util.getBitmapFromBase64Image

class FastbetDialogFragment() : DialogFragment() {

    // The entry is kept in the arguments, so a dialog the framework recreates (rotation, process
    // restore) through the no-argument constructor shows the same outcome.
    constructor(betslipEntry: BetslipEntry) : this() {
        arguments = bundleOf("betslipEntry" to betslipEntry)
    }

    /**
     * Read from the arguments on every access; requireArguments throws when no arguments are set,
     * so only the one-argument constructor or a framework restore gives a usable fragment.
     */
    private val betslipEntry: BetslipEntry get() = requireArguments().getSerializable("betslipEntry") as BetslipEntry

    private lateinit var binding: DialogOnetapBinding
    private val authenticationViewModel: AuthenticationViewModel by activityViewModels()
    private val betslipViewModel: BetslipViewModel by activityViewModels()
    private lateinit var multipleEngine: MultipleEngine
    private val fastbetViewModel: FastbetViewModel by activityViewModels()

    /**
     * The setter requires a non-null value. It stores the requested amount, shows it, then lets
     * initPotentialWinning replace the shown text if the engine accepts a different amount, so the
     * field can differ from what is displayed.
     */
    private var stake: Double? = null
        set(value) {
            field = value
            binding.currentStake.setText(FormatterService.formatCurrency(value!!))
            initPotentialWinning(value)
        }

    /**
     * Preset amounts, one button each; a button starts highlighted only when stake equals its
     * value exactly.
     */
    private val stakes = listOf(2.0, 5.0, 10.0, 20.0)

    // Bindiamo i valori
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The engine must exist before stake is first assigned, because the setter reaches
        // multipleEngine.setStake through initPotentialWinning.
        multipleEngine = MultipleEngine(betslipViewModel, null)

        // Sfondo trasparente per il dialog
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Must be inflated before the default stake is assigned, since the setter writes to
        // binding.currentStake.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_onetap, container, false)
        binding.formatter = FormatterService

        // setup del valore iniziale dell'importo
        stake = fastbetViewModel.betslipConfig?.multiple?.defaultStake!!

        fastbetViewModel.renewTransactionId()
        // Runs after the default stake is set so initStakeButtons can highlight the preset that
        // matches it.
        initView()

        binding.currentStake.setSelectAllOnFocus(true)
        // The bet button is disabled while the amount field has focus, so a typed amount is only
        // bet after it is committed and focus leaves.
        binding.currentStake.onFocusChangeListener = object: View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                binding.betButton.isEnabled = !hasFocus
            }
        }

        binding.currentStake.setOnEditorActionListener(object : TextView.OnEditorActionListener {

            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Done, Search and Previous commit the typed amount; a hardware key event with
                // Shift held is ignored.
                if(actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_PREVIOUS) {
                    if (event == null || !event.isShiftPressed) {

                        // Empty text is parsed as "0" instead of being passed to parse, so
                        // clearing the field sets a zero stake and lets the engine decide what it
                        // accepts.
                        stake = if(v.text.toString() == "") FormatterService.parse("0")
                        else FormatterService.parse(v.text.toString())

                        binding.currentStake.dismissKeyboard()
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false
            }
        })

        // Only updates with exactly one item are used; the matching outcome is found by this
        // entry's outcomeId, and a missing match leaves the dialog untouched.
        betslipViewModel.onUpdateOdds.observe(this, Observer {
            if(it.size == 1) {
                val outcome = it.first().outcomes?.firstOrNull { o -> o.outcomeId == betslipEntry.outcomeId }
                if(outcome != null) {
                    betslipEntry.updateOdd(outcome.odd)

                    initOddInformation()
                    // The current stake is run through the engine again, so the win reflects the
                    // new odd.
                    initPotentialWinning(stake)
                }
            }
        })

        return binding.root
    }

    private fun initView() {
        initEventInformation()
        initBetInformation()
        initStakeButtons()

        binding.betButton.setOnClickListener {
            // The value is force-unwrapped, so this throws if the authentication LiveData has
            // never been set.
            if (authenticationViewModel.isAuthenticated.value!!) {

                // The processing dialog is shown before the request and passed, with this
                // fragment, to placeFastBet; nothing in this class dismisses it.
                val dialog = CartProcessingDialog(requireContext())
                dialog.show()
                fastbetViewModel.placeFastBet(
                    multipleEngine,
                    betslipEntry,
                    dialog,
                    this@FastbetDialogFragment
                )

            } else {
                val dialog = LoginDialog()
                // Throws if the fragment is no longer attached to an activity.
                dialog.show(activity?.supportFragmentManager!!, LoginDialog::class.simpleName)
            }
        }


        binding.oddVariationContainer.visibility = View.GONE
    }

    private fun initEventInformation() {

        // The border is drawn only when a sport colour is present; parseColor throws on a string
        // it cannot read, and the stroke width is in pixels.
        if(betslipEntry.sportColor != null) {
            val rectShapeDrawable = ShapeDrawable()
            rectShapeDrawable.shape = RectShape()
            val paint = rectShapeDrawable.paint
            paint.color = Color.parseColor(betslipEntry.sportColor)
            paint.strokeWidth = 10.0f
            paint.style = Paint.Style.STROKE
            binding.sportRow.background = rectShapeDrawable
        }


        // The icon is force-unwrapped, so an entry without a sport icon fails here.
        binding.sportIcon.setImageBitmap(getBitmapFromBase64Image(betslipEntry.sportIcon!!))
        binding.eventLabel.text = betslipEntry.gameName
        binding.eventDescription.text =
            betslipEntry.leagueName + " " + FormatterService.formatDate(betslipEntry.gameDate)

    }

    private fun initBetInformation() {
        binding.propositionDescription.text = betslipEntry.propositionName
        binding.outcomeDescription.text = betslipEntry.outcomeName
        initOddInformation()
    }

    private fun initOddInformation() {
        binding.oddNew.text = betslipEntry.odd?.toString()

        // The arrow and old odd appear only when an old odd exists and differs; the new odd is
        // coloured by direction, e.g. 1.80 to 2.10 uses ODD_VARIATION_UP.
        if (betslipEntry.oldOdd != null && betslipEntry.oldOdd != betslipEntry.odd) {
            binding.oddArrow.visibility = View.VISIBLE
            binding.oldOdd.text = betslipEntry.oldOdd.toString()
            binding.oddNew.setTextColor(
                resources.getColor(if (betslipEntry.odd!! > betslipEntry.oldOdd!!) R.color.ODD_VARIATION_UP else R.color.ODD_VARIATION_DOWN)
            )
        } else {
            binding.oddArrow.visibility = View.GONE
        }
    }

    private fun initPotentialWinning(stake: Double?) {
        // setStake returns the amount the engine accepts, which the code compares with the request
        // to correct the field.
        val acceptedStake = multipleEngine.setStake(stake!!)
        // se lo ha cambiato adeguiamo anche la view
        if (acceptedStake != stake) {
            binding.currentStake.setText(FormatterService.formatCurrency(acceptedStake))
        }

        // ricalcoliamo il potential winning con lo stake che ci ha ritornato
        val betslipData = multipleEngine.compute(listOf(betslipEntry))

        binding.potentialWinning.text =
            FormatterService.formatCurrency(betslipData.potentialWin)
    }

    private fun initStakeButtons() {

        // Each button has width 0 and weight 1, so the four share the row equally; with three
        // separators the container gets seven children.
        for(stakeTup in stakes.withIndex()) {

        val button = Button(requireContext())
            button.layoutParams = LinearLayout.LayoutParams(
                0,
                30.dpToPixels(requireContext()),
                1.0f
            )
            val isSelected = stake == stakeTup.value
            button.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isSelected) R.color.fastbet_amount_btn_slc_bkg else R.color.fastbet_amount_btn_bkg
                )
            )
            button.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ONE_TAP_BET_IMPORT_TEXT_COLOR
                )
            )
            button.text = FormatterService.formatCurrency(stakeTup.value)
            button.isSelected = isSelected
            button.tag = stakeTup.value
            button.includeFontPadding = false
            button.textSize = 10f
            button.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Log.d("Bianchi", "Fastbet stake selector click listener: ${v?.tag}")

                    // The tag holds the preset Double; assigning it reformats the field and
                    // recomputes the win.
                    stake = v?.tag as Double

                    val amountButtons = binding.amountButtonsContainer

                    // Separators are plain Views and are skipped; among buttons, only the clicked
                    // one is marked selected and given the selected background.
                    for (i in 0 until amountButtons.childCount) {
                        val currentBtn = amountButtons.getChildAt(i)
                        if (currentBtn is Button) {
                            Log.d("Bianchi", v?.tag.toString())
                            currentBtn.isSelected = currentBtn == v
                            currentBtn.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    if (currentBtn == v) R.color.fastbet_amount_btn_slc_bkg else R.color.fastbet_amount_btn_bkg
                                )
                            )
                        }
                    }
                }
            })
            binding.amountButtonsContainer.addView(button)

            // separatore tra i pulsanti, tranne dopo l'ultimo
            if (stakeTup.index != stakes.lastIndex) {
                // Separators are 5dp wide and go only between buttons, so the row ends on a
                // button.
                val separator = View(context)
                separator.layoutParams = LinearLayout.LayoutParams(
                    5.dpToPixels(requireContext()),
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                binding.amountButtonsContainer.addView(separator)
            }
        }
    }
}
