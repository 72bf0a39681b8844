/*
 * Provides a search screen over the current live games. It keeps a local copy of the games
 * published by the activity-scoped LiveViewModel. Each non-empty query is sent, together with that
 * copy, to the activity-scoped LiveSearchViewModel. The fragment observes the resulting
 * searchedGames list and shows it in the adapter. A start prompt and an empty-result message are
 * toggled around that list depending on the query and the results.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livesearch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesGame
import it.ixtevik.ixtevik_scommesse.databinding.FragmentSearchBinding
import it.ixtevik.ixtevik_scommesse.ui.live.live.LiveViewModel
import it.ixtevik.ixtevik_scommesse.util.dismissKeyboard

@Suppress("DEPRECATION")
class LiveSearchFragment : Fragment() {
    private val liveViewModel by activityViewModels<LiveViewModel>()
    private val liveSearchViewModel by activityViewModels<LiveSearchViewModel>()
    private lateinit var searchGamesAdapter: LiveSearchGamesAdapter
    private lateinit var binding: FragmentSearchBinding
    /**
     * Stays empty until the first emission of gamesLive, so a search before then matches nothing.
     */
    private var liveGames: List<LiveGamesGame> = emptyList()
    private var searchedGamesRecyclerView: RecyclerView? = null


    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_search,
                container,
                false
            )
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        // The observer is registered before the search listener is attached, so later game updates
        // refresh the list that every subsequent query searches.
        liveViewModel.gamesLive.observe(viewLifecycleOwner) {
            liveGames = it ?: emptyList()
        }
        initSearchView()
        initGamesData()
        return binding.root
    }


    /**
     * Clears the shared search state each time the screen returns to the foreground; the view
     * model is activity-scoped, so it would otherwise still hold the previous results.
     */
    override fun onResume() {
        super.onResume()
        liveSearchViewModel.clear()
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is dismissed through the SearchView's inner text field, looked up by its
        // id.
        binding.searchField.findViewById<EditText>(R.id.search_src_text).dismissKeyboard()
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun initGamesData() {
        searchGamesAdapter = LiveSearchGamesAdapter()
        searchedGamesRecyclerView = binding.searchedGamesRecyclerview
        searchedGamesRecyclerView?.setHasFixedSize(true)
        searchedGamesRecyclerView?.adapter = searchGamesAdapter
        liveSearchViewModel.searchedGames.observe(viewLifecycleOwner) { result ->
            searchGamesAdapter.submitList(result)
            // The empty-result message appears only when there are no results and the start prompt
            // is hidden. With a blank query the prompt is visible, so an empty list shows the
            // prompt alone.
            if (result.isEmpty() && binding.startSearchText.visibility != View.VISIBLE) {
                binding.emptySearchResult.visibility = View.VISIBLE
            } else binding.emptySearchResult.visibility = View.GONE
        }
    }


    private fun initSearchView() {
        binding.searchField.requestFocus()
        binding.searchField.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String): Boolean {
                // Searching before the first games update reaches the observer finds nothing.
                liveSearchViewModel.search(text, liveGames)
                // Returning false leaves the submit to SearchView's default handling after the
                // search has been started.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // An empty query shows the start prompt and clears the results; any other text
                // hides the prompt and runs a new search on every keystroke.
                binding.startSearchText.visibility =
                    if (newText == "") View.VISIBLE else View.GONE
                if (newText.isNotEmpty()) liveSearchViewModel.search(newText, liveGames)
                    else liveSearchViewModel.clear()
                return false
            }
        })
    }
}
