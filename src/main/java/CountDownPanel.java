import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Counter panel
 *
 */
class CountDownPanel extends JPanel {
    
    /**
     * Creates counter panel
     * @param main Main starter class object
     */
    CountDownPanel(CToolkitUIStarter main) {
        super();
        this.starter = main;
    }
    
    /**
     * Paints the panel
     * @param g Graphics context
     */
    public void paint(Graphics g) {
        // Let us base painter do the job
        super.paint(g);
        // Get caption
        String caption;
        // Zero or any negative count shows "Go!", which covers the last pass, when the count has
        // already dropped below zero.
        if ( starter.countdown < 1 ) {
            caption = "Go!";
        } else {
            caption = String.valueOf(starter.countdown);
        }
        // Set color and a bold 70pt font
        g.setColor(starter.handleColor);
        g.setFont(new Font(getFont().getFamily(), Font.BOLD, 70));
        // Center text in panel
        FontMetrics fm = g.getFontMetrics();
        int sw = fm.stringWidth(caption);
        int sh = fm.getHeight();
        // The x value centres the text by its width. The baseline sits half the line height below
        // the middle: a 200 px panel with a 90 px line height gives y = 145.
        g.drawString(caption, (getWidth() - sw) / 2, (getHeight() + sh) / 2);
    }
    
    /** Main starter class object */
    final CToolkitUIStarter starter;
};
