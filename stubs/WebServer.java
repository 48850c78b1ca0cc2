// A plain stand-in for the web server of www.games.example, which can't be reached from here: it
// serves the files under a folder, found by the request URI's path, and answers 404 for others.
// Arguments: port, folder.
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class WebServer
{
    public static void main(String[] argv) throws Exception
    {
	HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(argv[0])), 0);
	server.createContext("/", exchange ->
	{
	    File file = new File(argv[1], exchange.getRequestURI().getPath());
	    boolean found = file.isFile();
	    byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
	    exchange.sendResponseHeaders(found ? 200 : 404, body.length == 0 ? -1 : body.length);
	    exchange.getResponseBody().write(body);
	    exchange.close();
	});
	server.start();
    }
}
