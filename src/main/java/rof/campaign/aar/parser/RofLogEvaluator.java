package rof.campaign.aar.parser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rof.campaign.aar.parser.event.MissionResultGround;
import rof.campaign.aar.parser.event.MissionResultPlane;
import rof.campaign.aar.parser.event.MissionResultVictory;
import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.Country;
import rof.campaign.campaign.squadmember.Ace;
import rof.campaign.campaign.squadmember.PilotStatus;
import rof.campaign.campaign.squadmember.SquadronMember;
import rof.campaign.context.PWCGContextManager;
import rof.campaign.exception.PWCGException;
import rof.campaign.plane.Plane;

/**
 * Reads the mission report that the game writes into its data folder (rof.data.dir, default
 * data), in files <report>[0].txt, <report>[1].txt and on, and keeps the planes, ground objects
 * and kills it tells of, with the status of each campaign member who flew.
 */
public class RofLogEvaluator
{
    /**
     * The victor id of a kill that the game gives no attacker. Such a kill is open to any claim.
     */
    public static final String RANDOM_ASSIGNMENT = "-1";

    /**
     * One KEY:value field of a report line. A value runs to the next field or to a POS(...)
     * position, so it may hold spaces, as plane types and pilot names do.
     */
    private static final Pattern FIELD = Pattern.compile("(\\w+):(.*?)(?=\\s+\\w+[:(]|$)");

    private List<PilotStatus> pilotStatusList = new ArrayList<PilotStatus>();
    private List<PilotStatus> aceStatusList = new ArrayList<PilotStatus>();
    private List<MissionResultVictory> victoryResults = new ArrayList<MissionResultVictory>();
    private Map<String, MissionResultGround> groundAiEntities = new HashMap<String, MissionResultGround>();
    /**
     * Insertion order is kept, so statuses come out in the order the planes appear in the report.
     */
    private Map<String, MissionResultPlane> planeAiEntities = new LinkedHashMap<String, MissionResultPlane>();
    /**
     * One counter numbers planes and kills together, so the numbers give their order across all
     * files. Nothing here is cleared between calls, so one evaluator holds one report.
     */
    private int sequenceNum = 0;

    /**
     * Reads the report's files in order while they exist, then gives a status to every member of
     * the current campaign whose plane appears: KIA when it was destroyed, else active.
     */
    public void determineMissionResults(String missionReport) throws PWCGException
    {
        String dataDir = System.getProperty("rof.data.dir", "data");
        // Reading stops at the first missing index. With only [0] and [2], file [2] is never read;
        // with no [0], nothing is read and no member gets a status.
        for (int fileIndex = 0; ; ++fileIndex)
        {
            File reportFile = new File(dataDir, missionReport + "[" + fileIndex + "].txt");
            if (!reportFile.exists())
            {
                break;
            }
            try
            {
                for (String line : Files.readAllLines(reportFile.toPath(), StandardCharsets.UTF_8))
                {
                    parseLine(line);
                }
            }
            catch (IOException exception)
            {
                // One unreadable file ends the reading. What earlier files added stays in this
                // evaluator, and no statuses are set.
                throw new PWCGException("Mission report cannot be read: " + reportFile + " " + exception);
            }
        }
        // This runs after every file is read, since a plane may be destroyed in a later file than
        // the one where it appeared.
        determinePilotStatus();
    }

    /**
     * AType:12 is an object that appears, AType:3 a kill; every other line is skipped.
     */
    private void parseLine(String line)
    {
        Map<String, String> fields = new HashMap<String, String>();
        Matcher matcher = FIELD.matcher(line);
        // Example: "AType:3 AID:5 TID:7 POS(1.0,2.0)" gives AType=3, AID=5, TID=7; the value of
        // TID stops before " POS(". A key repeated on a line keeps its last value.
        while (matcher.find())
        {
            fields.put(matcher.group(1), matcher.group(2));
        }

        // The constant comes first, so a line without AType is skipped.
        if ("12".equals(fields.get("AType")))
        {
            addEntity(fields);
        }
        else if ("3".equals(fields.get("AType")))
        {
            addVictory(fields);
        }
    }

