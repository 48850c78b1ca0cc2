// Asks a CLTest for each class name given on the command line and prints what the lookup returns.
public class LoadThroughCLTest
{
    public static void main(String[] argv) throws Exception
    {
	ClassLoader loader = new CLTest();
	for (String name : argv)
	{
	    System.out.println(name + ":" + loader.loadClass(name));
	}
    }
}
