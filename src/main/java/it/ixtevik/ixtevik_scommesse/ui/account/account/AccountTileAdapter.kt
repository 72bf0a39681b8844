/*
 * Shows each AccountEntry as one RecyclerView row holding a left tile and, when present, a right
 * tile with a separator. onCreateViewHolder inflates item_account through the holder's from
 * factory, and onBindViewHolder passes the entry at that position to bind. bind then fills each
 * tile's label, icon and click listener.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.model.AccountEntry
import it.ixtevik.ixtevik_scommesse.model.AccountTile

class AccountTileAdapter(private val entries: List<AccountEntry>) : RecyclerView.Adapter<AccountTileAdapter.AccountTileViewHolder>() {

    class AccountTileViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The left tile is filled on every bind; the right side and separator are switched on or
         * off per entry.
         */
        fun bind(entry: AccountEntry) {
            val leftElement = view.findViewById<LinearLayout>(R.id.left_element)
            val rightElement = view.findViewById<LinearLayout>(R.id.right_element)

            setTile(leftElement, entry.left)
            entry.right?.let { right ->
                setTile(rightElement, right)
                // A recycled row may have hidden them for an entry without a right tile.
                rightElement.visibility = View.VISIBLE
                view.findViewById<View>(R.id.separator_element).visibility = View.VISIBLE
            } ?: run {
                // GONE removes the right side and the separator from layout instead of leaving
                // blank space.
                view.findViewById<View>(R.id.right_element).visibility = View.GONE
                view.findViewById<View>(R.id.separator_element).visibility = View.GONE
            }
        }

        /**
         * Works inside one half of the row, so the label and image ids are found within that half
         * and both halves can use the same ids.
         */
        private fun setTile(v: LinearLayout, tile: AccountTile) {
            v.apply {
                val header = findViewById<TextView>(R.id.label)
                header.text = tile.label

                val image = findViewById<ImageView>(R.id.image)
                image.setImageResource(tile.icon)

                // A listener is set in every case, so a reused view never keeps the previous
                // entry's listener; when the tile has none, the click only logs.
                tile.clickListener?.let {
                    setOnClickListener(it)
                } ?: run {
                    setOnClickListener {
                        Log.d("AccountTileAdapter", "TILE")
                    }
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): AccountTileViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.item_account, parent, false)
                return AccountTileViewHolder(view)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountTileViewHolder {
        return AccountTileViewHolder.from(parent)
    }

    override fun getItemCount(): Int = entries.size


    override fun onBindViewHolder(holder: AccountTileViewHolder, position: Int) {
        holder.bind(entries[position])
    }
}