    /**
     * A type that the plane table knows is a plane; any other object without a parent
     * (PID:-1) is a ground object.
     */
    private void addEntity(Map<String, String> fields)
    {
        // Planes are checked first, so an object of a known plane type is a plane whatever its
        // PID.
        if (Plane.getPlane(fields.get("TYPE")) != null)
        {
            MissionResultPlane plane = new MissionResultPlane();
            plane.setId(fields.get("ID"));
            plane.setName(fields.get("NAME"));
            plane.setType(fields.get("TYPE"));
            // A plane line without a numeric COUNTRY throws NumberFormatException, which
            // determineMissionResults does not catch.
            plane.setCountry(new Country(Integer.parseInt(fields.get("COUNTRY"))));
            plane.setSequenceNum(++sequenceNum);
            // A repeated ID replaces the earlier entry.
            planeAiEntities.put(plane.getId(), plane);
        }
        else if ("-1".equals(fields.get("PID")))
        {
            MissionResultGround ground = new MissionResultGround();
            ground.setId(fields.get("ID"));
            ground.setName(fields.get("NAME"));
            ground.setType(fields.get("TYPE"));
            groundAiEntities.put(ground.getId(), ground);
        }
    }

    /**
     * AID destroyed TID. The kill of a part of an object, which the report does not list as a
     * plane or a ground object, is skipped.
     */
    private void addVictory(Map<String, String> fields)
    {
        MissionResultVictory victory = new MissionResultVictory();
        victory.setVictimId(fields.get("TID"));
        // The victim must have appeared on an earlier line or in an earlier file; a kill read
        // before its victim is dropped.
        if (planeAiEntities.containsKey(victory.getVictimId()))
        {
            victory.setVictimName(planeAiEntities.get(victory.getVictimId()).getName());
            victory.setAirOrGround(1);
        }
        else if (groundAiEntities.containsKey(victory.getVictimId()))
        {
            victory.setVictimName(groundAiEntities.get(victory.getVictimId()).getName());
            victory.setAirOrGround(2);
        }
        else
        {
            return;
        }

        // An attacker that is no listed plane, or a missing AID, leaves the kill open to any
        // claim.
        MissionResultPlane victorPlane = planeAiEntities.get(fields.get("AID"));
        if (victorPlane != null)
        {
            victory.setVictorId(victorPlane.getId());
            victory.setVictorName(victorPlane.getName());
        }
        else
        {
            victory.setVictorId(RANDOM_ASSIGNMENT);
            victory.setVictorName("");
        }
        victory.setSequenceNum(++sequenceNum);
        victoryResults.add(victory);
    }

    private void determinePilotStatus()
    {
        Set<String> destroyedIds = new HashSet<String>();
        for (MissionResultVictory victory : victoryResults)
        {
            // Any recorded kill of an id marks it destroyed, whoever the victor.
            destroyedIds.add(victory.getVictimId());
        }

        Campaign campaign = PWCGContextManager.getInstance().getCampaign();
        for (MissionResultPlane plane : planeAiEntities.values())
        {
            // The plane's name must equal a member's name; planes flown by others get no status.
            SquadronMember squadronMember = campaign.getPersonnelManager().getAnyCampaignMember(plane.getName());
            if (squadronMember != null)
            {
                // A member whose name is carried by two planes gets two statuses, in report order.
                int status = destroyedIds.contains(plane.getId()) ? SquadronMember.STATUS_KIA : SquadronMember.STATUS_ACTIVE;
                if (squadronMember instanceof Ace)
                {
                    aceStatusList.add(new PilotStatus(squadronMember.getName(), status));
                }
                else
                {
                    pilotStatusList.add(new PilotStatus(squadronMember.getName(), status));
                }
            }
        }
    }

    public List<PilotStatus> getPilotStatusList()
    {
        return pilotStatusList;
    }

    public void setPilotStatusList(List<PilotStatus> pilotStatusList)
    {
        this.pilotStatusList = pilotStatusList;
    }

    public List<PilotStatus> getAceStatusList()
    {
        return aceStatusList;
    }

    public void setAceStatusList(List<PilotStatus> aceStatusList)
    {
        this.aceStatusList = aceStatusList;
    }

    public List<MissionResultVictory> getVictoryResults()
    {
        return victoryResults;
    }

    public void setVictoryResults(List<MissionResultVictory> victoryResults)
    {
        this.victoryResults = victoryResults;
    }

    public Map<String, MissionResultGround> getGroundAiEntities()
    {
        return groundAiEntities;
    }

    public void setGroundAiEntities(Map<String, MissionResultGround> groundAiEntities)
    {
        this.groundAiEntities = groundAiEntities;
    }

    public Map<String, MissionResultPlane> getPlaneAiEntities()
    {
        return planeAiEntities;
    }

    public void setPlaneAiEntities(Map<String, MissionResultPlane> planeAiEntities)
    {
        this.planeAiEntities = planeAiEntities;
    }
}
