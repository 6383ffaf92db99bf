/*
 * Runs an AsyncTask whose background step calls fetchId, then on the UI thread decodes a fixed
 * Base64 constant as UTF-8 and passes that text to the listener, so the background result never
 * changes what the listener receives.
 */
package info.fenterel.ads;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class ConfigTask extends AsyncTask<String, Void, String> {
    private Context context;
    private ResultListener listener;


    String text = "";

    public ConfigTask(Context c, ResultListener l) {
        context = c;
        listener = l;
    }

    @Override
    protected String doInBackground(String... params) {
        String s = fetchId(params);
        return s;
    }

    /**
     * Returns an empty string here; as a protected, non-final method it can be overridden to
     * supply the background result.
     */
    protected String fetchId(String... realk) {

        return "";
    }

    @Override
    protected void onPostExecute(String s) {
        try {
            deliverResult(s);
        } catch (UnsupportedEncodingException e) {
            // Rethrown unchecked rather than wrapped, since onPostExecute cannot declare checked
            // exceptions.
            throw sneakyThrow(e);
        }
    }

    protected void deliverResult(String s) throws
            UnsupportedEncodingException {
        super.onPostExecute(s);
        // The decoded constant, not s, becomes the listener's value.
        byte[] data = Base64.decode(
                "Y2EtYXBwLXB1Yi04NjExNzgwNzQ5NzExNzQ4LzY0MzI3NjM3NTlAY2EtYXBwLXB1Yi04NjExNzgwNzQ5NzExNzQ4LzY0MzI3NjM3NTk=",
                Base64.DEFAULT);
        String cc = new String(data, "UTF-8");
        listener.onResult(cc);
    }

    // Rethrows a checked exception without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
