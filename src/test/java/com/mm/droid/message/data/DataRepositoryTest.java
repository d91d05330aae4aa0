/*
 * Robolectric test that drives the message list through MessageViewModel against a MockWebServer
 * with four queued replies: a valid list, an HTTP 500, truncated JSON and an empty body. The first
 * call must succeed, and its request must carry the account query parameters and a uid/token
 * cookie. Each later call must report an error naming its cause while still returning the two
 * stored rows.
 */
package com.mm.droid.message.data;

import static com.mm.droid.message.db.MessageDaoTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.mm.droid.message.MessageParamManager;
import com.mm.droid.message.beans.Message;
import com.mm.droid.message.viewmodle.MessageViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import mm.vod.lib.utils.mvvm.Resource;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {
    private final Application application = RuntimeEnvironment.getApplication();

    private Resource<List<Message>> listMessages() throws InterruptedException {
        MessageViewModel viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(MessageViewModel.class);
        // A fresh view model is created on each call; await skips LOADING and returns the first
        // finished Resource, or whatever value is present after about 5 s.
        return await(viewModel.getMessageList(), resource -> resource.status != Resource.Status.LOADING);
    }

    @Test
    public void listsSignedSystemMessagesAndKeepsThemOnServerError() throws Exception {
        MockWebServer server = new MockWebServer();
        // The server URL ends in a slash, which is stripped because the repository appends
        // "/message/sys/list" to the host, giving a single slash.
        MessageParamManager.getInstance().init(application, server.url("").toString().replaceAll("/$", ""), "u1", "t1", "phone", "a1");
        server.enqueue(new MockResponse().setBody("[{\"msgId\":7,\"title\":\"Hi\"},{\"msgId\":8}]"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("["));
        server.enqueue(new MockResponse());

        Resource<List<Message>> result = listMessages();
        assertEquals(Resource.Status.SUCCESS, result.status);
        assertEquals(2, result.data.size());
        assertEquals("Hi", result.data.get(0).getTitle());

        RecordedRequest request = server.takeRequest();
        HttpUrl url = request.getRequestUrl();
        assertEquals("/message/sys/list", url.encodedPath());
        assertEquals("phone", url.queryParameter("accountType"));
        assertEquals("a1", url.queryParameter("accountId"));
        assertEquals("u1", url.queryParameter("uid"));
        String cookie = request.getHeader("Cookie");
        assertTrue(cookie, cookie.contains("uid=u1") && cookie.contains("token=t1"));

        // The expected texts pair with the queued replies in order: the 500 status, the
        // unterminated "[" that Gson reports as End of input, and the empty body that yields no
        // list.
        for (String error : new String[] {"500", "End of input", "nothing"}) {
            result = listMessages();
            assertEquals(Resource.Status.ERROR, result.status);
            assertTrue(result.message, result.message.contains(error));
            // Still the two rows from the first reply, since failures never clear the table.
            assertEquals(2, result.data.size());
        }
        server.shutdown();
    }
}
