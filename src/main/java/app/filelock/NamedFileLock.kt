package app.filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * This allows to start a critical session depending also by the file system, using a mutex on a lock file.
 * It is meant to uniform the locks based on thread as the same locked file returns the same lock.
 */
class NamedFileLock(name: String, lockDir: File?, private val processLock: Boolean) {

    private val lockFile: File? = lockDir?.let { File(lockDir, "$name$LOCK_EXTENSION") }
    /**
     * Instances built with the same name share one ReentrantLock from the companion map, so they
     * exclude each other within this process.
     */
    private val threadLock: Lock = createLock(name)
    private var lockChannel: FileChannel? = null

    /**
     * An IOException during the file step is swallowed, so this returns holding only the thread
     * lock; release() is still required.
     */
    fun acquire(processLock: Boolean = this.processLock) {
        threadLock.lock()
        if (processLock) {
            try {
                val f = lockFile ?: throw IOException("No lock directory was provided.")
                f.parentFile?.mkdirs()
                lockChannel = FileOutputStream(f).channel
                lockChannel?.lock()
            } catch (ex: IOException) {
                try {
                    lockChannel?.close()
                } catch (e: IOException) {
                }
                lockChannel = null
            }
        }
    }

    fun release() {
        try {
            // Closing the channel also releases the file lock taken on it.
            lockChannel?.close()
        } catch (ex: IOException) {
        }
        // ReentrantLock throws IllegalMonitorStateException unless the acquiring thread calls
        // this.
        threadLock.unlock()
    }

    companion object {
        private const val LOCK_EXTENSION = ".lck"
        private val locks: MutableMap<String, Lock> = HashMap()

        // Returns the shared in-process lock for the given name, creating it on first use.
        private fun createLock(key: String): Lock {
            // Synchronized so two threads asking for a new name cannot each create a different
            // lock.
            synchronized(locks) {
                var lock = locks[key]
                if (lock == null) {
                    lock = ReentrantLock()
                    locks[key] = lock
                }
                return lock
            }
        }
    }

}
