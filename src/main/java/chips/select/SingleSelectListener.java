/*
 * A single callback that reports which position and item the user tapped.
 */
package chips.select;

public interface SingleSelectListener<T> {
    void onItemClicked(int pos, T item);

}
