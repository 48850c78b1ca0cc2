/**
 * Class loader whose loadClass override returns null for every name instead of finding a class.
 */
public class CLTest extends ClassLoader
{
    protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException 
    {
	return null;
    }
}
