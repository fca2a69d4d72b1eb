/*
 * Compares an old and a new product list so DiffUtil can dispatch only the changed rows of a
 * recommendation list. Identity is the metadata id, or the item's own id when metadata is null.
 * Contents match only when both positions hold the very same object, so any replaced object is
 * rebound even if its fields are equal.
 */
package com.evrelix.evrelix.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.evrelix.evrelix.home.models.ResultsItem;
import com.evrelix.evrelix.model.Metadata;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two recommendation product lists (Visii or Vue results). Products are the same item when
 * their metadata ids match; a null list counts as empty.
 */
public class VisiiDiffUtil extends DiffUtil.Callback {

    private final List<ResultsItem> oldList;
    private final List<ResultsItem> newList;

    public VisiiDiffUtil(List<ResultsItem> oldList, List<ResultsItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list reports size zero, so DiffUtil never asks for its positions.
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals lets two null ids count as the same item instead of throwing.
        return Objects.equals(productId(oldList.get(oldItemPosition)), productId(newList.get(newItemPosition)));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Reference comparison: a fresh object for the same product always counts as changed and
        // is bound again.
        return oldList.get(oldItemPosition) == newList.get(newItemPosition);
    }

    private static String productId(ResultsItem item) {
        Metadata metadata = item.getMetadata();
        // Prefers the metadata id, and uses the result's own id only when metadata is missing.
        return metadata != null ? metadata.getId() : item.getId();
    }
}
