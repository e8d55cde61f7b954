package rof.campaign.aar.event;

/**
 * A victory claimed by a pilot. The type is a plane model or a name as the game shows it; the
 * victory type is 1 for a plane and 2 for a ground object, as airOrGround of a victory.
 */
public class VictoryDeclaration
{
    private String pilotName;
    private String type;
    private int victoryType;
    /**
     * MissionResultGenerator sets this when a kill confirms the claim. A confirmed claim is
     * skipped by every later pass and later call.
     */
    private boolean confirmed = false;

    public String getPilotName()
    {
        return pilotName;
    }

    public void setPilotName(String pilotName)
    {
        this.pilotName = pilotName;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public int getVictoryType()
    {
        return victoryType;
    }

    public void setVictoryType(int victoryType)
    {
        this.victoryType = victoryType;
    }

    public boolean isConfirmed()
    {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed)
    {
        this.confirmed = confirmed;
    }
}
