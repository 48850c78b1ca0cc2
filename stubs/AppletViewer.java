// A plain stand-in for a browser's applet host, which can't be had here: it loads the applet class
// named on its command line, creates it, and calls init() and then start().
import java.applet.Applet;

public class AppletViewer
{
    public static void main(String[] argv) throws Exception
    {
	Applet applet = (Applet) Class.forName(argv[0]).getDeclaredConstructor().newInstance();
	applet.init();
	applet.start();
    }
}
