package app.storage2

import okio.FileSystem
import okio.Path
import okio.buffer
import storage.SuspendWriter

class SerializedFileStore<T>(
    fileSystem: FileSystem,
    path: Path,
    serializer: Serializer<T>
) : BaseFileStore<T>(fileSystem, path, serializer),
      SuspendWriter<T> {
    
    override suspend fun write(value: T) {
        checkNotClosed()
        
        // Open file in RW mode and write from the start; the handle is flushed before the buffered sink closes
        val fileHandle = fileSystem.openReadWrite(path)
        // Nested use blocks close the buffered sink before the file handle, and both are closed
        // even when writeTo throws.
        fileHandle.use { handle ->
            handle.resize(0L)
            val bufferedSink = handle.sink().buffer()
            bufferedSink.use { sink ->
                serializer.writeTo(value, sink)
                sink.flush()
                handle.flush()
            }
        }
    }
}
