import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Count down task
 *
 */
class CountDownTask implements Runnable {

    /**
     * Creates count down task
     * @param main Main starter class object
     * @param panel Panel to draw counter digits
     * @param dialog Dialog to paint counter digits
     */
    CountDownTask(CToolkitUIStarter main, JPanel panel, JDialog dialog) {
        this.starter = main;
        this.panel = panel;
        this.dialog = dialog;
    }
    
    /**
     * Runs count down task
     */
    public void run() {
        // The loop also runs once at zero, so the panel shows "Go!" for one more second before the
        // dialog closes.
        while ( starter.countdown >= 0 ) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt only cuts one wait short; the countdown still steps down and the
                // loop carries on.
                e.printStackTrace();
            }
            // Next second 
            starter.countdown--;
            // Force repaint
            panel.repaint();
        }
        // Hide and destroy dialog
        dialog.setVisible(false);
        // The counting flag is cleared only after the dialog is disposed, so dragging stays
        // blocked until it is gone.
        dialog.dispose();
        // Count down is over
        starter.countingDown = false;
        // Tell js about this
        starter.JSEvent("count_down", "finished", "count down");
    }
    
    /** Main starter class object */
    final CToolkitUIStarter starter;
    
    /** Counter panel */
    private final JPanel panel;
    
    /** Counter dialog */
    private final JDialog dialog;
};
