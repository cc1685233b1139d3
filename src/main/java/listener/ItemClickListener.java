package listener;

/**
 * A tap on one media item of the picker lists, with its position and item.
 */
public interface ItemClickListener {

    /**
     * item comes as Object; the receiver casts it to the list's type.
     */
    void onItemClick(int position, Object item);
}
