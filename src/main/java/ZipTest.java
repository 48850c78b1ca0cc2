/*
 * Lists every entry of a fixed JAR path and prints its name, directory flag, sizes and the number
 * of bytes read for it. The ZipInputStream yields only the current entry's data until getNextEntry
 * moves on, so each entry is read before the loop advances. getBytes uses the entry's declared
 * size when one exists, and otherwise reads to the end of the entry into a buffer that it grows.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipTest
{
    public static void main(String[] argv) throws FileNotFoundException, IOException
    {
	File file = new File("C:\\WINDOWS\\Desktop\\best.jar");
	FileInputStream fis = new FileInputStream(file);
	ZipInputStream zis = new ZipInputStream(fis);
	for (ZipEntry entry = zis.getNextEntry(); null != entry; entry = zis.getNextEntry())
	{
	    System.out.println("entry:" + entry.getName());
	    System.out.println("entry.isDirectory():" + entry.isDirectory());
	    System.out.println("uncompressed:" + entry.getSize());
	    System.out.println("compressed:" + entry.getCompressedSize());
	    byte[] z = getBytes(entry,zis);
	    System.out.println("z.length:" + z.length + "\n");
	}
	// Closing the zip stream also closes the file stream beneath it.
	zis.close();
    }

    private static byte[] getBytes(ZipEntry entry, InputStream is) throws IOException 
    {
	// deal with the case where the size is known
	int size = (int)entry.getSize();
	// getSize returns -1 when the entry header records no size, as with entries written by
	// streaming.
	if (size != -1) 
	{
	    byte[] ret = new byte[size];
	    // A read may return fewer bytes than were asked for, so the loop repeats until size bytes
	    // are filled.
	    for (int count=0; count<size; ) count += is.read(ret, count, size - count);
	    return ret;
	}
                        
	// or we have to do more work
	return getBytes(is);
    }

    private static byte[] getBytes(InputStream is) throws IOException 
    {
	byte[] buffer = new byte[4096];
	int offset = 0;
	int count = 0;
	// read all the pieces
	while ((count = is.read(buffer, offset, buffer.length-offset)) >= 0) 
	{
	    offset += count;
	    // make sure the buffer stays big enough
	    if (offset >= buffer.length - 4096) 
	    {
		// With a 4096-byte buffer and a first read of 100 bytes, offset 100 is at least 0, so the
		// buffer grows to 8192 + 100 = 8292 bytes.
		byte[] temp = new byte[buffer.length*2 + count];
		System.arraycopy(buffer, 0, temp, 0, buffer.length);
		buffer = temp;
	    }
	    else
	    {
		byte[] temp = new byte[offset];
		System.arraycopy(buffer, 0, temp, 0, offset);
		buffer = temp;
	    }
	}
	// copy out exactly the bytes read
	byte[] ret = new byte[offset];
	// The buffer may be longer than the data, so only the first offset bytes are returned.
	System.arraycopy(buffer, 0, ret, 0, offset);
	return ret;
    }
}
