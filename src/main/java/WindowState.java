/*
 * Holds a plain set of public, mutable fields describing one window element's state, tied to the
 * main starter object; the constructor starts every field empty, zero or false.
 */
import javax.swing.JComponent;

public class WindowState {
    /** Main starter class object */
    final CToolkitUIStarter starter;

    public WindowState(CToolkitUIStarter main) {
        this.starter = main;
        title = null;
        label = null;
        // Three slots, each null until filled.
        items = new String[3];
        text = null;		
        index = 0;
        tooltip = null;
        component = null;
        count = 0;
        message = null;
        enabled = false;
    }	
    
    public String title;
    public String label;
    public String[] items;
    public String text;
    public int index;
    public String tooltip;
    public JComponent component;
    public int count;
    public String message;
    public boolean enabled;
    /**
     * Not set by the constructor, so it starts as null by Java's field default.
     */
    public String name;
};
