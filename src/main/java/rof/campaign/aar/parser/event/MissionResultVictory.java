package rof.campaign.aar.parser.event;

/**
 * A kill of the mission report: the victor destroyed the victim. airOrGround is 1 when the victim
 * is a plane and 2 when it is on the ground.
 */
public class MissionResultVictory
{
    /**
     * Shares its counter with planes, so it gives this kill's place in the whole report.
     */
    private int sequenceNum;
    private String victimId;
    private String victimName;
    /**
     * RofLogEvaluator.RANDOM_ASSIGNMENT when the attacker is no listed plane; victorName is then
     * empty.
     */
    private String victorId;
    private String victorName;
    /**
     * Compared with a claim's victoryType, so a claim can only be confirmed by a kill of its own
     * kind.
     */
    private int airOrGround;

    public int getSequenceNum()
    {
        return sequenceNum;
    }

    public void setSequenceNum(int sequenceNum)
    {
        this.sequenceNum = sequenceNum;
    }

    public String getVictimId()
    {
        return victimId;
    }

    public void setVictimId(String victimId)
    {
        this.victimId = victimId;
    }

    public String getVictimName()
    {
        return victimName;
    }

    public void setVictimName(String victimName)
    {
        this.victimName = victimName;
    }

    public String getVictorId()
    {
        return victorId;
    }

    public void setVictorId(String victorId)
    {
        this.victorId = victorId;
    }

    public String getVictorName()
    {
        return victorName;
    }

    public void setVictorName(String victorName)
    {
        this.victorName = victorName;
    }

    public int getAirOrGround()
    {
        return airOrGround;
    }

    public void setAirOrGround(int airOrGround)
    {
        this.airOrGround = airOrGround;
    }
}
