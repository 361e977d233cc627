/*
 * Contract for warming up a list of images given as strings.
 */
package app.teldetra.db

public interface ImagePreloader {
    public fun loadImages(images: List<String>)
}
