/*
 * Process-wide singleton, created when the class loads; the campaign is whatever setCampaign last
 * stored, and the ace manager is built on first request.
 */
package rof.campaign.context;

import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.squadmember.AceManager;

/**
 * Holds the current campaign, null until one is set, and the historical aces, loaded once.
 */
public class PWCGContextManager
{
    private static PWCGContextManager instance = new PWCGContextManager();

    private Campaign campaign = null;
    private AceManager aceManager = null;

    private PWCGContextManager()
    {
    }

    public static PWCGContextManager getInstance()
    {
        return instance;
    }

    public Campaign getCampaign()
    {
        return campaign;
    }

    public void setCampaign(Campaign campaign)
    {
        this.campaign = campaign;
    }

    public AceManager getAceManager()
    {
        // Reading HistoricalAces.json waits until the first call, and each later call returns that
        // same instance.
        if (aceManager == null)
        {
            aceManager = new AceManager();
        }
        return aceManager;
    }
}
