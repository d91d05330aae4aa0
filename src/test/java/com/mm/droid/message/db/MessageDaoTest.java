/*
 * Robolectric tests for MessageDao on an in-memory database, plus helpers that DataRepositoryTest
 * imports: message builds a row with just an id and a title, and await pumps the main looper until
 * a LiveData value meets a condition.
 */
package com.mm.droid.message.db;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.mm.droid.message.beans.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class MessageDaoTest {

    public static Message message(long msgId, String title) {
        Message message = new Message();
        message.setMsgId(msgId);
        message.setTitle(title);
        return message;
    }

    // idles the main looper until the value is done, 5 s at most
    public static <T> T await(LiveData<T> live, Predicate<T> done) throws InterruptedException {
        // A LiveData loads nothing until it has an active observer; the empty lambda exists only
        // to keep it active.
        live.observeForever(value -> { });
        for (int i = 0; i < 500 && (live.getValue() == null || !done.test(live.getValue())); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // Returns the last value even if the condition never held, null included, so callers fail
        // on their asserts rather than on a timeout exception.
        return live.getValue();
    }

    @Test
    public void storesReplacesAndDeletesMessages() throws InterruptedException {
        MessageDao dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MessageDatabase.class)
                .allowMainThreadQueries().build().getMessageDao();
        LiveData<List<Message>> live = dao.loadAllMessage();

        dao.insert(message(1, "a"));
        dao.insertMessages(Arrays.asList(message(2, "b"), message(3, "c")));
        assertEquals(3, await(live, list -> list.size() == 3).size());

        dao.insert(message(2, "b2"));
        // Waits until the new title shows; the size check also ends the wait if a duplicate row
        // were added, so the asserts below then fail at once.
        List<Message> stored = await(live, list -> list.size() != 3 || list.get(1).getTitle().equals("b2"));
        assertEquals(3, stored.size());
        assertEquals(Long.valueOf(2), stored.get(1).getMsgId());
        assertEquals("b2", stored.get(1).getTitle());

        dao.deleteAll();
        assertTrue(await(live, List::isEmpty).isEmpty());
    }
}
