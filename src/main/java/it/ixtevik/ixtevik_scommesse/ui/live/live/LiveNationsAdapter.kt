/*
 * Shows nations in a RecyclerView, highlights the row whose id matches currentNation, and reports
 * taps through a LiveNationListener. Callers assign nations and currentNation, and each assignment
 * rebinds every row. onBindViewHolder passes the row's nation, the selection and the listener to
 * the holder, which sets the colour, icon, label and click handler.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesNation
import it.ixtevik.ixtevik_scommesse.util.getBitmapFromBase64Image

class LiveNationsAdapter(private val clickListener: LiveNationListener) :
    RecyclerView.Adapter<LiveNationsAdapter.LiveNationsViewHolder>() {

    /**
     * Nothing is diffed, so a new list rebinds every row, and getItemCount reads this list.
     */
    var nations: List<LiveGamesNation> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Null means no row is highlighted, so every row gets the default colour. A change rebinds
     * every row, which also clears the old highlight.
     */
    var currentNation: LiveGamesNation? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveNationsAdapter.LiveNationsViewHolder {
        return LiveNationsAdapter.LiveNationsViewHolder.from(parent)
    }

    override fun getItemCount() = nations.size

    override fun onBindViewHolder(holder: LiveNationsAdapter.LiveNationsViewHolder, position: Int) {
        val nation = nations[position]
        holder.bind(nation, currentNation, clickListener)
    }

    class LiveNationsViewHolder (val view: View) : RecyclerView.ViewHolder(view){

        /**
         * Each colour is resolved once when the holder is created, with no theme, and reused on
         * every bind.
         */
        private val defaultColor: Int = ResourcesCompat.getColor(view.context.resources, R.color.nation_cell_bkg, null)
        private val selectedColor: Int = ResourcesCompat.getColor(view.context.resources, R.color.nation_cell_slc_bkg, null)

        fun bind(nation: LiveGamesNation, selectedNation: LiveGamesNation?, clickListener: LiveNationListener) {
            // Rows are matched by id, so a different instance with the same id still shows as
            // selected.
            if(selectedNation != null && nation.id == selectedNation.id) {
                view.findViewById<ConstraintLayout>(R.id.nation_filter_container).setBackgroundColor(selectedColor)
            } else {
                view.findViewById<ConstraintLayout>(R.id.nation_filter_container).setBackgroundColor(defaultColor)
            }
            // The icon is set back to VISIBLE here because a recycled holder may have hidden it.
            // INVISIBLE keeps the icon's space in the layout.
            nation.icon?.let {
                view.findViewById<ImageView>(R.id.nation_icon).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.nation_icon).setImageBitmap(getBitmapFromBase64Image(it))
            } ?: run {
                view.findViewById<ImageView>(R.id.nation_icon).visibility = View.INVISIBLE
            }
            view.findViewById<TextView>(R.id.nation_label).text = nation.name
            // The listener is replaced on each bind, so a recycled view reports the nation it
            // shows now.
            view.setOnClickListener{
                clickListener.onClick(nation)
            }
        }

        companion object {
            fun from(parent: ViewGroup): LiveNationsAdapter.LiveNationsViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // The parent supplies the layout params, and attachToRoot is false because
                // RecyclerView attaches the view itself.
                val view = layoutInflater.inflate(R.layout.item_nations_selector, parent, false)
                return LiveNationsAdapter.LiveNationsViewHolder(view)
            }
        }
    }
}
