import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Adapter that moves the dialog window and the frame bounds together while dragging
 *
 */
class FrameDragListener extends MouseMotionAdapter {
    /**
     * Creates drag listeners
     * @param starter Main starter class object
     */
    FrameDragListener(CToolkitUIStarter starter) {
        this.starter = starter;
    }

    /**
     * Handles drag mouse event
     * @param e Mouse event
     */
    public void mouseDragged(MouseEvent e) {
        // Skipping drag during count down
        if (starter.countingDown) {
            // Dragging is ignored while the countdown runs, so the dialog and frame bounds keep
            // the position they had when it started.
            return;
        }
        // Get location of Mouse
        Point pointer = MouseInfo.getPointerInfo().getLocation();
        // The offset is measured against the screen point saved on mouse press, so both moves
        // below stay relative to where the drag began rather than piling up per event. For
        // example, a press at 100,100 and a pointer now at 130,90 give an offset of 30,-10.
        Point offset = new Point(pointer.x - starter.pointerStart.x, pointer.y - starter.pointerStart.y);
        // New dialog location
        int x = starter.dialogStart.x + offset.x;
        int y = starter.dialogStart.y + offset.y;
        // Move Component to new location
        starter.wizardDialog.setLocation(x, y);
        // New frame location
        x = starter.frameStart.x + offset.x;
        // The frame bounds take the same offset from their own saved origin, so the dialog and the
        // frame keep their spacing.
        y = starter.frameStart.y + offset.y;
        // Move frame
        starter.frameBounds.setLocation(x, y);
        // Update frame position
        starter.UpdatePosition();
        // Fire new frame event
        starter.JSEvent("frame_bounds", String.format("%d,%d,%d,%d", starter.frameBounds.x,
                starter.frameBounds.y, starter.frameBounds.width, starter.frameBounds.height), "new frame bounds");
    }

    /** Main starter class object */
    final CToolkitUIStarter starter;
};
