/*
 * Prints three int arrays before and after copying and aliasing them, showing that
 * System.arraycopy copies element values while plain assignment makes two names share one array.
 */
import java.applet.Applet;

public class ArrayCopyTest extends Applet
{
    public void init()
    {
	main2();
    }  

    public static void main(String[] argv)
    {
	main2();
    }

    public static void main2()
    {
	int[] a1 = {1,2,3,4,5};
	int[] a2 = new int[5];
	int[] a3 = new int[5];

	System.out.println("a1:" + printArray(a1));
	System.out.println("a2:" + printArray(a2));
	System.out.println("a3:" + printArray(a3));

	// The source is a2 and the destination is a1, so a1's values 1 to 5 are overwritten with a2's
	// zeros.
	System.arraycopy(a2, 0, a1, 0, 5);
	// After this, a3 and a2 refer to the same array, so the 99 shows in both of them but not in
	// a1.
	a3 = a2;
	a2[0] = 99;

	System.out.println("a1:" + printArray(a1));
	System.out.println("a2:" + printArray(a2));
	System.out.println("a3:" + printArray(a3));
    }

    static String printArray(int[] array)
    {
	StringBuffer ret = new StringBuffer();
	for (int i=0; i<array.length; i++) 
	{
	    // Every value gets a trailing comma, so {1,2,3,4,5} prints as "1,2,3,4,5,".
	    ret.append(String.valueOf(array[i])+",");
	}
	return ret.toString();
    }
}
