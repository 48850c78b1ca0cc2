/*
 * Opens connections to an HTTP resource and to a local file and prints the content length each one
 * reports.
 */
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class URLConnectionTest
{
    public static void main(String[] argv)
    {
	// Both blocks share one try, so an exception in the first skips the second, and the catches
	// print nothing.
	try
	{
	    {
		URL url = new URL("http://www.games.example/dev/staff/site-logo1.gif");
		URLConnection conn = url.openConnection();
		// getContentLength returns -1 when the length is not known.
		System.out.println("conn.getContentLength():" + conn.getContentLength());
	    }

	    {
		URL url = new URL("file:/C:/Program Files/eclipse-SDK-2.1-win32/eclipse/workspace/widgets/site-logo1.gif");
		URLConnection conn = url.openConnection();
		System.out.println("conn2.getContentLength():" + conn.getContentLength());
	    }
	}
	catch(MalformedURLException e) {}
	catch(IOException e) {}
    }
}
