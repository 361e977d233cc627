/*
 * A pair of callbacks that report when a list item is selected or unselected, along with its
 * position.
 */
package chips.select;

public interface ItemSelectionListener<T> {
    void onItemSelected(int pos, T item);
    void onItemUnselected(int pos, T item);

}
