package app.di.factory

import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.undo_feature.PendingAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UndoManagerTest {

    // A push or a commit that finds the collector still busy waits in emit; the item's timer runs out meanwhile
    // and must not commit the item again from the emptied stack.
    @Test
    fun timerRunningOutWhileASlowCollectorHoldsTheCommitIsSkipped() = runBlocking {
        val undo = UndoManager(object : UndoTimeout {
            override fun getTimeoutMillis() = 100
        })
        val (a, b, c) = listOf("A", "B", "C").map { UndoMessage(ProfileId(it), PendingAction.Positive) }
        val states = mutableListOf<UndoState>()
        val next = Channel<Unit>(Channel.UNLIMITED)
        val collector = launch { undo.getState().collect { states.add(it); next.receive() } }
        delay(10)
        launch { undo.push(a) }
        delay(10)
        launch { undo.push(b) }
        delay(10)
        launch { undo.push(c) }
        delay(300)
        next.trySend(Unit)
        delay(10)
        val commit = launch { undo.commit() }
        delay(300)
        next.trySend(Unit)
        commit.join()
        collector.cancel()
        assertEquals(listOf(UndoState.OnCommit(a, true), UndoState.OnCommit(b, true), UndoState.OnCommit(c, false)), states)
    }
}
