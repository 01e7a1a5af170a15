// Stand-in for the web page and its browser Java plug-in, which no browser or JDK has any more:
// it plays the page's window object (printing each script call) and does the page's calls.

import java.util.Arrays;

import netscape.javascript.JSObject;

/**
 * Stand-in page window. Run: java -cp target/classes stubs/PageHost.java x y width height seconds text
 *
 */
public class PageHost extends JSObject {

    /**
     * Loads the applet and does the page's calls
     * @param args x y width height seconds text
     */
    public static void main(String[] args) {
        CToolkitUIStarter applet = new CToolkitUIStarter();
        applet.init();
        applet.start();
        applet.setWindow(new PageHost());
        applet.showFrame(Integer.parseInt(args[0]), Integer.parseInt(args[1]),
                Integer.parseInt(args[2]), Integer.parseInt(args[3]));
        applet.copyToClipboard(args[5]);
        applet.startCountDown(Integer.parseInt(args[4]));
        WindowState state = applet.getWindowState();
        System.out.println("WindowState title=" + state.title + " count=" + state.count
                + " enabled=" + state.enabled);
    }

    /**
     * Prints a script call on one line
     * @param methodName Script function name
     * @param args Arguments
     * @return Nothing
     */
    public Object call(String methodName, Object... args) {
        // This stub prints the call and returns null, while a browser page runs the named script
        // function and returns its result.
        System.out.println(methodName + Arrays.toString(args));
        return null;
    }

    /** @param s Not used @return Nothing */
    public Object eval(String s) { return null; }

    /** @param name Not used @return Nothing */
    public Object getMember(String name) { return null; }

    /** @param name Not used @param value Not used */
    public void setMember(String name, Object value) {}

    /** @param name Not used */
    public void removeMember(String name) {}

    /** @param index Not used @return Nothing */
    public Object getSlot(int index) { return null; }

    /** @param index Not used @param value Not used */
    public void setSlot(int index, Object value) {}
};
