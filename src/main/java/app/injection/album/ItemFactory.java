/*
 * Keeps one shared ItemFactory in a lazily initialized holder, reached through getInstance; create
 * and get each return a new AlbumItem, so only the factory is shared.
 */
package app.injection.album;

import dagger.internal.Factory;

public final class ItemFactory implements Factory<AlbumItem> {

    private static final class SingletonHolder {
        private static final ItemFactory instance = new ItemFactory();

        static ItemFactory getInstance() {
            return instance;
        }
    }

    public static ItemFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static AlbumItem create(){
        return new AlbumItem();
    }

    @Override
    public AlbumItem get() {
        return create();
    }
}
