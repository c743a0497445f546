package listener;

/**
 * Told which item of a list was tapped: its position and its data.
 */
public interface OnItemClickListener<T> {
    void onItemClick(Integer position, T data);
}
