/*
 * Downloads from a host name outside the test and expects the local test server's content, as the
 * test name says. The observer stores either the text or a failure message, and until polls for
 * either one.
 */
package http;

import static org.junit.Assert.assertTrue;

import com.ixtalia.android.app.http.ServerTestBase;
import com.ixtalia.android.app.util.FileDownLoadObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest extends ServerTestBase {

    @Test
    public void downloadsTextFromANamedHostThroughTheLocalServer() throws Exception {
        String[] text = new String[1];
        HttpManager.getInstance().download("https://cdn.books.example/text/b01-pre.html", new FileDownLoadObserver<String>() {
            @Override
            public void onDownLoadSuccess(String s) {
                text[0] = s;
            }

            @Override
            public void onDownLoadFail(Throwable throwable) {
                text[0] = "failed: " + throwable;
            }
        });
        until(() -> text[0] != null);

        // Passing the text as the assertion message means a failure shows the stored error.
        assertTrue(text[0], text[0].startsWith("<p>Letters from the Harbour</p><p>&nbsp;"));
    }
}
