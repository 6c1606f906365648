package app.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds the text typed into the search field. */
class SearchViewModel : ViewModel() {
    val searchQuery = MutableLiveData<String>()
}

class SearchFragment : Fragment() {
    val viewModel: SearchViewModel by viewModels()
}
