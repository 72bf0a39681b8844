/*
 * Shows the betslip's system combinations as a list of editable rows. Assigning the combinations
 * list replaces the data and redraws every row. Each row is created through the holder's from
 * method and then filled by bind with its combination and the one focus listener the adapter was
 * given. Ticking the check box or confirming a stake from the keyboard writes straight back into
 * that row's combination object.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.model.SystemCombinations
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import it.ixtevik.ixtevik_scommesse.util.dismissKeyboard
import kotlinx.android.synthetic.main.item_system_betslip.view.*

class BetslipSystemFooterAdapter(
    val systemRowStakeFocusListener: SystemRowStakeFocusListener
) :
    RecyclerView.Adapter<BetslipSystemFooterAdapter.BetslipSystemFooterViewHolder>() {

    class BetslipSystemFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Riempie la riga con i dati della combinazione di sistema.
         */
        fun bind(
            combination: SystemCombinations,
            systemRowStakeFocusListener: SystemRowStakeFocusListener
        ) {
            itemView.system_type.text = combination.name
            // Shows how many combinations the system contains, not an amount.
            itemView.system_comb.text = combination.combinations.size.toString()
            itemView.min_win.text = FormatterService.formatCurrency(combination.minPotentialWin)
            itemView.max_win.text = FormatterService.formatCurrency(combination.maxPotentialWin)
            itemView.current_stake.setText(FormatterService.formatCurrency(combination.stake))
            // The checked state is read from the model only here, so later clicks change the view
            // and the model separately, without a rebind.
            itemView.system_check.isSelected = combination.isSelected

            // L'utente modifica la scelta del sistema.
            itemView.system_check.setOnClickListener {
                // aggiorna l'impostazione visiva
                it.isSelected = !it.isSelected
                // The view flips from its own current state first, and then the combination is
                // told to toggle.
                combination.toggle()
            }

            with(itemView.current_stake) {
                // Selecting everything on focus lets typing replace the formatted amount instead
                // of adding to it.
                setSelectAllOnFocus(true)

                setOnFocusChangeListener { _, hasFocus ->
                    systemRowStakeFocusListener.onFocusChange(hasFocus)
                }

                // conferma dell'importo dalla tastiera
                setOnEditorActionListener { view, actionId, event ->
                    if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_PREVIOUS)
                        && (event == null || !event.isShiftPressed)
                    ) {
                        (if (view.text.toString() == "") "0" else view.text.toString())
                            .also { combination.setStake(FormatterService.parse(it)) }

                        // chiudi la tastiera
                        this.dismissKeyboard()
                    }
                    // The stake is parsed only for search, done or previous actions without shift,
                    // and empty text counts as 0. Returning false leaves the event unconsumed.
                    false
                }
            }

        }

        companion object {
            fun from(parent: ViewGroup): BetslipSystemFooterViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view =
                    layoutInflater.inflate(R.layout.item_system_betslip, parent, false)
                return BetslipSystemFooterViewHolder(
                    view
                )
            }
        }
    }

    var combinations: List<SystemCombinations> = listOf<SystemCombinations>()
        set(value) {
            field = value
            // Every assignment redraws all rows, even when the new list is equal to the old one.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BetslipSystemFooterViewHolder.from(parent)

    override fun getItemCount() = combinations.size

    override fun onBindViewHolder(holder: BetslipSystemFooterAdapter.BetslipSystemFooterViewHolder, position: Int) {
        // Recycled views get new listeners on each bind, replacing the ones tied to the
        // combination they showed before.
        holder.bind(combinations[position], systemRowStakeFocusListener)
    }
}
