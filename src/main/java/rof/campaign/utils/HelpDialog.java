/*
 * Constructing an instance shows a blocking information box titled Help with the given message.
 */
package rof.campaign.utils;

import javax.swing.JOptionPane;

public class HelpDialog {


  public HelpDialog(String message) {
    JOptionPane.showMessageDialog(null, 
        message, 
        "Help",
        JOptionPane.INFORMATION_MESSAGE);
  }

  
  

}
