/*
 * Window listener that disposes the frame it was built with when the user asks to close that
 * window.
 */
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseListener extends WindowAdapter
{
    final InnerTest outer;
    final private Frame frame;

    WindowCloseListener(InnerTest _outer, Frame _frame)
    {
	outer = _outer;
	frame = _frame;
    }

    public void windowClosing(WindowEvent e) 
    {
	// An AWT Frame ignores its close button unless a listener like this acts on it.
	frame.dispose();
    }
}
