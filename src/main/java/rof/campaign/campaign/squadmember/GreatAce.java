/*
 * Decides whether the current campaign's player counts as a great ace, reading the campaign from
 * the context manager. A campaign flag forces a true answer. Otherwise the player's victory count
 * is compared with a threshold that rises each time the campaign date passes a cutoff.
 */
package rof.campaign.campaign.squadmember;

import rof.campaign.campaign.Campaign;
import rof.campaign.context.PWCGContextManager;
import rof.campaign.utils.DateUtils;
import rof.campaign.utils.Logger;

public class GreatAce
{
    public static boolean isGreatAce ()
    {
        Campaign campaign = PWCGContextManager.getInstance().getCampaign();

        // With no loaded campaign the answer is false.
        if (campaign == null)
        {
            return false;
        }

        if (campaign.isGreatAce())
        {
            return true;
        }
        
        SquadronMember player = campaign.getPlayer();
        // Only the number of victories matters here, not their dates or types.
        int numVictories = player.getVictories().size();
                
        try
        {
            // Thresholds are strict: more than 10 victories before the first cutoff, then more
            // than 15, 20, 25, and finally 30 after the last cutoff. For example, between the
            // first and second cutoffs 15 victories gives false and 16 gives true.
            if (campaign.getDate().before(DateUtils.getDate("01/08/1916")))
            {
                if (numVictories > 10)
                {
                    return true;
                }
                return false;
            }
            else if (campaign.getDate().before(DateUtils.getDate("01/02/1917")))
            {
                if (numVictories > 15)
                {
                    return true;
                }
                return false;
            }
            else if (campaign.getDate().before(DateUtils.getDate("01/06/1917")))
            {
                if (numVictories > 20)
                {
                    return true;
                }
                return false;
            }
            else if (campaign.getDate().before(DateUtils.getDate("01/12/1917")))
            {
                if (numVictories > 25)
                {
                    return true;
                }
                return false;
            }
            else
            {
                if (numVictories > 30)
                {
                    return true;
                }
                return false;
            }
            
        }
        catch (Exception e)
        {
            // Any exception from parsing or comparing the cutoff dates is logged, and the method
            // then falls through to false.
            Logger.logException(e);
        }

        return false;
    }
}
