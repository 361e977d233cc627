/*
 * Exposes a LocalGalleryRepository as LocalGalleryDataSource by returning the same instance.
 */
package app.gallery

class GalleryModule {
    fun provideLocalGalleryDataSource(localGalleryRepo: LocalGalleryRepository): LocalGalleryDataSource {
        return localGalleryRepo
    }
}
