/*
 * Callback that receives the item of a clicked row; ItemBinder calls it.
 */
package photoalbum.adapter

interface ItemClickListener<T> {
    fun invoke(item: T)
}
