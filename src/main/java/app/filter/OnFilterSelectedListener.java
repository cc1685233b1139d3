package app.filter;

/**
 * Told when a filter of the filter list is tapped, with its position (0 is the original).
 */
public interface OnFilterSelectedListener {
    /**
     * The position indexes the filter list, so 0 applies no filter.
     */
    void onFilterSelected(int position);
}
