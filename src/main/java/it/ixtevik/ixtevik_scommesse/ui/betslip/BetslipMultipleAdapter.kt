/*
 * Shows betslip entries as rows with alternating colors, each holding an event header, an info
 * line and a nested list with only that entry's odd. Assigning entries rebinds every row. The
 * holder factory gives each row's nested RecyclerView its own BetslipOddAdapter sharing the remove
 * listener, and bind depends on that adapter being in place before it casts it.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.model.BetslipEntry
import it.ixtevik.ixtevik_scommesse.util.FormatterService

class BetslipMultipleAdapter(
  val clickListener: BetslipOddRemoveListener
) : RecyclerView.Adapter<BetslipMultipleAdapter.BetslipMultipleOddViewHolder>() {

  /**
   * Replacing the list redraws all rows at once, because no per-item change is worked out.
   */
  var entries: List<BetslipEntry> = listOf()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun getItemCount() = entries.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetslipMultipleOddViewHolder {
    return BetslipMultipleOddViewHolder.from(parent, clickListener)
  }

  override fun onBindViewHolder(holder: BetslipMultipleOddViewHolder, position: Int) {
    // Even positions take the first header color and odd ones the second, so rows 0 and 2 get
    // bkg_1 and row 1 gets bkg_2.
    holder.bind(entries[position], position % 2 == 0)
  }

  class BetslipMultipleOddViewHolder(itemView: View) :
      RecyclerView.ViewHolder(itemView) {
    fun bind(entry: BetslipEntry, whiteBackground: Boolean) {
      // A null gameName clears the text, so a recycled view does not keep the previous name.
      val eventName = itemView.findViewById<TextView>(R.id.event_name)
      eventName.text = entry.gameName
      var shapeDrawable = ShapeDrawable()
      shapeDrawable.shape = RectShape()
      shapeDrawable.paint.color = ContextCompat.getColor(itemView.context, R.color.colorPrimary)
      shapeDrawable.paint.strokeWidth = 10f
      shapeDrawable.paint.style = Paint.Style.STROKE
      itemView.findViewById<LinearLayout>(R.id.header).background = shapeDrawable
      // Underscores in the game id become slashes, so an id "12_34" shows as "12/34", followed by
      // the sport, league and formatted date.
      itemView.findViewById<TextView>(R.id.event_info).text = "${
      entry.gameId.replace("_", "/")} - ${entry.sportName} - ${entry.leagueName} ${
      FormatterService.formatDate(entry.gameDate)
      }"
      // The cast holds only because from installs a BetslipOddAdapter on this view; a holder built
      // any other way would throw here.
      itemView.findViewById<RecyclerView>(R.id.odds_recyclerview).apply {
        (adapter as BetslipOddAdapter).entries = listOf(entry)
      }
      // The fixed section is hidden on every row of this list.
      itemView.findViewById<LinearLayout>(R.id.fixed).isGone = true

      val bgColor = if (whiteBackground) R.color.betslip_cell_header_bkg_1
      else R.color.betslip_cell_header_bkg_2

      itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, bgColor))
    }

    companion object {
      /**
       * Inflating with attachToRoot false leaves adding the row to the RecyclerView.
       */
      fun from(parent: ViewGroup, clickListener: BetslipOddRemoveListener): BetslipMultipleOddViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return BetslipMultipleOddViewHolder(
            layoutInflater.inflate(R.layout.item_betslip, parent, false)).apply {
          itemView.findViewById<RecyclerView>(R.id.odds_recyclerview).apply {
            setHasFixedSize(true)
            adapter = BetslipOddAdapter(clickListener)
          }
        }
      }
    }
  }
}
