/*
 * Drives each public job the page calls on the applet, with a recording page window standing in
 * for the page's script and a Robot moving the real mouse. Each test starts from a frame shown at
 * 100,100, sized 400 by 300, with its wizard dialog beneath it. tearDown disposes every window, so
 * the next test starts with none left over.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.InputEvent;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JWindow;

import netscape.javascript.JSObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Applet jobs as the page uses them, run under a display (Xvfb)
 *
 */
public class CToolkitUIStarterTest {

    /** Page window that records script calls */
    static class PageWindow extends JSObject {
        /**
         * Records the name followed by the bracketed arguments, such as "JSEvent[count_down,
         * finished, count down]", which is the form the assertions compare against.
         */
        public Object call(String name, Object... args) {
            calls.add(name + Arrays.toString(args));
            return null;
        }
        public Object eval(String s) { return null; }
        public Object getMember(String name) { return null; }
        public void setMember(String name, Object value) {}
        public void removeMember(String name) {}
        public Object getSlot(int index) { return null; }
        public void setSlot(int index, Object value) {}
        /**
         * A blocking queue lets a test wait for a call made on the count down thread.
         */
        final BlockingQueue<String> calls = new LinkedBlockingQueue<>();
    };

    @Before
    public void setUp() throws Exception {
        starter = new CToolkitUIStarter();
        starter.setWindow(page);
        starter.showFrame(100, 100, 400, 300);
        robot = new Robot();
        // A 30 ms delay after each robot event makes each mouse move arrive as its own drag event.
        robot.setAutoDelay(30);
        // Waits until the windows are showing, because drag reads their locations on screen.
        robot.waitForIdle();
    }

    @After
    public void tearDown() {
        for (Window w : Window.getWindows()) {
            w.dispose();
        }
    }

    @Test
    public void countDownEndsAndTellsThePage() throws Exception {
        starter.startCountDown(1);
        // Waits up to 10 seconds for the finished event, then expects the counter at -1 and the
        // flag cleared.
        assertEquals("JSEvent[count_down, finished, count down]", page.calls.poll(10, TimeUnit.SECONDS));
        assertEquals(-1, starter.countdown);
        assertFalse(starter.countingDown);
    }

    @Test
    public void dragMovesWizardAndFrame() throws Exception {
        Point wizard = starter.wizardDialog.getLocation();
        drag();
        assertEquals(new Point(wizard.x + 30, wizard.y + 20), starter.wizardDialog.getLocation());
        // Ten moves of 3 and 2 pixels add up to 30,20, so the frame goes from 100,100 to 130,120.
        assertEquals(new Point(130, 120), starter.frameBounds.getLocation());
        for (Window w : Window.getWindows()) {
            if (w instanceof JWindow && w.isShowing()) {
                assertEquals(starter.frameBounds, w.getBounds());
            }
        }
        // Only the last call must carry the final bounds; calls sent during the drag are not
        // checked.
        String last = null;
        for (String call : page.calls) {
            last = call;
        }
        assertEquals("JSEvent[frame_bounds, 130,120,400,300, new frame bounds]", last);
    }

    @Test
    public void dragDuringCountDownMovesNothing() throws Exception {
        starter.startCountDown(5);
        robot.waitForIdle();
        Point wizard = starter.wizardDialog.getLocation();
        drag();
        assertEquals(wizard, starter.wizardDialog.getLocation());
        assertEquals(new Point(100, 100), starter.frameBounds.getLocation());
        // Without a wait, poll returns null only when no event reached the page.
        assertNull(page.calls.poll());
    }

    @Test
    public void copyPutsTextOnClipboard() throws Exception {
        starter.copyToClipboard("hello");
        assertEquals("hello", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    }

    @Test
    public void windowStateCarriesWizardAndCount() {
        WindowState state = starter.getWindowState();
        assertEquals("CToolkit", state.title);
        assertSame(starter.wizardDialog.getRootPane(), state.component);
        assertTrue(state.enabled);
        starter.startCountDown(4);
        state = starter.getWindowState();
        // The count is expected to still be 4 straight after the start.
        assertEquals(4, state.count);
        assertFalse(state.enabled);
    }

    /** Drags on the wizard dialog by 30,20 with the real mouse */
    private void drag() {
        // Presses 20,20 inside the content pane, where showFrame adds the drag listeners.
        Point p = starter.wizardDialog.getContentPane().getLocationOnScreen();
        robot.mouseMove(p.x + 20, p.y + 20);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        // Moves in ten small steps rather than one jump, so the motion listener gets several drag
        // events.
        for (int i = 1; i <= 10; i++) {
            robot.mouseMove(p.x + 20 + 3 * i, p.y + 20 + 2 * i);
        }
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
    }

    /** Applet under test */
    private CToolkitUIStarter starter;

    /** Recording page window */
    private final PageWindow page = new PageWindow();

    /** Real mouse */
    private Robot robot;
};
