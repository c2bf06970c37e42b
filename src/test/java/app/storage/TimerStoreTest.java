/*
 * Checks TimerStore's round trip through its table under Robolectric: the shared instance writes,
 * and a new TimerStore built on App.app reads back, so the values must come from storage. The
 * second test inserts two sessions with the same id, deletes both, and expects the helper's open
 * count at zero.
 */
package app.storage;

import static org.junit.Assert.assertEquals;

import com.jalvonex.dailytodo.App;
import com.jalvonex.dailytodo.bean.TimerEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerStoreTest {

    @Test
    public void aSavedSessionIsReadBackFromTheTable() {
        // Each field gets a distinct value, so a column swapped on read fails one of the asserts
        // below.
        TimerEntity run = new TimerEntity().build(7, TimerEntity.TIME_MODE_COUNT_DOWN, "2026-12-15",
                1_765_000_000_000L, 300_000L, 1_765_000_300_000L);
        TimerStore.Companion.getInstance().insertTimer(run);

        // A second store reads the table afresh.
        List<TimerEntity> stored = new TimerStore(App.app).getTimers();

        assertEquals(1, stored.size());
        TimerEntity back = stored.get(0);
        assertEquals(7, back.timerId);
        assertEquals(TimerEntity.TIME_MODE_COUNT_DOWN, back.timerMode);
        assertEquals("2026-12-15", back.date);
        assertEquals(1_765_000_000_000L, back.startTimeMillion);
        assertEquals(300_000L, back.costTimeMillion);
        assertEquals(1_765_000_300_000L, back.endTimeMillion);
    }

    @Test
    public void aRetriedInsertAndADeleteGiveTheDatabaseBack() {
        TimerStore store = TimerStore.Companion.getInstance();
        TimerEntity first = new TimerEntity().build(3, TimerEntity.TIME_MODE_STOP_WATCH, "2026-12-15", 1L, 2L, 3L);
        store.insertTimer(first);
        TimerEntity second = new TimerEntity().build(3, TimerEntity.TIME_MODE_STOP_WATCH, "2026-12-15", 4L, 5L, 6L);
        store.insertTimer(second); // its id is taken: stored as 4
        // The new id is written back into the entity passed to insertTimer.
        assertEquals(4, second.timerId);
        // Deleting by the first entity must leave only the renumbered second one.
        store.deleteTimer(first);
        List<TimerEntity> stored = new TimerStore(App.app).getTimers();
        assertEquals(1, stored.size());
        assertEquals(4, stored.get(0).timerId);
        store.deleteTimer(second);

        // After the last call returns, getOpenCount is expected to be back at zero.
        assertEquals(0, TimerDbHelper.Companion.getInstance(App.app).getOpenCount().get());
    }
}
