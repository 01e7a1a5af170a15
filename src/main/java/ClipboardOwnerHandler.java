import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;

/**
 * Clipboard owner handler
 *
 */
class ClipboardOwnerHandler implements ClipboardOwner {
    /**
     * Creates handler
     * @param main Main starter class object
     */
    ClipboardOwnerHandler(CToolkitUIStarter main) {
        // The stored starter is not used by this handler's one method.
        this.starter = main;
    }

    /**
     * Notifies lost of owner (just empty)
     * @param cb Clipboard (not used)
     * @param contents Contents (not used)
     */
    public void lostOwnership(Clipboard cb, Transferable contents) {}
    
    /** Main starter class object */
    final CToolkitUIStarter starter;
};
