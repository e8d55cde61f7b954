package rof.campaign.campaign.squadmember;

/**
 * A member's name and status after a mission.
 */
public class PilotStatus
{
    private String name;
    private int status;

    /**
     * The status holds a SquadronMember STATUS value, such as STATUS_KIA in the updater test.
     */
    public PilotStatus(String name, int status)
    {
        this.name = name;
        this.status = status;
    }

    public String getName()
    {
        return name;
    }

    public int getStatus()
    {
        return status;
    }
}
