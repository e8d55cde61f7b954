/*
 * Built from a report line that appears. Its name is matched against campaign members to find
 * victors and to set statuses.
 */
package rof.campaign.aar.parser.event;

import rof.campaign.campaign.Country;

/**
 * A plane of the mission report. The campaign's missions name each plane after its pilot.
 */
public class MissionResultPlane
{
    private String id;
    private String name;
    private String type;
    private Country country;
    /**
     * Taken from a counter the evaluator shares with kills, so appearances and kills are numbered
     * in one common order.
     */
    private int sequenceNum;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public Country getCountry()
    {
        return country;
    }

    public void setCountry(Country country)
    {
        this.country = country;
    }

    public int getSequenceNum()
    {
        return sequenceNum;
    }

    public void setSequenceNum(int sequenceNum)
    {
        this.sequenceNum = sequenceNum;
    }
}
