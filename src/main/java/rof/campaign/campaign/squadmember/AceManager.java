package rof.campaign.campaign.squadmember;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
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
        Reader reader = new InputStreamReader(AceManager.class.getResourceAsStream("/HistoricalAces.json"), StandardCharsets.UTF_8);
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
}
