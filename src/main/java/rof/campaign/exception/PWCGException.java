/*
 * Checked base exception of the campaign code, carrying only a message.
 */
package rof.campaign.exception;

public class PWCGException extends Exception
{
    private static final long serialVersionUID = 1L;

    public PWCGException(String message)
    {
        super(message);
    }
}
