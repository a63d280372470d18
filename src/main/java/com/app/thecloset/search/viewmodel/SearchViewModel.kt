/*
 * Wraps a SearchRepository for the UI: search() asks the repository to fetch data, and results
 * arrive on the repository's searchResponse LiveData, which is captured once in init and handed
 * out by getSearchResponse().
 */
package com.app.thecloset.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.thecloset.search.model.SearchResponseModel
import com.app.thecloset.search.repository.SearchRepository

class SearchViewModel : ViewModel() {

    private var searchRepository: SearchRepository

    private var searchResponseLiveData: MutableLiveData<SearchResponseModel>? = null

    init {
        searchRepository = SearchRepository()
        if (searchResponseLiveData == null) {
            searchResponseLiveData = searchRepository.searchResponse
        }
    }

    fun getSearchResponse(): MutableLiveData<SearchResponseModel>? {
        return searchResponseLiveData
    }

    fun search(strQuery: String) {
        searchRepository.getSearchData(strQuery)
    }

    override fun onCleared() {
        super.onCleared()
        // Lets the repository release its resources once the view model is cleared.
        searchRepository.destroy()
    }

}
