package rof.campaign.utils;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class HelpDialog {


  /**
   * The constructor blocks until the user closes the modal message box.
   */
  public HelpDialog(String message) {
    JOptionPane.showMessageDialog(new JFrame(), 
        message, 
        "Help",
        JOptionPane.INFORMATION_MESSAGE);
  }

  
  

}
