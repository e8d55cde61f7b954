/*
 * A PWCGException subtype for data that fails a validity check.
 */
package rof.campaign.exception;

public class PWCGDataValidityException extends PWCGException
{
    private static final long serialVersionUID = 1L;

    public PWCGDataValidityException(String message)
    {
        super(message);
    }
}
