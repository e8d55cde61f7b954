/*
 * A medal award, with its name and date. Ordering compares dates only, so two medals of the same
 * day compare equal whatever their names.
 */
package rof.campaign.medals;

import java.util.Date;

/**
 * Medals sort by the date they were awarded.
 */
public class Medal implements Comparable<Medal>
{
    private String medalName;
    private Date date;

    public Medal(String medalName, Date date)
    {
        this.medalName = medalName;
        this.date = date;
    }

    public String getMedalName()
    {
        return medalName;
    }

    public Date getDate()
    {
        return date;
    }

    @Override
    public int compareTo(Medal other)
    {
        return date.compareTo(other.date);
    }
}
