/*
 * Runs a search screen where text typed into the SearchView goes to an activity-scoped view model,
 * and that model's searchedGames live data feeds a list adapter and decides whether an
 * empty-result message shows. A hint view stays visible while the query is shorter than three
 * characters, and the observer reads that visibility to tell a query that is too short from a real
 * empty result. The view model is cleared on each resume, and the keyboard is dismissed on pause.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.sportbooksearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.databinding.FragmentSearchBinding
import it.ixtevik.ixtevik_scommesse.util.dismissKeyboard
import androidx.recyclerview.widget.RecyclerView

class SportbookSearchFragment : Fragment() {
    private lateinit var binding: FragmentSearchBinding
    /**
     * Scoped to the activity, so its state outlives this fragment's view unless clear is called,
     * which onResume does each time.
     */
    private val sportbookSearchViewModel: SportbookSearchViewModel by activityViewModels()
    private lateinit var searchGamesAdapter: SportbookSearchGamesAdapter
    private var searchedGamesRecyclerView: RecyclerView? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        initSearchView()
        initGamesData()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sportbookSearchViewModel.clear()
    }

    override fun onPause() {
        super.onPause()
        // Targets the EditText inside the SearchView through the appcompat id search_src_text,
        // because the SearchView itself is not an EditText.
        binding.searchField.findViewById<EditText>(R.id.search_src_text).dismissKeyboard()
    }

    private fun initGamesData() {
        searchGamesAdapter = SportbookSearchGamesAdapter()
        searchedGamesRecyclerView = binding.searchedGamesRecyclerview.apply {
            setHasFixedSize(true)
            adapter = searchGamesAdapter
        }


        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // recreating the view does not stack up observers.
        sportbookSearchViewModel.searchedGames.observe(viewLifecycleOwner, Observer { searchedGames ->
            searchGamesAdapter.submitList(searchedGames)
            // For example, the query "ab" shows the start hint, so an empty list falls through and
            // hides the empty message. The query "abc" hides the hint, so an empty list shows the
            // message and returns early.
            if ( searchedGames.isEmpty()) {
                if( binding.startSearchText.visibility == View.VISIBLE) {
                    //l'empty result lo toglo
                } else {
                    //altrimenti devo rendere visibile l'empty message
                    binding.emptySearchResult.visibility = View.VISIBLE
                    return@Observer
                }
            }
            binding.emptySearchResult.visibility = View.GONE


        })
    }






    private fun initSearchView() {
        binding.searchField.requestFocus()
        binding.searchField.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                sportbookSearchViewModel.search(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Visibility is set before search is called, so the observer finds the hint state
                // that matches this text.
                val startSearchVisibility = newText.length < 3
                binding.startSearchText.visibility =
                        if (startSearchVisibility) View.VISIBLE
                        else View.GONE
                sportbookSearchViewModel.search(newText)
                return false
            }
        })
    }


}
