/*
 * Runs example programs and checks what they print to standard output, using the out helper to
 * capture it. out swaps System.out for an in-memory stream, runs the job, restores the old stream
 * even if the job throws, and returns the captured text. The zip test writes the jar that ZipTest
 * reads to the fixed JAR path and deletes it afterwards. The URL test starts a local HTTP server
 * and sets system properties so that http requests go to it as a proxy, clearing them afterwards.
 */
import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.awt.Button;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;

public class ProgramTest
{
    static final File JAR = new File("C:\\WINDOWS\\Desktop\\best.jar");

    interface Job
    {
	void run() throws Exception;
    }

    static String out(Job job) throws Exception
    {
	PrintStream old = System.out;
	ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	// Autoflush is on so each println reaches the buffer before it is read.
	System.setOut(new PrintStream(buffer, true));
	try
	{
	    job.run();
	}
	finally
	{
	    // Restoring in finally keeps a failing job from leaving later tests printing into this
	    // buffer.
	    System.setOut(old);
	}
	return buffer.toString();
    }

    @Test
    public void arrayCopyPrintsBeforeAndAfter() throws Exception
    {
	assertEquals("a1:1,2,3,4,5,\na2:0,0,0,0,0,\na3:0,0,0,0,0,\na1:0,0,0,0,0,\na2:99,0,0,0,0,\na3:99,0,0,0,0,\n",
		     out(() -> ArrayCopyTest.main(new String[0])));
    }

    @Test
    public void zipReadsEntriesWithAndWithoutSize() throws Exception
    {
	byte[] stored = "stored".getBytes();
	CRC32 crc = new CRC32();
	crc.update(stored);
	ZipEntry entry = new ZipEntry("stored");
	// A STORED entry needs its size and CRC set before putNextEntry, or ZipOutputStream rejects
	// it.
	entry.setMethod(ZipEntry.STORED);
	entry.setSize(stored.length);
	entry.setCrc(crc.getValue());
	try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(JAR)))
	{
	    zos.putNextEntry(entry);
	    zos.write(stored);
	    zos.putNextEntry(new ZipEntry("deflated"));
	    zos.write(new byte[10000]);
	}
	try
	{
	    assertEquals("entry:stored\nentry.isDirectory():false\nuncompressed:6\ncompressed:6\nz.length:6\n\n"
			 + "entry:deflated\nentry.isDirectory():false\nuncompressed:-1\ncompressed:-1\nz.length:10000\n\n",
			 out(() -> ZipTest.main(new String[0])));
	}
	finally
	{
	    JAR.delete();
	}
    }

    @Test(expected = FileNotFoundException.class)
    public void zipWithoutJarFails() throws Exception
    {
	// This passes only while nothing exists at the JAR path, which the zip test deletes when it
	// finishes.
	ZipTest.main(new String[0]);
    }

    @Test
    public void classLoaderYieldsNull() throws Exception
    {
	assertNull(new CLTest().loadClass("java.lang.String"));
    }

    @Test
    public void innerTestFramePrintsAppletAndCloses() throws Exception
    {
	InnerTest applet = new InnerTest();
	// The expected text is the applet's toString and identity hash, printed twice during init.
	String id = applet + ":" + System.identityHashCode(applet) + "\n";
	assertEquals(id + id, out(applet::init));
	Frame[] frames = Frame.getFrames();
	// Takes the newest frame as the one init opened.
	Frame frame = frames[frames.length - 1];
	Button button = (Button) frame.getComponent(0);
	assertEquals("actionperformed:" + id,
		     out(() -> button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, ""))));
	frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
	assertFalse(frame.isDisplayable());
    }

    @Test
    public void urlConnectionReadsLengthThroughProxy() throws Exception
    {
	// Port 0 lets the system pick a free port, which is read back for the proxy setting.
	HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
	server.createContext("/", exchange ->
	{
	    byte[] body = "GIF89a;".getBytes();
	    exchange.sendResponseHeaders(200, body.length);
	    exchange.getResponseBody().write(body);
	    exchange.close();
	});
	server.start();
	System.setProperty("http.proxyHost", "127.0.0.1");
	System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
	try
	{
	    // Only the first content length is checked exactly, against the seven-byte body.
	    assertTrue(out(() -> URLConnectionTest.main(new String[0]))
		       .startsWith("conn.getContentLength():7\nconn2.getContentLength():"));
	}
	finally
	{
	    System.clearProperty("http.proxyHost");
	    System.clearProperty("http.proxyPort");
	    server.stop(0);
	}
    }
}
