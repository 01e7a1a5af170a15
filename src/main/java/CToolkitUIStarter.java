import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.geom.Area;

import javax.swing.JApplet;
import javax.swing.JDialog;
import javax.swing.JWindow;

import netscape.javascript.JSObject;

/**
 * Main starter class: the applet a web page loads. The page's script calls its public methods
 * and it calls the page back through JSEvent.
 *
 */
public class CToolkitUIStarter extends JApplet {

    /**
     * Takes the page's window, used to call the page's script
     * @param window Page window object
     */
    public void setWindow(JSObject window) {
        // Must be called before anything that sends an event, because JSEvent on a null window
        // throws NullPointerException.
        this.window = window;
    }

    /**
     * Tells the page's script what happened by calling its JSEvent function
     * @param type Event type
     * @param value Event value
     * @param description Event description
     */
    public void JSEvent(String type, String value, String description) {
        window.call("JSEvent", type, value, description);
    }

    /**
     * Shows the frame around a screen region and the wizard dialog under it
     * @param x Region left
     * @param y Region top
     * @param width Region width
     * @param height Region height
     */
    public void showFrame(int x, int y, int width, int height) {
        // This is set before UpdatePosition, which reads it.
        frameBounds = new Rectangle(x, y, width, height);
        // Frame window: a 3-pixel border, so the region inside stays visible
        frame = new JWindow();
        frame.setBackground(handleColor);
        frame.getContentPane().setBackground(handleColor);
        // The outer rectangle minus one inset by 3 on every side: a 400x300 region leaves a
        // 394x294 hole at (3,3).
        Area border = new Area(new Rectangle(0, 0, width, height));
        border.subtract(new Area(new Rectangle(3, 3, width - 6, height - 6)));
        UpdatePosition();
        frame.setShape(border);
        frame.setVisible(true);
        // Wizard dialog right under the frame, dragging the frame along
        wizardDialog = new JDialog((Frame) null, "CToolkit");
        // With showFrame(100, 100, 400, 300) the dialog sits at (100, 400) and is 400 wide and 60
        // high.
        wizardDialog.setBounds(x, y + height, width, 60);
        wizardDialog.getContentPane().addMouseListener(new DragStartListener(this));
        wizardDialog.getContentPane().addMouseMotionListener(new FrameDragListener(this));
        wizardDialog.setVisible(true);
    }

    /**
     * Puts the frame window at the frame bounds
     */
    public void UpdatePosition() {
        frame.setBounds(frameBounds);
    }

    /**
     * Shows the count down digits over the frame and starts counting
     * @param seconds Seconds to count down from
     */
    public void startCountDown(int seconds) {
        // Both fields are volatile because the counting thread changes them while the page may
        // call getWindowState.
        countdown = seconds;
        countingDown = true;
        // Counter dialog centred on the frame
        JDialog dialog = new JDialog();
        dialog.setUndecorated(true);
        CountDownPanel panel = new CountDownPanel(this);
        dialog.add(panel);
        dialog.setSize(200, 200);
        // Centred on the frame window; before showFrame the frame is null, and the dialog is
        // centred on the screen.
        dialog.setLocationRelativeTo(frame);
        dialog.setVisible(true);
        // Count in its own thread
        new Thread(new CountDownTask(this, panel, dialog)).start();
    }

    /**
     * Puts text on the system clipboard
     * @param text Text to copy
     */
    public void copyToClipboard(String text) {
        // The handler is the clipboard owner, so it is told when other content replaces this text.
        Toolkit.getDefaultToolkit().getSystemClipboard()
                .setContents(new StringSelection(text), new ClipboardOwnerHandler(this));
    }

    /**
     * Gets the wizard window state for the page
     * @return Window state
     */
    public WindowState getWindowState() {
        // Needs showFrame first, because wizardDialog is null before it.
        WindowState state = new WindowState(this);
        state.title = wizardDialog.getTitle();
        state.component = wizardDialog.getRootPane();
        state.count = countdown;
        // The page sees the wizard as disabled while a count down runs.
        state.enabled = !countingDown;
        return state;
    }

    /** Seconds left to count down */
    volatile int countdown;

    /** Whether the count down runs */
    volatile boolean countingDown;

    /** Frame and digits color */
    Color handleColor = Color.RED;

    /** Wizard dialog under the frame */
    JDialog wizardDialog;

    /** Frame region bounds */
    Rectangle frameBounds;

    /** Wizard dialog location when a drag starts */
    Point dialogStart;

    /** Frame location when a drag starts */
    Point frameStart;

    /** Pointer screen location when a drag starts */
    Point pointerStart;

    /** Page window object */
    private JSObject window;

    /** Frame window around the region */
    private JWindow frame;
};
