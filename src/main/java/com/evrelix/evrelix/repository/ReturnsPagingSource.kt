package com.evrelix.evrelix.repository

import android.content.Context

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.evrelix.evrelix.api.returns.ReturnsService
import com.evrelix.evrelix.model.Datum
import com.evrelix.evrelix.model.ProductsManager

/*
PagingSource implementation that uses ReturnsService as the data source.
Every time a new list is fetched, we load it and provide it to the Pager as a Page object.

The "load" function tells the PagingSource how to retrieve the data and
returns an object of subtype PagingSource.LoadResult (either Error or Page).
*/
class ReturnsPagingSource(
    val appContext: Context,
    val customerNo: String,
    val isOnline: Boolean,
    val returnsApi: ReturnsService
) : PagingSource<Int, Datum>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Datum> {
        // This runs outside the try block, so an exception here is not turned into
        // LoadResult.Error.
        var balancePoint = ProductsManager.getMyReturns(appContext, customerNo, 10)
        return try {
            // Keys are item offsets that step by 10, and the first load uses offset 0.
            val currentLoadingPageKey = params.key ?: 0

            if(currentLoadingPageKey < 0 ) return(LoadResult.Error(Exception("NegativeIndexException")))

            // The next key keeps advancing by 10 while the offset is below total. For example,
            // total 25 loads offsets 0, 10, 20 and 30, then nextKey becomes null.
            val getMyReturns = returnsApi.fetchMyReturns(
                balancePoint!!,
                currentLoadingPageKey,
                if (isOnline) "online" else "offline"
            )
            // page is successfully loaded here until all pages loaded
            LoadResult.Page(
                data = getMyReturns.data,
                prevKey = if (currentLoadingPageKey == 0) null else currentLoadingPageKey - 10, // no more pages above the first (offset 0), so null
                nextKey = if (currentLoadingPageKey < getMyReturns.total) currentLoadingPageKey + 10 else null // no more pages ahead, null
            )
        } catch (e: Exception) {
            // page is not loaded here
            LoadResult.Error(e)
        }
    }

    /**
     * belongs to PagingSource<Key, Value>
     */
    override fun getRefreshKey(state: PagingState<Int, Datum>): Int? {
        // try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // A neighbour's key is shifted back by one step to get the anchor page's own offset.
            // For example, prevKey 10 or nextKey 30 both give 20.
            anchorPage?.prevKey?.plus(10) ?: anchorPage?.nextKey?.minus(10)
        }
    }

}
