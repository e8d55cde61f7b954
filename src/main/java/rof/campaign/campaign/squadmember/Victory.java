package rof.campaign.campaign.squadmember;

import java.util.Date;

/**
 * The type is the victim's plane as the game names it, for example "SPAD 7.C1". Victories sort by
 * date.
 */
public class Victory implements Comparable<Victory>
{
    private Date date;
    private String type;

    public Victory(Date date, String type)
    {
        this.date = date;
        this.type = type;
    }

    public Date getDate()
    {
        return date;
    }

    public String getType()
    {
        return type;
    }

    @Override
    public int compareTo(Victory other)
    {
        // Victories on the same date compare as equal. A null date throws NullPointerException.
        return date.compareTo(other.date);
    }
}
