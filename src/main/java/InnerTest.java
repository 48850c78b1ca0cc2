/*
 * Applet that opens a separate AWT frame holding one button. It prints its own identity hash on
 * start, in main2 and on each button click, so the value seen through the anonymous listener's
 * InnerTest.this can be compared with the applet's. WindowCloseListener disposes the frame when it
 * is closed.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class InnerTest extends Applet
{
    public void init()
    {
	System.out.println(this + ":" + System.identityHashCode(this));
	main2();
    }  

    public void main2()
    {
	Frame frame = new Frame();
	frame.addWindowListener(new WindowCloseListener(this, frame));
	System.out.println(this + ":" + System.identityHashCode(this));	

	Button button = new Button("button");
	ActionListener al = new ActionListener()
	{
	    public void actionPerformed(ActionEvent ae)
	    {
		// InnerTest.this is the enclosing applet the anonymous class captured, so this hash should
		// match the ones printed earlier.
		System.out.println("actionperformed:" + InnerTest.this + ":" + System.identityHashCode(InnerTest.this));	
	    }
	};
	button.addActionListener(al);
	frame.add(button);

	frame.pack();
	frame.show();
    }
}
