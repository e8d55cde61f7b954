package rof.campaign.campaign.squadmember;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import rof.campaign.utils.DateUtils;

/**
 * The historical aces, read once from the resource HistoricalAces.json.
 */
public class AceManager
{
    private List<HistoricalAce> historicalAces;

    public AceManager()
    {
        // If the resource is missing, getResourceAsStream returns null and the InputStreamReader
        // constructor throws a NullPointerException.
        Reader reader = new InputStreamReader(AceManager.class.getResourceAsStream("/HistoricalAces.json"), StandardCharsets.UTF_8);
        // Dates in the JSON must be in DateUtils.DATE_FORMAT. Gson fills the private service
        // periods and death date through reflection.
        historicalAces = new GsonBuilder().setDateFormat(DateUtils.DATE_FORMAT).create().fromJson(reader, new TypeToken<List<HistoricalAce>>() {}.getType());
    }

    /**
     * Returns null when no historical ace has that name.
     */
    public HistoricalAce getHistoricalAceByName(String name)
    {
        for (HistoricalAce historicalAce : historicalAces)
        {
            if (historicalAce.getName().equals(name))
            {
                return historicalAce;
            }
        }
        return null;
    }

    /**
     * The aces as of the date who serve in the squadron then and are not killed by then.
     */
    public List<Ace> getAces(int squadId, Date date)
    {
        List<Ace> aces = new ArrayList<Ace>();
        for (HistoricalAce historicalAce : historicalAces)
        {
            Ace ace = historicalAce.getAtDate(date);
            // The death is checked against the date, so an ace killed later is still listed before
            // his death date.
            if (ace.getSquadId() == squadId && historicalAce.getStatus(date) != SquadronMember.STATUS_KIA)
            {
                aces.add(ace);
            }
        }
        return aces;
    }
}
