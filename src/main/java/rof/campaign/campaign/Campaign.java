/*
 * Holds the state of a campaign and stores it as JSON with Gson. write serializes every field that
 * is not transient. open reads a saved object and copies its fields into this instance. Both use
 * the same date format, so a date written out reads back the same. Each campaign and its file are
 * found by name under a folder set by a system property.
 */
package rof.campaign.campaign;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import rof.campaign.campaign.squadmember.Ace;
import rof.campaign.campaign.squadmember.Crew;
import rof.campaign.campaign.squadmember.SquadronMember;
import rof.campaign.exception.PWCGException;
import rof.campaign.personnel.PersonnelManager;
import rof.campaign.utils.DateUtils;

/**
 * A campaign flown in one squadron. Its squadron members include the player. It is saved as
 * <rof.campaign.dir>/<name>.json; the crews of the last mission are held in memory only.
 */
public class Campaign
{
    private String name;
    private Date date;
    private int squadId;
    private boolean greatAce = false;
    private List<SquadronMember> squadronMembers = new ArrayList<SquadronMember>();
    private List<Ace> aces = new ArrayList<Ace>();
    /**
     * Gson skips transient fields, so the crews are never written and are not restored by open. An
     * opened campaign keeps its own empty list.
     */
    private transient List<Crew> crewsInLastMission = new ArrayList<Crew>();

    /**
     * The file of the campaign with that name, in the folder that rof.campaign.dir names
     * (default Campaigns).
     */
    public static File getCampaignFile(String campaignName)
    {
        // The property is read on every call, so changing it redirects both open and write from
        // then on.
        return new File(System.getProperty("rof.campaign.dir", "Campaigns"), campaignName + ".json");
    }

    private static Gson createGson()
    {
        // Reading and writing share this builder, which keeps the date format the same on both
        // sides.
        return new GsonBuilder().setDateFormat(DateUtils.DATE_FORMAT).create();
    }

    /**
     * Reads the named campaign's file into this campaign, then merges each of its aces with the
     * historical data as of the campaign date.
     */
    public void open(String campaignName) throws PWCGException
    {
        Campaign savedCampaign;
        // If the file is missing or unreadable, an IOException is thrown. It is wrapped in a
        // PWCGException that carries the name. The reader is closed either way.
        try (Reader reader = Files.newBufferedReader(getCampaignFile(campaignName).toPath(), StandardCharsets.UTF_8))
        {
            savedCampaign = createGson().fromJson(reader, Campaign.class);
        }
        catch (IOException exception)
        {
            throw new PWCGException("Campaign cannot be read: " + campaignName + " " + exception);
        }

        // Fields are copied into this object rather than replacing it, because callers keep a
        // reference to the instance they called open on.
        name = savedCampaign.name;
        date = savedCampaign.date;
        squadId = savedCampaign.squadId;
        greatAce = savedCampaign.greatAce;
        squadronMembers = savedCampaign.squadronMembers;
        aces = savedCampaign.aces;
        // The merge runs only after name and date are set, because each ace gets this campaign and
        // its date is the one that applies.
        for (Ace ace : aces)
        {
            ace.mergeWithHistorical(this);
        }
    }

    public void write() throws PWCGException
    {
        File campaignFile = getCampaignFile(name);
        // Creates the campaign folder if it is absent, so the first write of a new campaign
        // succeeds.
        campaignFile.getParentFile().mkdirs();
        try (Writer writer = Files.newBufferedWriter(campaignFile.toPath(), StandardCharsets.UTF_8))
        {
            createGson().toJson(this, writer);
        }
        catch (IOException exception)
        {
            throw new PWCGException("Campaign cannot be written: " + name + " " + exception);
        }
    }

    public PersonnelManager getPersonnelManager()
    {
        // A new manager is made on every call and nothing is cached between them.
        return new PersonnelManager(this);
    }

    /**
     * The member whose isPlayer is set, or null when there is none.
     */
    public SquadronMember getPlayer()
    {
        // Returns the first member marked as player, in list order.
        for (SquadronMember squadronMember : squadronMembers)
        {
            if (squadronMember.isPlayer())
            {
                return squadronMember;
            }
        }
        return null;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Date getDate()
    {
        return date;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }

    public int getSquadId()
    {
        return squadId;
    }

    public void setSquadId(int squadId)
    {
        this.squadId = squadId;
    }

    public boolean isGreatAce()
    {
        return greatAce;
    }

    public void setGreatAce(boolean greatAce)
    {
        this.greatAce = greatAce;
    }

    public List<SquadronMember> getSquadronMembers()
    {
        return squadronMembers;
    }

    public List<Ace> getAces()
    {
        return aces;
    }

    public List<Crew> getCrewsInLastMission()
    {
        return crewsInLastMission;
    }

    public void setCrewsInLastMission(List<Crew> crewsInLastMission)
    {
        this.crewsInLastMission = crewsInLastMission;
    }
}
