import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Adapter to keep cursor location changes
 */
class DragStartListener extends MouseAdapter {
    /**
     * Creates adapter
     * @param main Main starter class object
     */
    DragStartListener(CToolkitUIStarter main) {
        this.starter = main;
    }
    /**
     * Records the start of the drag for the drag listener: the dialog origin, the frame origin,
     * and the pointer in screen coordinates. Screen coordinates are needed because drag events
     * read the pointer on screen.
     */
    public void mousePressed(MouseEvent e) {
        // Save current location of Component
        starter.dialogStart = starter.wizardDialog.getLocation();
        starter.frameStart = starter.frameBounds.getLocation();
        // Get location of Mouse
        starter.pointerStart = e.getPoint();
        // Convert Location to Screen Coordinate Space
        starter.pointerStart.translate(
        	e.getComponent().getLocationOnScreen().x,
                e.getComponent().getLocationOnScreen().y);
    }
    /** Main starter class object */
    final CToolkitUIStarter starter;
};
