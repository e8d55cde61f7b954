package rof.campaign.mission;

import java.util.ArrayList;
import java.util.List;

import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.squadmember.Crew;
import rof.campaign.campaign.squadmember.SquadronMember;
import rof.campaign.config.ConfigSetMissionLimits;
import rof.campaign.personnel.PersonnelManager;
import rof.campaign.plane.Plane;
import rof.campaign.squadron.Squadron;
import rof.campaign.utils.RandomNumberGenerator;

/**
 * Builds the player's flight for a mission of the campaign.
 */
public class MissionGenerator
{
    private Campaign campaign;

    public MissionGenerator(Campaign campaign)
    {
        this.campaign = campaign;
    }

    /**
     * The player's crew and other crews, MaxFriendlyPlanes in all at most, with pilots drawn at
     * random. A crew gets an observer when the plane has two seats or more and a gunner when it has
     * three; nobody flies twice, and a player who is an observer flies with an AI pilot. The
     * crews, sorted, become the campaign's crews of the last mission.
     */
    public List<Crew> makeMission()
    {
        // The defaults are built anew on every call.
        ConfigSetMissionLimits missionLimits = new ConfigSetMissionLimits();
        missionLimits.initialize();
        // A missing key throws NullPointerException, and a value that is not a number throws
        // NumberFormatException.
        int maxCrews = Integer.parseInt(missionLimits.getConfigItem("MaxFriendlyPlanes").getValue());
        // An id that is not in the squadron table gives null here and throws.
        String planeModel = Squadron.getSquadron(campaign.getSquadId()).getPlaneModel();
        // A model that is not in the plane table gives null here and throws.
        int seats = Plane.getPlane(planeModel).getSeats();

        PersonnelManager personnelManager = campaign.getPersonnelManager();
        // Each of these lists is new, so drawing from them removes nobody from the campaign.
        List<SquadronMember> pilots = personnelManager.getPilots();
        List<SquadronMember> observers = personnelManager.getObservers();
        List<SquadronMember> gunners = personnelManager.getGunners();

        List<Crew> crews = new ArrayList<Crew>();
        SquadronMember player = campaign.getPlayer();
        Crew playerCrew = new Crew();
        // The player's crew comes first and counts towards maxCrews.
        if (player.getSquadronMemberRole() == SquadronMember.SquadronMemberRole.PILOT)
        {
            playerCrew.setPilot(player);
        }
        else
        {
            // An observer player needs at least one active AI pilot to draw.
            playerCrew.setPilot(draw(pilots));
            playerCrew.setObserver(player);
        }
        crews.add(playerCrew);

        // With maxCrews of 1 or less, only the player's crew flies.
        while (crews.size() < maxCrews && !pilots.isEmpty())
        {
            Crew crew = new Crew();
            crew.setPilot(draw(pilots));
            crews.add(crew);
        }

        for (Crew crew : crews)
        {
            // The observer check leaves out the crew of a player who is already its observer.
            if (seats >= 2 && crew.getObserver() == null && !observers.isEmpty())
            {
                crew.setObserver(draw(observers));
            }
            // A gunner may also join the player's crew.
            if (seats >= 3 && !gunners.isEmpty())
            {
                crew.setGunner(draw(gunners));
            }
            // getPlane returns a new Plane each time, so every crew has a plane of its own.
            crew.setPlane(Plane.getPlane(planeModel));
        }

        List<Crew> sortedCrews = Crew.sortCrews(crews);
        campaign.setCrewsInLastMission(sortedCrews);
        return sortedCrews;
    }

    /**
     * Takes a member at random out of the list.
     */
    private SquadronMember draw(List<SquadronMember> squadronMembers)
    {
        // RandomNumberGenerator.getRandom must return an index below the size, or remove throws.
        return squadronMembers.remove(RandomNumberGenerator.getRandom(squadronMembers.size()));
    }
}
