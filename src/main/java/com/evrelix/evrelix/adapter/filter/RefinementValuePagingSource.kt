/*
 * Pages an in-memory list of refinement values for Paging, using list indices as keys. Append and
 * refresh keys mark where a page starts; prepend keys mark where it ends.
 */
package com.evrelix.evrelix.adapter.filter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evrelix.evrelix.model.RefinementValue

class RefinementValuePagingSource(private val data: List<RefinementValue>) : PagingSource<Int, RefinementValue>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RefinementValue> {
        return try {
            // A refresh with no key starts at index 0; for example, with 50 items and loadSize 20,
            // key 20 on append returns indices 20 to 39, prevKey 20 and nextKey 40.
            val currentPage = params.key ?: 0
            // A prepend key is the index its page ends before; refresh and append keys are its
            // first index.
            val startIndex = if (params is LoadParams.Prepend) (currentPage - params.loadSize).coerceAtLeast(0) else currentPage
            val endIndex = (if (params is LoadParams.Prepend) currentPage else startIndex + params.loadSize).coerceAtMost(data.size)

            // A start at or past the end, such as a refresh key beyond a shrunk list, yields an
            // empty final page.
            if (startIndex >= data.size) {
                // No more data to load
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            } else {
                val responseData = data.subList(startIndex, endIndex)
                LoadResult.Page(
                    data = responseData,
                    prevKey = if (startIndex == 0) null else startIndex,
                    nextKey = if (endIndex == data.size) null else endIndex // Only provide nextKey if there's more data
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, RefinementValue>): Int? {
        // The anchor index becomes the start key, so a refresh reloads from the item the user was
        // viewing.
        return state.anchorPosition
    }
}
