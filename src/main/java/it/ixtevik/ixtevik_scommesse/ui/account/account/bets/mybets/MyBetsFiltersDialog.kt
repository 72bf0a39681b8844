/*
 * Shows a dialog with a number picker over the given filter labels and reports the chosen
 * position. The picker spans indexes 0 to filters.size - 1 and starts at currentSelected. The
 * select button passes the picker's current value to the listener and then dismisses the dialog.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account.bets.mybets

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import it.ixtevik.ixtevik_scommesse.databinding.DialogBetListFiltersBinding
import it.ixtevik.ixtevik_scommesse.ui.account.account.bets.BetFilterClickListener

class MyBetsFiltersDialog(val filters:Array<String>, val clickListener: BetFilterClickListener, val currentSelected:Int = 0): DialogFragment() {

    private lateinit var binding: DialogBetListFiltersBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogBetListFiltersBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {


        binding.picker.run {
            minValue = 0
            // With three labels the range is 0..2, so the value sent to the listener indexes
            // straight into filters.
            maxValue = filters.size - 1
            displayedValues = filters
            value = currentSelected
        }

        binding.selectFilter.setOnClickListener {
            clickListener.onClick(binding.picker.value)

            dismiss()
        }
    }
}
